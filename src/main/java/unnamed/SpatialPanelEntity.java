package unnamed;

import androidx.xr.runtime.math.FloatSize2d;

import com.android.extensions.xr.node.NodeTransaction;
import kotlin.jdk7.AutoCloseableKt;

public final class SpatialPanelEntity extends SpatialEntity {

    // Constructor
    public SpatialPanelEntity(SpatialContext context, EntityNode node) {
        super(context, node);
    }

    // setSize
    @Override
    public void setSize(float width, float height) {
        // refresh() runs even when the size is then rejected.
        this.refresh();

        // Reject zero or negative sizes
        if (width <= 0f || height <= 0f) {
            return;
        }

        PanelEntity panelEntity = (PanelEntity) this.node;

        // Create vector for dimensions
        FloatSize2d size = new FloatSize2d(width, height);

        // Update renderer size
        panelEntity.ensureAttached();
        PanelRenderer renderer = (PanelRenderer) panelEntity.renderer;

        float rendererWidth = size.getWidth();
        float rendererHeight = size.getHeight();

        Vector2 pixelsSize = new Vector2(rendererWidth, rendererHeight, 0.0f);

        // Convert to pixels for internal representation
        float density = renderer.density();
        // Casting truncates, so 0.7 wide at density 2.5 gives 1 pixel, not 2.
        int width_px = (int) (pixelsSize.width * density);
        int height_px = (int) (pixelsSize.height * density);

        PixelSize pixels = new PixelSize(width_px, height_px);
        renderer.setPixelSize(pixels);

        // Notify the size observer
        this.sizeObserver.onSizeChanged(width, height);

        // Handle aspect ratio preservation
        PanelDimensions dims = this.dimensions;
        if (dims.keepAspectRatio) {
            float aspectRatio = width / height;

            // Extract current min/max dimensions
            float minX = dims.minSize.getWidth();
            float minY = dims.minSize.getHeight();
            float minZ = dims.minSize.getDepth();

            float maxX = dims.maxSize.getWidth();
            float maxY = dims.maxSize.getHeight();
            float maxZ = dims.maxSize.getDepth();

            // Adjust dimensions to preserve aspect ratio
            dims.applyMin(minX, minX / aspectRatio, minZ);
            dims.applyMax(maxX, maxX / aspectRatio, maxZ);
        }
    }

    // setInstallationRadius
    public void setInstallationRadius(float radius) {
        this.refresh();
        PanelEntity panelEntity = (PanelEntity) this.node;
        panelEntity.ensureAttached();
        PanelRenderer renderer = (PanelRenderer) panelEntity.renderer;

        // Validate radius (must be non-negative)
        if (radius < 0.0f) {
            String errorMsg = "Corner radius can't be negative: " + radius;
            throw new IllegalArgumentException(errorMsg.toString());
        }

        // Create and apply transaction
        NodeTransaction transaction = renderer.session.createNodeTransaction();
        // The transaction is closed exactly once on either path. On failure the original throwable
        // is rethrown after closing.
        try {
            NodeTransactionBuilder.of(transaction).setCornerRadius(renderer.handle, radius).apply();
        } catch (Throwable t) {
            // Close the transaction with the failure attached, then rethrow
            try {
                throw t;
            } finally {
                AutoCloseableKt.closeFinally(transaction, t);
            }
        }
        // Close transaction normally if no exception occurred
        AutoCloseableKt.closeFinally(transaction, null);
    }
}
