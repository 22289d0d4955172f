/*
 * Scales the source once, then paints it as a circle into a new bitmap that the drawable wraps.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

/** Makes the round avatar: a square bitmap scaled to sizePx and clipped to a circle. */
public final class AvatarDrawableFactory {
    public static BitmapDrawable create(Resources resources, Bitmap square, int sizePx) {
        Bitmap scaled = Bitmap.createScaledBitmap(square, sizePx, sizePx, true);
        Bitmap round = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = sizePx / 2f;
        // Centre and radius are both sizePx / 2, so for 96 px the circle sits at (48, 48) with
        // radius 48 and touches every edge.
        new Canvas(round).drawCircle(radius, radius, radius, paint);
        return new BitmapDrawable(resources, round);
    }
}
