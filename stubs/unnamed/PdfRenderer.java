// Stand-in for Android's PdfRenderer at PDF module extension 18 (android-all 15 lacks its Page's
// annotation and page object members; Robolectric renders no PDF): PDFBox reads and renders, and
// finds a page's text, links, images and form widgets. A page keeps the annotations and page objects
// it is given, the form edits it applied, and the params it last rendered with.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.RenderParams;
import android.graphics.pdf.component.PdfAnnotation;
import android.graphics.pdf.component.PdfPageObject;
import android.graphics.pdf.content.*;
import android.graphics.pdf.models.FormEditRecord;
import android.graphics.pdf.models.FormWidgetInfo;
import android.graphics.pdf.models.PageMatchBounds;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Pair;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.*;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.contentstream.PDFStreamEngine;
import org.apache.pdfbox.contentstream.operator.DrawObject;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.contentstream.operator.markedcontent.*;
import org.apache.pdfbox.cos.*;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.*;
import org.apache.pdfbox.pdmodel.interactive.action.*;
import org.apache.pdfbox.pdmodel.interactive.annotation.*;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.*;
import org.apache.pdfbox.pdmodel.interactive.form.*;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

/**
 * Unlike Android's PdfRenderer, which lets only one page be open at a time, rejects a page index
 * out of range and closes the file descriptor it was given when closed, here openPage makes any
 * number of pages with no check and close releases only the PDFBox document.
 */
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

    private interface Read<T> {
        T get() throws IOException;
    }

    private static <T> T read(Read<T> read) {
        try {
            return read.get();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final class Page implements AutoCloseable {
        private final int index;
        public final List<PdfAnnotation> annotations = new ArrayList<>();
        public final List<PdfPageObject> pageObjects = new ArrayList<>();
        public final List<FormEditRecord> edits = new ArrayList<>();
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

        /**
         * Android rejects a destination bitmap that is not ARGB_8888; here any bitmap is taken,
         * and its pixels are replaced with the rendered image.
         */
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

        /** The page's text, with each character's text position (null for a separator). */
        private final class Text extends PDFTextStripper {
            final StringWriter chars = new StringWriter();
            final List<TextPosition> at = new ArrayList<>();

            Text() {
                setStartPage(index + 1);
                setEndPage(index + 1);
                read(() -> {
                    writeText(PdfRenderer.this.document, chars);
                    return fill(null);
                });
            }

            private Object fill(TextPosition position) {
                while (at.size() < chars.getBuffer().length()) at.add(position);
                return null;
            }

            @Override
            protected void writeString(String text, List<TextPosition> positions) throws IOException {
                for (TextPosition position : positions) {
                    fill(null);
                    writeString(position.getUnicode());
                    fill(position);
                }
            }

            /** The characters' boxes in page points from the top left, joined on each line. */
            List<RectF> bounds(int from, int to) {
                List<RectF> boxes = new ArrayList<>();
                for (TextPosition p : at.subList(from, to)) {
                    RectF box = p == null ? null
                            : new RectF(p.getXDirAdj(), p.getYDirAdj() - p.getHeightDir(), p.getXDirAdj() + p.getWidthDirAdj(), p.getYDirAdj());
                    RectF last = boxes.isEmpty() || box == null ? null : boxes.get(boxes.size() - 1);
                    if (last != null && last.bottom == box.bottom) last.union(box);
                    else if (box != null) boxes.add(box);
                }
                return boxes;
            }

            /** A point falls before its nearest character, or after it right of its middle. */
            int index(SelectionBoundary boundary) {
                Point point = boundary.getPoint();
                int nearest = Math.max(0, Math.min(boundary.getIndex(), at.size()));
                double best = Double.MAX_VALUE;
                for (int i = 0; point != null && i < at.size(); i++) {
                    RectF box = at.get(i) == null ? null : bounds(i, i + 1).get(0);
                    if (box != null && Math.hypot(box.centerX() - point.x, box.centerY() - point.y) < best) {
                        best = Math.hypot(box.centerX() - point.x, box.centerY() - point.y);
                        nearest = point.x > box.centerX() ? i + 1 : i;
                    }
                }
                return nearest;
            }
        }

        public List<PdfPageTextContent> getTextContents() {
            return List.of(new PdfPageTextContent(new Text().chars.toString()));
        }

        public List<PageMatchBounds> searchText(String query) {
            List<PageMatchBounds> matches = new ArrayList<>();
            Text text = new Text();
            String chars = text.chars.toString();
            for (int at = chars.indexOf(query); at >= 0 && !query.isEmpty(); at = chars.indexOf(query, at + 1)) {
                List<RectF> bounds = text.bounds(at, at + query.length());
                if (!bounds.isEmpty()) matches.add(new PageMatchBounds(bounds, at));
            }
            return matches;
        }

        public PageSelection selectContent(SelectionBoundary start, SelectionBoundary stop) {
            Text text = new Text();
            int first = text.index(start), last = text.index(stop), from = Math.min(first, last), to = Math.max(first, last);
            List<RectF> bounds = text.bounds(from, to);
            return bounds.isEmpty() ? null : new PageSelection(index, new SelectionBoundary(from), new SelectionBoundary(to),
                    List.of(new PdfPageTextContent(text.chars.toString().substring(from, to), bounds)));
        }

        /** An annotation's rectangle in page points from the top left. */
        private RectF box(PDAnnotation annotation) {
            PDRectangle r = annotation.getRectangle();
            return new RectF(r.getLowerLeftX(), getHeight() - r.getUpperRightY(), r.getUpperRightX(), getHeight() - r.getLowerLeftY());
        }

        private List<PDAnnotation> annotations() {
            return read(() -> document.getPage(index).getAnnotations());
        }

        /** One for each image drawn, with the Alt of the structure element that its marked content names. */
        public List<PdfPageImageContent> getImageContents() {
            List<PdfPageImageContent> images = new ArrayList<>();
            PDPage page = document.getPage(index);
            PDNumberTreeNode tree = document.getDocumentCatalog().getStructureTreeRoot() == null ? null
                    : document.getDocumentCatalog().getStructureTreeRoot().getParentTree();
            read(() -> new PDFStreamEngine() {
                final Deque<String> alts = new ArrayDeque<>(List.of(""));

                {
                    addOperator(new DrawObject(this));
                    addOperator(new BeginMarkedContentSequence(this));
                    addOperator(new BeginMarkedContentSequenceWithProperties(this));
                    addOperator(new EndMarkedContentSequence(this));
                    processPage(page);
                }

                @Override
                public void beginMarkedContentSequence(COSName tag, COSDictionary properties) {
                    int id = properties == null ? -1 : properties.getInt(COSName.MCID);
                    Object value = id < 0 || tree == null ? null : read(() -> tree.getValue(page.getStructParents()));
                    alts.push(value instanceof COSObjectable v && v.getCOSObject() instanceof COSArray elements && id < elements.size()
                            && elements.getObject(id) instanceof COSDictionary element && element.getString(COSName.ALT) != null
                            ? element.getString(COSName.ALT) : alts.peek());
                }

                @Override
                public void endMarkedContentSequence() {
                    if (alts.size() > 1) alts.pop();
                }

                @Override
                protected void processOperator(Operator operator, List<COSBase> operands) throws IOException {
                    String name = operator.getName();
                    if (name.equals("BI") || name.equals("Do") && operands.get(0) instanceof COSName image && getResources().isImageXObject(image)) {
                        images.add(new PdfPageImageContent(alts.peek()));
                    }
                    super.processOperator(operator, operands);
                }
            });
            return images;
        }

        public List<PdfPageLinkContent> getLinkContents() {
            List<PdfPageLinkContent> links = new ArrayList<>();
            for (PDAnnotation a : annotations()) {
                if (a instanceof PDAnnotationLink link && link.getAction() instanceof PDActionURI uri) {
                    links.add(new PdfPageLinkContent(List.of(box(a)), Uri.parse(uri.getURI())));
                }
            }
            return links;
        }

        /** Links to a page of this document, with x and y as the destination gives them. */
        public List<PdfPageGotoLinkContent> getGotoLinks() {
            List<PdfPageGotoLinkContent> links = new ArrayList<>();
            for (PDAnnotation a : annotations()) {
                Object to = a instanceof PDAnnotationLink link
                        ? read(() -> link.getAction() instanceof PDActionGoTo go ? go.getDestination() : link.getDestination()) : null;
                if (to instanceof PDPageDestination page && page.retrievePageNumber() >= 0) {
                    PDPageXYZDestination at = to instanceof PDPageXYZDestination xyz ? xyz : new PDPageXYZDestination();
                    links.add(new PdfPageGotoLinkContent(List.of(box(a)), new PdfPageGotoLinkContent.Destination(page.retrievePageNumber(),
                            Math.max(0, at.getLeft()), Math.max(0, at.getTop()), Math.max(0, at.getZoom()))));
                }
            }
            return links;
        }

        /** The page's form widgets, each with its field. */
        private List<Map.Entry<PDAnnotationWidget, PDTerminalField>> widgets() {
            List<Map.Entry<PDAnnotationWidget, PDTerminalField>> widgets = new ArrayList<>();
            List<PDAnnotation> annotations = annotations();
            PDAcroForm form = document.getDocumentCatalog().getAcroForm();
            for (PDField field : form == null ? List.<PDField>of() : form.getFieldTree()) {
                for (PDAnnotationWidget widget : field instanceof PDTerminalField t ? t.getWidgets() : List.<PDAnnotationWidget>of()) {
                    if (annotations.contains(widget)) widgets.add(Map.entry(widget, (PDTerminalField) field));
                }
            }
            return widgets;
        }

        public List<FormWidgetInfo> getFormWidgetInfos() {
            List<FormWidgetInfo> infos = new ArrayList<>();
            var widgets = widgets();
            for (int i = 0; i < widgets.size(); i++) {
                PDTerminalField field = widgets.get(i).getValue();
                // In the order of FormWidgetInfo's WIDGET_TYPE_ values, after UNKNOWN (0).
                int type = List.of(PDPushButton.class, PDCheckBox.class, PDRadioButton.class, PDComboBox.class, PDListBox.class,
                        PDTextField.class, PDSignatureField.class).indexOf(field.getClass()) + 1;
                infos.add(new FormWidgetInfo.Builder(type, i, rect(widgets.get(i).getKey()), field.getValueAsString(),
                        Objects.toString(field.getAlternateFieldName(), "")).build());
            }
            return infos;
        }

        public List<FormWidgetInfo> getFormWidgetInfos(int[] types) {
            return getFormWidgetInfos().stream().filter(widget -> Arrays.stream(types).anyMatch(type -> type == widget.getWidgetType())).toList();
        }

        private Rect rect(PDAnnotation annotation) {
            Rect rect = new Rect();
            box(annotation).round(rect);
            return rect;
        }

        /** Sets the text or the chosen options, or (a click) turns a check box or radio button on or off. */
        public List<Rect> applyEdit(FormEditRecord edit) {
            edits.add(edit);
            var widget = widgets().get(edit.getWidgetIndex());
            PDTerminalField field = widget.getValue();
            read(() -> {
                if (edit.getType() == FormEditRecord.EDIT_TYPE_SET_TEXT) field.setValue(edit.getText());
                if (field instanceof PDChoice choice && edit.getType() == FormEditRecord.EDIT_TYPE_SET_INDICES) {
                    choice.setSelectedOptionsIndex(Arrays.stream(edit.getSelectedIndices()).boxed().toList());
                }
                if (field instanceof PDButton button && edit.getType() == FormEditRecord.EDIT_TYPE_CLICK && !button.isPushButton()) {
                    String on = "Off";
                    for (COSName state : widget.getKey().getAppearance().getNormalAppearance().getSubDictionary().keySet()) {
                        if (!state.equals(COSName.Off)) on = state.getName();
                    }
                    button.setValue(button instanceof PDCheckBox && on.equals(button.getValue()) ? "Off" : on);
                }
                return null;
            });
            return List.of(rect(widget.getKey()));
        }

        public int addPageAnnotation(PdfAnnotation annotation) {
            annotations.add(annotation);
            return annotations.size() - 1;
        }

        /**
         * Android reads the annotations that the page holds in the document; here the list holds
         * only what addPageAnnotation was given, kept apart from the PDF, so render draws none of
         * them.
         */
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

        /**
         * Page objects likewise come only from what the host puts in pageObjects, not from the
         * page's content as in Android.
         */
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

        /**
         * Android's Page.close releases the page, and later calls on it throw
         * IllegalStateException; here it only sets closed, which no method of the page checks.
         */
        @Override
        public void close() {
            closed = true;
        }
    }
}
