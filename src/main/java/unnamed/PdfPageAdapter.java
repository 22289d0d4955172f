/*
 * Wraps a platform PDF renderer page behind the PdfPage interface. Most calls pass straight
 * through to the wrapped page. Width and height come from stored fields rather than from the page.
 * The two render methods convert the androidx RenderParams to the platform type and draw only
 * while the adapter is open. After close, they fail with "Page is closed".
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.pdf.component.PdfAnnotation;
import android.graphics.pdf.models.FormEditRecord;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;
import android.util.Pair;

import androidx.pdf.RenderParams;

import java.util.List;

public final class PdfPageAdapter implements PdfPage {
    /**
     * Must be set before any call, since every delegating method dereferences it.
     */
    public PdfRenderer.Page page;
    /**
     * Stored page size, returned by getHeight and getWidth and used by renderPageRegion to build
     * its matrix.
     */
    public int height;
    public int width;
    /**
     * Set only by close; both render methods check it.
     */
    public boolean closed;

    @Override
    public final int addPageAnnotation(PdfAnnotation pdfAnnotation) {
        return this.page.addPageAnnotation(pdfAnnotation);
    }

    @Override
    public final List applyEdit(FormEditRecord formEditRecord) {
        return this.page.applyEdit(formEditRecord);
    }

    @Override
    public final void close() {
        // The flag is set before the page is closed, so later render calls see the adapter as
        // closed.
        this.closed = true;
        this.page.close();
    }

    @Override
    public final List getFormWidgetInfos() {
        return this.page.getFormWidgetInfos();
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final List getImageContents() {
        return this.page.getImageContents();
    }

    @Override
    public final List getLinkContents() {
        return this.page.getLinkContents();
    }

    @Override
    public final List getPageAnnotations() {
        return this.page.getPageAnnotations();
    }

    @Override
    public final List getPageObjects() {
        return this.page.getPageObjects();
    }

    @Override
    public final List getTextContents() {
        return this.page.getTextContents();
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final List getGotoLinks() {
        return this.page.getGotoLinks();
    }

    @Override
    public final List getFormWidgetInfosFor(int[] iArr) {
        // Passes the array unchanged to the page's getFormWidgetInfos overload.
        return this.page.getFormWidgetInfos(iArr);
    }

    @Override
    public final Pair getTopPageObjectAtPosition(PointF point, int[] iArr) {
        return this.page.getTopPageObjectAtPosition(point, iArr);
    }

    @Override
    public final PageSelection selectContent(SelectionBoundary selectionBoundary, SelectionBoundary selectionBoundary2) {
        return this.page.selectContent(selectionBoundary, selectionBoundary2);
    }

    @Override
    public final void removePageAnnotation(int i) {
        this.page.removePageAnnotation(i);
    }

    @Override
    public final void renderPage(Bitmap destination, RenderParams params) {
        // The params are converted before the closed check, so conversion runs even for a closed
        // page.
        android.graphics.pdf.RenderParams RenderParamsCompat = RenderParamsConverter.toPlatform(params);
        if (!this.closed) {
            PdfPageRenderer.render(this.page, destination, RenderParamsCompat);
            return;
        }
        // Rendering a closed page throws an IllegalStateException instead of the renderer.
        IllegalStateHandler.fail("Page is closed");
    }

    @Override
    public final void renderPageRegion(Bitmap destination, int left, int top, int right, int bottom, RenderParams params) {
        // The region bounds and the stored page size are turned into a Matrix by
        // PageMatrices.forRegion, which the region renderer receives.
        Matrix matrix = PageMatrices.forRegion(left, top, right, bottom, this.width, this.height);
        android.graphics.pdf.RenderParams RenderParamsCompat = RenderParamsConverter.toPlatform(params);
        if (!this.closed) {
            PdfRegionRenderer.render(this.page, destination, matrix, RenderParamsCompat);
            return;
        }
        // Same closed-page failure as renderPage.
        IllegalStateHandler.fail("Page is closed");
    }

    @Override
    public final boolean updatePageAnnotation(int annotationIndex, PdfAnnotation annotation) {
        return this.page.updatePageAnnotation(annotationIndex, annotation);
    }

    @Override
    public final List searchText(String searchText) {
        return this.page.searchText(searchText);
    }
}
