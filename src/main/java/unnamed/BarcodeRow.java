package unnamed;

/**
 * One row of a PDF417 barcode matrix: a module per byte, 1 for a bar and 0 for a space.
 */
public final class BarcodeRow {

    public final byte[] row;

    public BarcodeRow(int width) {
        this.row = new byte[width];
    }

    /** The row with each module repeated scale times. */
    public byte[] getScaledRow(int scale) {
        // Each module becomes scale bytes: {1, 0} at scale 3 gives {1, 1, 1, 0, 0, 0}. Scale 0
        // gives an empty row.
        byte[] output = new byte[row.length * scale];
        for (int i = 0; i < output.length; i++) {
            output[i] = row[i / scale];
        }
        return output;
    }
}
