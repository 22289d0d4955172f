/*
 * Checks a Lab color space's conversions to and from XYZ, renders a small hand-written PDF through
 * a page adapter, round-trips two parcelable PDF models, and sizes an XR panel while recording the
 * node transactions it opens. The PDF test writes the file to a temporary path and opens it
 * read-only; the render mode, links and text search are read back through the adapter's page.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.RectF;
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

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicsXrPdfTest {
    @Test
    public void labConvertsToXyzAndBackClamped() {
        LabColorSpace lab = new LabColorSpace(15, 3L, "Lab");
        assertEquals(List.of(100f, -128f), List.of(lab.getMaxValue(0), lab.getMinValue(1)));
        // x and y come back as float bits in the high and low 32 bits; z is asked for separately.
        long xy = lab.convertLabToXyz(50f, 20f, -30f);
        long color = lab.convertXyzToLab(Float.intBitsToFloat((int) (xy >>> 32)), Float.intBitsToFloat((int) xy), lab.getZ(50f, 20f, -30f), 1f, lab);
        // Each component sits in a half float, 16 bits apiece from bit 48 down, so the round trip
        // only holds to about 0.05.
        for (int i = 0; i < 3; i++) assertEquals(new float[] {50f, 20f, -30f}[i], Half.toFloat((short) (color >>> 48 - 16 * i)), 0.05f);
        // The low 16 bits hold alpha 1.0 as 1023 in 10 bits and, in the lowest 6, the id 15 given
        // to the constructor.
        assertEquals(1023 << 6 | 15, color & 0xffff);
        // XYZ 1, 1, 0 gives a b of 128, the limit it is clamped to.
        assertEquals(128f, Half.toFloat((short) (lab.convertXyzToLab(1f, 1f, 0f, 1f, lab) >>> 16)), 0f);
        // L above the maximum of 100 is clamped before conversion, so 180 converts like 100.
        assertEquals(lab.convertLabToXyz(100f, 0f, 0f), lab.convertLabToXyz(180f, 0f, 0f));
    }

    @Test
    public void pdfPageRendersThroughTheConvertedParamsUntilClosed() throws Exception {
        // One page 200 by 100 points with a red 100 by 100 square at the origin, the text "hi bar"
        // in 10 point Courier at the origin, and a link over 0 0 20 30 in PDF coordinates.
        var file = Files.writeString(Files.createTempFile(null, ".pdf"), """
                %PDF-1.4
                1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj 2 0 obj <</Type/Pages/Kids[3 0 R]/Count 1>> endobj
                3 0 obj <</Type/Page/MediaBox[0 0 200 100]/Contents 4 0 R/Resources<</Font<</F<</Subtype/Type1/BaseFont/Courier>>>>>>
                /Annots[<</Subtype/Link/Rect[0 0 20 30]/A<</S/URI/URI(https://a.example)>>>>]>> endobj 4 0 obj <</Length 52>> stream
                1 0 0 rg 0 0 100 100 re f BT /F 10 Tf (hi bar) Tj ET
                endstream endobj""");
        var adapter = new PdfPageAdapter();
        adapter.page = new PdfRenderer(ParcelFileDescriptor.open(file.toFile(), ParcelFileDescriptor.MODE_READ_ONLY)).openPage(0);
        adapter.width = 200;
        adapter.height = 100;
        Bitmap whole = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        adapter.renderPage(whole, new RenderParams(2, 0));
        // The square covers the left half, so x 50 is red and x 150 is untouched; the params'
        // render mode reaches the page.
        assertEquals(List.of(0xffff0000, 0, 2), List.of(whole.getPixel(50, 50), whole.getPixel(150, 50), adapter.page.renderedWith.getRenderMode()));
        // After drawing only the region 0 to 100, x 150 reads red too, so the region is stretched
        // over the whole bitmap.
        adapter.renderPageRegion(whole, 0, 0, 100, 100, new RenderParams(1, 0));
        var link = adapter.page.getLinkContents().get(0);
        // PDF y grows upward, so the link's 0 to 30 becomes 70 to 100 on the 100-high page;
        // Courier advances 6 points a character at size 10, so "bar" after "hi " spans x 18 to 36.
        assertEquals(List.of(0xffff0000, List.of(new RectF(18, 94.725f, 36, 100)), List.of(new RectF(0, 70, 20, 100)), "https://a.example"),
                List.of(whole.getPixel(150, 50), adapter.page.searchText("bar").get(0).getBounds(), link.getBounds(), link.getUri() + ""));
        // Closing the adapter closes its page, after which rendering throws.
        adapter.close();
        assertTrue(adapter.page.closed);
        assertThrows(IllegalStateException.class, () -> adapter.renderPage(whole, new RenderParams(1, 0)));
    }

    @Test
    public void parcelCreatorsReadWhatWasWrittenAndRefuseGaps() {
        Parcel parcel = Parcel.obtain();
        new KeyedPdfAnnotation("k1", new PdfAnnotation(3)).writeToParcel(parcel, 0);
        new ToolAttributes(1, 4, new PaletteItem(0xff00ff00)).writeToParcel(parcel, 0);
        // A null where the next annotation's key would be read.
        parcel.writeString(null);
        new ToolAttributes(1, 4, null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        KeyedPdfAnnotation keyed = (KeyedPdfAnnotation) KeyedPdfAnnotation.CREATOR.createFromParcel(parcel);
        ToolAttributes tool = (ToolAttributes) ToolAttributes.CREATOR.createFromParcel(parcel);
        assertEquals(List.of("k1", 3, 1, 4, 0xff00ff00), List.of(keyed.key, keyed.annotation.pageNum, tool.tool, tool.brushSize, tool.paletteItem.color));
        // What remains, a null key and attributes written without a palette item, makes each
        // creator throw instead of returning a partial object.
        assertThrows(IllegalStateException.class, () -> KeyedPdfAnnotation.CREATOR.createFromParcel(parcel));
        assertThrows(IllegalStateException.class, () -> ToolAttributes.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void panelSizeAndCornerRadius() {
        List<Object> heard = new ArrayList<>();
        Node handle = new Node();
        PanelEntity panel = new PanelEntity();
        // The subclass records each transaction it creates in heard, next to the sizes the
        // observer reports.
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
        // Inside the min and max sizes; 1.2 and 0.4 times the renderer's 2.5 give the 3 by 1 pixel
        // size checked below.
        entity.setSize(1.2f, 0.4f);
        // After this call the renderer's pixel size is still 3 by 1.
        entity.setSize(0f, 1f);
        assertEquals(List.of(3, 1, "1.2x0.4"), List.of(renderer.pixelSize.width, renderer.pixelSize.height, heard.get(0)));

        // Setting the radius opens one transaction and closes it once.
        entity.setInstallationRadius(0.25f);
        assertEquals(0.25f, handle.cornerRadius, 0f);
        assertEquals(1, ((NodeTransaction) heard.get(1)).closeCount);
        // A negative radius is rejected.
        assertThrows(IllegalArgumentException.class, () -> entity.setInstallationRadius(-1f));

        // Both helpers return the transaction so they chain; apply makes the node visible and
        // gives it the name.
        XrNodeUtils.withPanelRendererName(XrNodeUtils.withVisibleNode(new NodeTransaction(), handle), handle).apply();
        assertTrue(handle.visible && handle.name.equals("PanelRenderer"));
    }
}
