// Stand-in for the browser's handler of a yes/no result. The host supplies it.
package unnamed;

public interface BooleanResultHandler {
    void handle(Boolean result);
}
