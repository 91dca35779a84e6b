/*
 * Holds one decoded barcode: its text, raw bytes, bit count, corner points, format and timestamp.
 * The shorter constructors chain into the full one and fill in the current time and a bit count
 * derived from the bytes. Metadata starts null, and a map is created or adopted only when the
 * first entry arrives. Points can be appended later. Text, bytes, format and timestamp are final,
 * while points and metadata can change after construction.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.EnumMap;
import java.util.Map;

public final class ScanResult {
    public final BarcodeFormat barcodeFormat;
    public final int numBits;
    public final byte[] rawBytes;
    public Map<ResultMetadataType, Object> resultMetadata;
    public ResultPoint[] resultPoints;
    public final String text;
    public final long timestamp;

    public ScanResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        // The timestamp is taken from the wall clock at construction time.
        this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
    }

    public ScanResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format, long timestamp) {
        // Eight bits are counted per raw byte, so 4 bytes give 32 and null bytes give 0.
        this(text, rawBytes, rawBytes == null ? 0 : rawBytes.length * 8, resultPoints, format, timestamp);
    }

    public ScanResult(String text, byte[] rawBytes, int numBits, ResultPoint[] resultPoints, BarcodeFormat format, long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.numBits = numBits;
        this.resultPoints = resultPoints;
        this.barcodeFormat = format;
        this.resultMetadata = null;
        this.timestamp = timestamp;
    }

    public String getText() {
        return this.text;
    }

    public byte[] getRawBytes() {
        return this.rawBytes;
    }

    public BarcodeFormat getBarcodeFormat() {
        return this.barcodeFormat;
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return this.resultMetadata;
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        if (this.resultMetadata == null) {
            // An EnumMap is created lazily on the first put, so getResultMetadata returns null
            // until then.
            this.resultMetadata = new EnumMap<>(ResultMetadataType.class);
        }
        this.resultMetadata.put(type, value);
    }

    public void putAllMetadata(Map<ResultMetadataType, Object> metadata) {
        if (metadata == null) {
            return;
        }
        Map<ResultMetadataType, Object> map = this.resultMetadata;
        if (map == null) {
            // The caller's map is stored as it is, so later putMetadata calls write into that same
            // map.
            this.resultMetadata = metadata;
        } else {
            map.putAll(metadata);
        }
    }

    public void addResultPoints(ResultPoint[] newPoints) {
        ResultPoint[] oldPoints = this.resultPoints;
        if (oldPoints == null) {
            // When no points are held yet, the new array replaces the field even if it is null.
            this.resultPoints = newPoints;
        } else if (newPoints != null && newPoints.length > 0) {
            // Old points come first, then new ones: 3 old and 2 new give an array of 5. A null or
            // empty newPoints leaves the field unchanged.
            ResultPoint[] allPoints = new ResultPoint[(oldPoints.length + newPoints.length)];
            System.arraycopy(oldPoints, 0, allPoints, 0, oldPoints.length);
            System.arraycopy(newPoints, 0, allPoints, oldPoints.length, newPoints.length);
            this.resultPoints = allPoints;
        }
    }

    @Override
    public String toString() {
        return this.text;
    }

    public ResultPoint[] getResultPoints() {
        return this.resultPoints;
    }
}
