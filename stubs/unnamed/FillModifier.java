package unnamed;

/** Stands in for Compose's FillElement (renamed): fills a fraction of the space in its direction. */
public record FillModifier(FillDirection direction, float fraction) implements UiModifier {
}
