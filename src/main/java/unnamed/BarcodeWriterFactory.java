package unnamed;

import java.util.Map;

/**
 * Picks the writer matching the requested format and delegates the encoding to it.
 */
public final class BarcodeWriterFactory implements SymbolWriter {

    /**
     * Encodes the contents with the writer for the given {@link ge}.
     *
     * @param contents value for bar-code encoding
     * @param format   format of bar-code
     * @param width    first dimension passed to the writer
     * @param height   second dimension passed to the writer
     * @param hints    encoding hints, may be null
     * @return encoded bar-code
     * @throws SymbolWriterException when the writer fails
     */
    @Override public BitGrid encode(
        String contents, ge format, int width, int height, Map<EncodingHint, ?> hints
    ) throws SymbolWriterException {
        // A new writer is created on every call, and none is cached or shared.
        SymbolWriter writer;
        switch (format) {
            case AZTEC:
                writer = new AztecSymbolWriter();
                break;
            case CODABAR:
                writer = new CodabarSymbolWriter();
                break;
            case CODE_39:
                writer = new Code39SymbolWriter();
                break;
            case CODE_93:
                writer = new Code93SymbolWriter();
                break;
            case CODE_128:
                writer = new Code128SymbolWriter();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixSymbolWriter();
                break;
            case EAN_8:
                writer = new Ean8SymbolWriter();
                break;
            case EAN_13:
                writer = new Ean13SymbolWriter();
                break;
            case ITF:
                writer = new ItfSymbolWriter();
                break;
            case PDF_417:
                writer = new Pdf417SymbolWriter();
                break;
            case QR_CODE:
                writer = new QrCodeSymbolWriter();
                break;
            case UPC_E:
                writer = new UpcESymbolWriter();
                break;
            case UPC_A:
                writer = new UpcASymbolWriter();
                break;
            default:
                // An unlisted format throws IllegalArgumentException, which is unchecked and not a
                // SymbolWriterException.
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
     * @throws SymbolWriterException when the writer fails
     */
    public BitGrid encodeWithoutHints(
        String contents, ge format, int width, int height
    ) throws SymbolWriterException {
        // Passing null hints leaves every option at the chosen writer's defaults.
        return encode(contents, format, width, height, null);
    }
}
