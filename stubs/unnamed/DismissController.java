// Stand-in for the browser's dismissable UI that waits for a tab. The host supplies it.
package unnamed;

public interface DismissController {
    void dismiss();
}
