// Stand-in for Android's PDF annotation (PDF module, SDK extension 18).
package android.graphics.pdf.component;

public class PdfAnnotation {
}
