// Stand-in for the browser's message menu interface, which the translate message's menu implements.
package unnamed;

import android.view.View;

public interface ViewHolderBase {
    View getContentView();

    void addItemChosenAction(Runnable action);

    int getMenuWidth();
}
