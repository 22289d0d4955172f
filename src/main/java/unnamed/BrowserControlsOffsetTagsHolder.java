/*
 * Holds the offset tags and the constraints for top, bottom and content browser controls, plus a
 * pending offset. Callers read and write the public fields directly.
 */
package unnamed;

import org.chromium.cc.input.BrowserControlsOffsetTags;
import org.chromium.ui.OffsetTagConstraints;

public final class BrowserControlsOffsetTagsHolder {

    // Fields
    public BrowserControlsOffsetTags offsetTags;
    public OffsetTagConstraints topOffsetConstraints;
    public OffsetTagConstraints bottomOffsetConstraints;
    public OffsetTagConstraints contentOffsetConstraints;
    public int pendingOffset;

    public BrowserControlsOffsetTagsHolder() {
        // Starts with an offset tags object built from three nulls, so offsetTags is never null
        // after this constructor.
        this.offsetTags = new BrowserControlsOffsetTags(null, null, null);
    }

    // Leaves the offset tags unset
    public BrowserControlsOffsetTagsHolder(int unused) {}
}
