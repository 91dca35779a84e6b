/*
 * Asks each ImageHeaderParser in list order for an orientation or image type and returns the first
 * conclusive answer, or -1 or UNKNOWN when none gives one. The two stream versions mark the stream
 * and reset it after every parser, so each parser starts reading at the same position. A stream
 * that cannot mark is first wrapped in a pooled buffered stream. The ByteBuffer version hands the
 * same buffer to each parser in turn.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Utility classes for accessing {@link ImageHeaderParser}s.
 */
public final class a {
  /**
   * Returns -1 if no parser type was able to determine the orientation.
   */
  public static int a(List<ImageHeaderParser> parsers, InputStream is,
      ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }

    // Only the local reference is replaced, so the caller's stream is not the one being marked and
    // reset.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // The reset below only works while a parser has read no further than this limit past the mark.
    is.mark(5 /* megabytes */ * 1024 * 1024);

    int parsersSize = parsers.size();
    for (int i = 0; i < parsersSize; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation;
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        // In a finally block, so the stream is rewound even when a parser throws.
        is.reset();
      }
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers,
      InputStream is, ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Same mark limit and per-parser reset as the orientation lookup.
    is.mark(5 /* megabytes */ * 1024 * 1024);

    int parsersSize = parsers.size();
    for (int i = 0; i < parsersSize; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        type = parser.getType(is);
      } finally {
        is.reset();
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers,
      ByteBuffer buffer) throws IOException {
    // A null buffer returns UNKNOWN without consulting any parser.
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    int parsersSize = parsers.size();
    for (int i = 0; i < parsersSize; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = parser.getType(buffer);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
