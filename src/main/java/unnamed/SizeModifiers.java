/*
 * Builds size-related UI modifiers. It provides shared full-fill instances for each direction, a
 * fixed-size modifier, and a horizontal weighted fill that reuses the shared instance for weight
 * 1. It also provides a bounds modifier chained after an existing one.
 */
package unnamed;

/**
 * Fill singletons and factories for size-related modifiers.
 */
public abstract class SizeModifiers {

    public static final FillModifier HORIZONTAL_FILL = new FillModifier(FillDirection.Horizontal, 1.0F);
    public static final FillModifier VERTICAL_FILL = new FillModifier(FillDirection.Vertical, 1.0F);
    public static final FillModifier BOTH_FILL = new FillModifier(FillDirection.Both, 1.0F);

    public static final UiModifier ofSize(float width, float height) {
        SizeConstraintModifier modifier = new SizeConstraintModifier();
        modifier.width = width;
        modifier.height = height;

        return modifier;
    }

    public static final UiModifier weightedHorizontal(float weight) {
        // Only an exact 1.0 returns the shared instance; for example 1.0 gives HORIZONTAL_FILL,
        // while 0.5 gives a new FillModifier.
        if (weight == 1.0f) {
            return HORIZONTAL_FILL;
        } else {
            return new FillModifier(FillDirection.Horizontal, weight);
        }
    }

    public static final UiModifier withMargin(UiModifier receiver, float margin) {
        SizeBounds params = new SizeBounds();
        // Width bounds are NaN and both height bounds equal the margin; for example, margin 8
        // gives min and max height 8, with enforce set.
        params.minWidth = Float.NaN;
        params.minHeight = margin;
        params.maxWidth = Float.NaN;
        params.maxHeight = margin;
        params.enforce = true;

        // The bounds are appended after the receiver's chain through then.
        return receiver.then(params);
    }
}
