/*
 * Holds a fixed array of BarcodeRow blocks that callers fill one at a time through a cursor, then
 * flattens them into scaled byte rows. The cursor starts at -1, so advance must run before the
 * first call to current.
 */
package unnamed;

public final class BlockBuffer {

    public final BarcodeRow[] blocks;
    public final int blockHeight;
    public final int blockCount;
    public int index;

    public BlockBuffer(final int blockCount, final int blockHeight) {
        this.blocks = new BarcodeRow[blockCount];
        for (int i = 0, length = this.blocks.length; i < length; i++) {
            // Width example: a blockHeight of 2 gives (4 + 2) * 17 + 1 = 103.
            this.blocks[i] = new BarcodeRow((4 + blockHeight) * 17 + 1);
        }
        this.blockHeight = blockHeight * 17;
        this.blockCount = blockCount;
        this.index = -1;
    }

    public final byte[][] toByteArrays(final int bpcs, final int canvasHeight) {
        final byte[][] buffers = new byte[this.blockCount * canvasHeight][this.blockHeight * bpcs];

        // Each block is repeated canvasHeight times, filled into the output in reverse order
        final int rows = this.blockCount * canvasHeight;
        int row = rows;
        while (row > 0) {
            // Output is filled bottom-up. With 2 blocks and canvasHeight 3, row 6 puts block 0
            // into buffers[5], so block 0 fills indexes 5 to 3 and block 1 fills 2 to 0.
            buffers[row - 1] = this.blocks[(rows - row) / canvasHeight].getScaledRow(bpcs);
            row--;
        }

        return buffers;
    }

    public final BarcodeRow current() {
        return this.blocks[this.index];
    }

    public final void advance() {
        this.index++;
    }
}
