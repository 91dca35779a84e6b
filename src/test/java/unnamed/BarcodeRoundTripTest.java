/*
 * Encodes text with BarcodeWriterFactory, turns the resulting BitMatrix into a pixel bitmap and
 * decodes it with MultiFormatReader. The tests check the decoded text and format, that format
 * hints limit what is found, and that an unsupported format is refused. It is a plain JUnit test
 * with no Android runner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class BarcodeRoundTripTest {

    /**
     * Each set module becomes an opaque black pixel and each unset one an opaque white pixel,
     * stored row by row at index y * width + x. HybridBinarizer then turns the luminance back into
     * bits for the reader.
     */
    private static BinaryBitmap bitmap(BitMatrix matrix) {
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels)));
    }

    @Test
    public void readsBackWhatTheWriterEncodesAndOnlyInTheFormatsAsked() throws Exception {
        BitMatrix qr = new BarcodeWriterFactory().encode("0123456789", BarcodeFormat.QR_CODE, 200, 200);
        // The same reader instance is reused for every decode here, including the one given hints.
        MultiFormatReader reader = new MultiFormatReader();
        assertEquals("0123456789", reader.decode(bitmap(qr)).getText());
        assertEquals(BarcodeFormat.QR_CODE, reader.decode(bitmap(qr)).getBarcodeFormat());

        // An EAN-13 code found by the UPC/EAN reader comes back with its check digit.
        BitMatrix ean = new BarcodeWriterFactory().encode("590123412345", BarcodeFormat.EAN_13, 300, 80);
        assertEquals("5901234123457", reader.decode(bitmap(ean)).getText());

        // Restricted to PDF 417, the reader finds nothing in the QR code.
        Map<DecodeHintType, Object> onlyPdf417 = Collections.singletonMap(
                DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.PDF_417));
        // Passing the hint map to decode limits the reader to PDF 417, so NotFoundException is the
        // expected outcome. Reaching the next line means a format was decoded that was not asked
        // for.
        try {
            reader.decode(bitmap(qr), onlyPdf417);
            throw new AssertionError("decoded a format that was not asked for");
        } catch (NotFoundException expected) {
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAFormatItHasNoWriterFor() throws Exception {
        // The factory has no writer for MAXICODE, so encode throws IllegalArgumentException.
        new BarcodeWriterFactory().encode("x", BarcodeFormat.MAXICODE, 10, 10);
    }
}
