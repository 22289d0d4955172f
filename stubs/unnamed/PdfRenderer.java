// Stand-in for Android's PdfRenderer at PDF module extension 18 (android-all 15 lacks its Page's
// annotation and page object members; Robolectric renders no PDF): PDFBox reads and renders. A
// page keeps what it is given, and the params it last rendered with.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.pdf.RenderParams;
import android.graphics.pdf.component.PdfAnnotation;
import android.graphics.pdf.component.PdfPageObject;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.FormEditRecord;
import android.graphics.pdf.models.FormWidgetInfo;
import android.graphics.pdf.models.PageMatchBounds;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;
import android.os.ParcelFileDescriptor;
import android.util.Pair;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;
import org.apache.pdfbox.text.PDFTextStripper;

public final class PdfRenderer implements AutoCloseable {
    private final PDDocument document;

    public PdfRenderer(ParcelFileDescriptor file) throws IOException {
        document = Loader.loadPDF(new FileInputStream(file.getFileDescriptor()).readAllBytes());
    }

    public Page openPage(int index) {
        return new Page(index);
    }

    @Override
    public void close() throws IOException {
        document.close();
    }

    public final class Page implements AutoCloseable {
        private final int index;
        public final List<PdfAnnotation> annotations = new ArrayList<>();
        public final List<PdfPageObject> pageObjects = new ArrayList<>();
        public final List<FormWidgetInfo> formWidgets = new ArrayList<>();
        public final List<FormEditRecord> edits = new ArrayList<>();
        public final List<Object> images = new ArrayList<>(), links = new ArrayList<>(), gotoLinks = new ArrayList<>();
        public PageSelection selection;
        public RenderParams renderedWith;
        public boolean closed;

        Page(int index) {
            this.index = index;
        }

        public int getWidth() {
            return (int) document.getPage(index).getMediaBox().getWidth();
        }

        public int getHeight() {
            return (int) document.getPage(index).getMediaBox().getHeight();
        }

        public void render(Bitmap destination, Rect clip, Matrix transform, RenderParams params) {
            int width = destination.getWidth(), height = destination.getHeight();
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setBackground(new Color(0, true));
            if (clip != null) graphics.clipRect(clip.left, clip.top, clip.width(), clip.height());
            float[] m = new float[9];
            if (transform == null) {
                graphics.scale(width / (double) getWidth(), height / (double) getHeight());
            } else {
                transform.getValues(m);
                graphics.transform(new AffineTransform(m[0], m[3], m[1], m[4], m[2], m[5]));
            }
            try {
                new PDFRenderer(document).renderPageToGraphics(index, graphics, 1, 1,
                        params.getRenderMode() == RenderParams.RENDER_MODE_FOR_PRINT ? RenderDestination.PRINT : RenderDestination.VIEW);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            graphics.dispose();
            destination.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
            renderedWith = params;
        }

        private String text() {
            try {
                PDFTextStripper stripper = new PDFTextStripper();
                stripper.setStartPage(index + 1);
                stripper.setEndPage(index + 1);
                return stripper.getText(document);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        public List<PdfPageTextContent> getTextContents() {
            return List.of(new PdfPageTextContent(text()));
        }

        /** Where the text occurs in the page's text (no bounds). */
        public List<PageMatchBounds> searchText(String query) {
            List<PageMatchBounds> matches = new ArrayList<>();
            String text = text();
            for (int at = text.indexOf(query); at >= 0 && !query.isEmpty(); at = text.indexOf(query, at + 1)) {
                matches.add(new PageMatchBounds(List.of(), at));
            }
            return matches;
        }

        public List getImageContents() {
            return images;
        }

        public List getLinkContents() {
            return links;
        }

        public List getGotoLinks() {
            return gotoLinks;
        }

        public List<FormWidgetInfo> getFormWidgetInfos() {
            return formWidgets;
        }

        public List<FormWidgetInfo> getFormWidgetInfos(int[] types) {
            List<FormWidgetInfo> found = new ArrayList<>();
            for (FormWidgetInfo widget : formWidgets) {
                for (int type : types) if (widget.getWidgetType() == type) found.add(widget);
            }
            return found;
        }

        public List<Rect> applyEdit(FormEditRecord edit) {
            edits.add(edit);
            return List.of(formWidgets.get(edit.getWidgetIndex()).getWidgetRect());
        }

        public PageSelection selectContent(SelectionBoundary start, SelectionBoundary stop) {
            return selection;
        }

        public int addPageAnnotation(PdfAnnotation annotation) {
            annotations.add(annotation);
            return annotations.size() - 1;
        }

        public List<PdfAnnotation> getPageAnnotations() {
            return new ArrayList<>(annotations);
        }

        public boolean updatePageAnnotation(int index, PdfAnnotation annotation) {
            if (index < 0 || index >= annotations.size()) return false;
            annotations.set(index, annotation);
            return true;
        }

        public void removePageAnnotation(int index) {
            annotations.remove(index);
        }

        public List<PdfPageObject> getPageObjects() {
            return new ArrayList<>(pageObjects);
        }

        public Pair<Integer, PdfPageObject> getTopPageObjectAtPosition(PointF point, int[] types) {
            for (int i = pageObjects.size() - 1; i >= 0; i--) {
                PdfPageObject object = pageObjects.get(i);
                for (int type : types) {
                    if (object.type == type && object.bounds.contains(point.x, point.y)) return new Pair<>(i, object);
                }
            }
            return null;
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
