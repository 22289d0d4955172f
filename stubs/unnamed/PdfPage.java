// Stand-in for androidx.pdf's page interface: a page of an open document.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.pdf.component.PdfAnnotation;
import android.graphics.pdf.models.FormEditRecord;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;
import android.util.Pair;

import androidx.pdf.RenderParams;

import java.util.List;

public interface PdfPage {
    int addPageAnnotation(PdfAnnotation annotation);

    List applyEdit(FormEditRecord edit);

    void close();

    List getFormWidgetInfos();

    int getHeight();

    List getImageContents();

    List getLinkContents();

    List getPageAnnotations();

    List getPageObjects();

    List getTextContents();

    int getWidth();

    List getGotoLinks();

    List getFormWidgetInfosFor(int[] types);

    Pair getTopPageObjectAtPosition(PointF point, int[] types);

    PageSelection selectContent(SelectionBoundary start, SelectionBoundary stop);

    void removePageAnnotation(int index);

    void renderPage(Bitmap destination, RenderParams params);

    void renderPageRegion(Bitmap destination, int left, int top, int right, int bottom, RenderParams params);

    boolean updatePageAnnotation(int index, PdfAnnotation annotation);

    List searchText(String text);
}
