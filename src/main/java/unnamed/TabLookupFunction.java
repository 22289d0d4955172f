/*
 * Function that returns what a TabModel's a2 gives for the stored Token mId; any argument that is
 * not a TabModel throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabLookupFunction implements Function {
    public Token mId;

    @Override
    public final Object apply(Object obj) {
        return ((TabModel) obj).a2(this.mId);
    }
}
