// Stand-in for another copy of the app's encoder error helper, see CommonHelpers.
package unnamed;

public final class ErrorFactory {
    public static RuntimeException forValue(Object value) {
        return CommonHelpers.exceptionFor(value);
    }
}
