package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.EAN13Reader;
import com.google.zxing.oned.EAN8Reader;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.UPCAReader;
import com.google.zxing.oned.UPCEANReader;
import com.google.zxing.oned.UPCEReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>A reader that can read all available UPC/EAN formats.</p>
 */
public final class MultiFormatUpcEanReader extends OneDReader {

  public final UPCEANReader[] readers;

  /**
   * @param hints optional map of hints the reader can follow when decoding the image
   */
  public MultiFormatUpcEanReader(Map<DecodeHintType,?> hints) {
    // The hints map and its format entry are both optional. Without them, every UPC/EAN reader is
    // used.
    Collection<BarcodeFormat> possibleFormats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    Collection<UPCEANReader> readers = new ArrayList<>();
    if (possibleFormats != null) {
      // The else-if skips a UPC-A reader when EAN-13 is requested, because the EAN-13 reader also
      // reads UPC-A codes.
      if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
        readers.add(new EAN13Reader());
      } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
        readers.add(new UPCAReader());
      }
      if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
        readers.add(new EAN8Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
        readers.add(new UPCEReader());
      }
    }
    // Also reached when the requested formats name no UPC/EAN type.
    if (readers.isEmpty()) {
      readers.add(new EAN13Reader());
      // UPC-A is covered by EAN-13
      readers.add(new EAN8Reader());
      readers.add(new UPCEReader());
    }
    this.readers = readers.toArray(new UPCEANReader[readers.size()]);
  }

  @Override
  public void reset() {
    for (UPCEANReader reader : readers) {
      reader.reset();
    }
  }

  @Override
  public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
      throws NotFoundException {
    // Each reader finds the start guard itself (zxing keeps its shared finder package-private).
    // The first reader that decodes wins, in the order the readers were added.
    for (UPCEANReader reader : readers) {
      Result result;
      try {
          result = reader.decodeRow(rowNumber, row, hints);
      } catch (ReaderException re) {
        // A failing reader hands the row on to the next one.
        continue;
      }
      // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
      // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
      // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
      //
      // If we've been looking for both types, the EAN-13 result is converted
      // to a UPC-A result here, since only the EAN-13 decoder is run to also read UPC-A.
      //
      // But, don't return UPC-A if UPC-A was not a requested format!
      boolean ean13MayBeUPCA =
          result.getBarcodeFormat() == BarcodeFormat.EAN_13 &&
              result.getText().charAt(0) == '0';
      Collection<BarcodeFormat> possibleFormats =
          hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
      boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

      if (ean13MayBeUPCA && canReturnUPCA) {
        // Transfer the metadata across
        Result resultUPCA = new Result(result.getText().substring(1),
                                                      result.getRawBytes(),
                                                      result.getResultPoints(),
                                                      BarcodeFormat.UPC_A);
        resultUPCA.putAllMetadata(result.getResultMetadata());
        return resultUPCA;
      }
      return result;
    }
    // Reached only when no reader decoded the row.
    throw NotFoundException.getNotFoundInstance();
  }

}
