package com.google.android.material.color;

import android.content.Context;
import android.util.TypedValue;

/** Stands in for Material's MaterialColors (no Maven Central jar serves it): a theme attribute's colour, or an error naming the caller. */
public final class MaterialColors {
    public static int getColor(Context context, int attr, String errorTag) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(errorTag + " needs theme attribute " + Integer.toHexString(attr));
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
