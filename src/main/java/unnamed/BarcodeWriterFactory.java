package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * Picks the writer matching the requested format and delegates the encoding to it.
 */
public final class BarcodeWriterFactory implements Writer {

    /**
     * Encodes the contents with the writer for the given {@link ge}.
     *
     * @param contents value for bar-code encoding
     * @param format   format of bar-code
     * @param width    first dimension passed to the writer
     * @param height   second dimension passed to the writer
     * @param hints    encoding hints, may be null
     * @return encoded bar-code
     * @throws WriterException when the writer fails
     */
    @Override public BitMatrix encode(
        String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints
    ) throws WriterException {
        // A new writer is created on every call, and none is cached or shared.
        Writer writer;
        switch (format) {
            case AZTEC:
                writer = new AztecWriter();
                break;
            case CODABAR:
                writer = new CodaBarWriter();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case EAN_8:
                writer = new EAN8Writer();
                break;
            case EAN_13:
                writer = new EAN13Writer();
                break;
            case ITF:
                writer = new ITFWriter();
                break;
            case PDF_417:
                writer = new PDF417Writer();
                break;
            case QR_CODE:
                writer = new QRCodeWriter();
                break;
            case UPC_E:
                writer = new UPCEWriter();
                break;
            case UPC_A:
                writer = new UPCAWriter();
                break;
            default:
                // An unlisted format throws IllegalArgumentException, which is unchecked and not a
                // WriterException.
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // The format is passed on, so the chosen writer can still check it matches.
        return writer.encode(contents, format, width, height, hints);
    }

    /**
     * Encodes the contents without hints.
     *
     * @param contents content for encoding into bar-code
     * @param format   format of bar-code
     * @param width    first dimension passed to the writer
     * @param height   second dimension passed to the writer
     * @return encoded bar-code
     * @throws WriterException when the writer fails
     */
    @Override public BitMatrix encode(
        String contents, BarcodeFormat format, int width, int height
    ) throws WriterException {
        // Passing null hints leaves every option at the chosen writer's defaults.
        return encode(contents, format, width, height, null);
    }
}
