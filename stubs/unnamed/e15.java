// Stand-in for the obfuscated AndroidX EXIF reader (ExifInterface) that the avatar decode calls:
// it hands the image's bytes to metadata-extractor and answers from the first EXIF directory.
package unnamed;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Directory;
import com.drew.metadata.Tag;
import com.drew.metadata.exif.ExifIFD0Directory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class e15 {
    /** The byte order named by the TIFF header of the image's EXIF block. */
    public final ByteOrder e;
    private final Directory exif;

    public e15(InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        int tiff = new String(bytes, StandardCharsets.ISO_8859_1).indexOf("Exif\0\0");
        e = tiff >= 0 && bytes.length > tiff + 6 && bytes[tiff + 6] == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
        try {
            exif = ImageMetadataReader.readMetadata(new ByteArrayInputStream(bytes))
                    .getFirstDirectoryOfType(ExifIFD0Directory.class);
        } catch (ImageProcessingException ex) {
            throw new IOException(ex);
        }
    }

    /** The tag of that name (such as "Orientation"), or null when the image has none. */
    public a15 c(String name) {
        if (exif == null) return null;
        for (Tag tag : exif.getTags()) {
            if (tag.getTagName().equals(name)) return new a15(exif.getObject(tag.getTagType()));
        }
        return null;
    }
}
