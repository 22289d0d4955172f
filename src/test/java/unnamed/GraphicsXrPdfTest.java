package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Half;

import androidx.pdf.RenderParams;
import androidx.pdf.annotation.models.KeyedPdfAnnotation;
import androidx.pdf.annotation.models.PdfAnnotation;
import androidx.pdf.ink.view.colorpalette.model.PaletteItem;
import androidx.pdf.ink.view.state.ToolAttributes;
import androidx.xr.runtime.math.FloatSize3d;

import com.android.extensions.xr.XrExtensions;
import com.android.extensions.xr.node.Node;
import com.android.extensions.xr.node.NodeTransaction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.*;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicsXrPdfTest {
    @Test
    public void labConvertsToXyzAndBackClamped() {
        LabColorSpace lab = new LabColorSpace(15, 3L, "Lab");
        assertEquals(List.of(100f, -128f), List.of(lab.getMaxValue(0), lab.getMinValue(1)));
        long xy = lab.convertLabToXyz(50f, 20f, -30f);
        long color = lab.convertXyzToLab(Float.intBitsToFloat((int) (xy >>> 32)), Float.intBitsToFloat((int) xy), lab.getZ(50f, 20f, -30f), 1f, lab);
        for (int i = 0; i < 3; i++) assertEquals(new float[] {50f, 20f, -30f}[i], Half.toFloat((short) (color >>> 48 - 16 * i)), 0.05f);
        assertEquals(1023 << 6 | 15, color & 0xffff);
        assertEquals(128f, Half.toFloat((short) (lab.convertXyzToLab(1f, 1f, 0f, 1f, lab) >>> 16)), 0f);
        assertEquals(lab.convertLabToXyz(100f, 0f, 0f), lab.convertLabToXyz(180f, 0f, 0f));
    }

    @Test
    public void pdfPageRendersThroughTheConvertedParamsUntilClosed() throws Exception {
        File file = File.createTempFile("page", ".pdf");
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(new PDRectangle(200, 100));
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.setNonStrokingColor(1f, 0f, 0f);
                content.addRect(0, 0, 100, 100);
                content.fill();
            }
            document.save(file);
        }
        PdfPageAdapter adapter = new PdfPageAdapter();
        adapter.page = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).openPage(0);
        adapter.width = adapter.page.getWidth();
        adapter.height = adapter.page.getHeight();
        Bitmap whole = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        adapter.renderPage(whole, new RenderParams(2, 0));
        assertEquals(List.of(0xffff0000, 0), List.of(whole.getPixel(50, 50), whole.getPixel(150, 50)));
        assertEquals(2, adapter.page.renderedWith.getRenderMode());
        Bitmap region = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        adapter.renderPageRegion(region, 0, 0, 100, 100, new RenderParams(1, 0));
        assertEquals(0xffff0000, region.getPixel(150, 50));

        adapter.close();
        assertTrue(adapter.page.closed);
        assertEquals(200, adapter.getWidth());
        assertThrows(IllegalStateException.class, () -> adapter.renderPage(whole, new RenderParams(1, 0)));
    }

    @Test
    public void parcelCreatorsReadWhatWasWrittenAndRefuseGaps() {
        Parcel parcel = Parcel.obtain();
        new KeyedPdfAnnotation("k1", new PdfAnnotation(3)).writeToParcel(parcel, 0);
        new ToolAttributes(1, 4, new PaletteItem(0xff00ff00)).writeToParcel(parcel, 0);
        parcel.writeString(null);
        new ToolAttributes(1, 4, null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        KeyedPdfAnnotation keyed = (KeyedPdfAnnotation) KeyedPdfAnnotation.CREATOR.createFromParcel(parcel);
        ToolAttributes tool = (ToolAttributes) ToolAttributes.CREATOR.createFromParcel(parcel);
        assertEquals(List.of("k1", 3, 1, 4, 0xff00ff00), List.of(keyed.key, keyed.annotation.pageNum, tool.tool, tool.brushSize, tool.paletteItem.color));
        assertThrows(IllegalStateException.class, () -> KeyedPdfAnnotation.CREATOR.createFromParcel(parcel));
        assertThrows(IllegalStateException.class, () -> ToolAttributes.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void panelSizeAndCornerRadius() {
        List<Object> heard = new ArrayList<>();
        Node handle = new Node();
        PanelEntity panel = new PanelEntity();
        PanelRenderer renderer = new PanelRenderer(new XrExtensions() {
            @Override
            public NodeTransaction createNodeTransaction() {
                NodeTransaction transaction = super.createNodeTransaction();
                heard.add(transaction);
                return transaction;
            }
        }, handle, 2.5f);
        panel.renderer = renderer;
        SpatialPanelEntity entity = new SpatialPanelEntity(new SpatialContext(), panel);
        entity.sizeObserver = (width, height) -> heard.add(width + "x" + height);
        entity.dimensions = new PanelDimensions();
        entity.dimensions.keepAspectRatio = true;
        entity.dimensions.minSize = new FloatSize3d(0.3f, 0.1f, 0f);
        entity.dimensions.maxSize = new FloatSize3d(3f, 1f, 0f);
        entity.setSize(1.2f, 0.4f);
        entity.setSize(0f, 1f);
        assertEquals(List.of(3, 1, "1.2x0.4"), List.of(renderer.pixelSize.width, renderer.pixelSize.height, heard.get(0)));
        assertEquals(List.of(0.1f, 1f), List.of(entity.dimensions.minSize.getHeight(), entity.dimensions.maxSize.getHeight()));

        entity.setInstallationRadius(0.25f);
        assertEquals(0.25f, handle.cornerRadius, 0f);
        assertEquals(1, ((NodeTransaction) heard.get(1)).closeCount);
        assertThrows(IllegalArgumentException.class, () -> entity.setInstallationRadius(-1f));

        XrNodeUtils.withPanelRendererName(XrNodeUtils.withVisibleNode(new NodeTransaction(), handle), handle).apply();
        assertTrue(handle.visible && handle.name.equals("PanelRenderer"));
    }
}
