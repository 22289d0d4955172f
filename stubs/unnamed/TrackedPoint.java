package unnamed;

/** Stands in for Compose's tracked pointer point (renamed): its position packs x's float bits high and y's low. */
public final class TrackedPoint {
    public record Position(long packedValue) {
    }

    private final Position position;

    public TrackedPoint(float x, float y) {
        position = new Position((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public Position getPosition() {
        return position;
    }
}
