package unnamed;

import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.dash.manifest.UrlTemplate;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

/**
 * Defines the location of one or more media segments.
 */
public abstract class SegmentBase {

  /*
   * The {@link com.google.android.exoplayer2.source.dash.manifest.RangedUri} corresponding to the initialization data, if such data exists.
   */
  public final com.google.android.exoplayer2.source.dash.manifest.RangedUri initialization;
  /*
   * The timescale in units per second.
   */
  public final long timescale;
  /*
   * The presentation time offset. The value in seconds is the division of this value and {@code timescale}.
   */
  public final long presentationTimeOffset;

  /**
   * @param initialization         A {@link com.google.android.exoplayer2.source.dash.manifest.RangedUri} corresponding to initialization
   *                               data, if such data exists.
   * @param timescale              The timescale in units per second.
   * @param presentationTimeOffset The presentation time offset.
   */
  public SegmentBase(com.google.android.exoplayer2.source.dash.manifest.RangedUri initialization, long timescale, long presentationTimeOffset) {
    this.initialization = initialization;
    this.timescale = timescale;
    this.presentationTimeOffset = presentationTimeOffset;
  }

  public com.google.android.exoplayer2.source.dash.manifest.RangedUri getInitialization(Representation representation) {
    return initialization;
  }

  public long getPresentationTimeUs() {
    // Converts the offset from timescale units to microseconds. Example: offset 90000 with
    // timescale 90000 gives 1000000.
    return Util.scaleLargeTimestamp(presentationTimeOffset, 1000000L, timescale);
  }

  /**
   * A segment timeline element with a start time and a length.
   */
  public static class RangedUri {

    public final long start;
    public final long length;

    /**
     * @param start  The start of the element.
     * @param length The length of the element.
     */
    public RangedUri(long start, long length) {
      this.start = start;
      this.length = length;
    }
  }

  /**
   * {@link SegmentBase} that has one segment in the period.
   */
  public static class SingleSegmentBase extends SegmentBase {

    /*
     * The offset of the segment index in the media stream.
     */
    public final long indexStart;
    public final long indexLength;

    /*
     * @param initialization         A {@link com.google.android.exoplayer2.source.dash.manifest.RangedUri} corresponding to the initialization data, if
     *                               such data exists.
     * @param timescale              The timescale in units per second.
     * @param presentationTimeOffset The offset in presentation time.
     * @param indexStart             The offset of the segment index in the media stream.
     * @param indexLength            The length of the segment index in bytes.
     */
    public SingleSegmentBase(com.google.android.exoplayer2.source.dash.manifest.RangedUri initialization, long timescale, long presentationTimeOffset,
        long indexStart, long indexLength) {
      super(initialization, timescale, presentationTimeOffset);
      this.indexStart = indexStart;
      this.indexLength = indexLength;
    }

    public SingleSegmentBase() {
      // No initialization, timescale 1, zero offset and an empty index, so getIndex returns null.
      this(null, 1, 0, 0, 0);
    }

    /**
     * Returns the position of the index within the stream.
     */
    public com.google.android.exoplayer2.source.dash.manifest.RangedUri getIndex() {
      // A non-positive indexLength means no index.
      return indexLength <= 0 ? null : new com.google.android.exoplayer2.source.dash.manifest.RangedUri(null, indexStart, indexLength);
    }
  }

  /**
   * {@link SegmentBase} that has multiple segments in the period.
   */
  public abstract static class MultiSegmentBase extends SegmentBase {

    /*
     * The number of the first media segment.
     */
    public final long startNumber;
    public final long duration;
    /*
     * The segment timeline if it's explicitly defined, or {@code null} if the information is
     * defined using other fields.
     */
    public final List<RangedUri> segmentTimeline;

    /**
     * @param initialization         A {@link com.google.android.exoplayer2.source.dash.manifest.RangedUri} corresponding to the initialization data, if
     *                               such data exists.
     * @param timescale              The timescale in units per second.
     * @param presentationTimeOffset The presentation time offset. The value in seconds is the
     *                               division of this value and {@code timescale}.
     * @param startNumber            The number of the first segment.
     * @param duration               The duration of one segment in units of the timescale.
     */
    public MultiSegmentBase(com.google.android.exoplayer2.source.dash.manifest.RangedUri initialization, long timescale, long presentationTimeOffset,
        long startNumber, long duration, List<RangedUri> segmentTimeline) {
      super(initialization, timescale, presentationTimeOffset);
      this.startNumber = startNumber;
      this.duration = duration;
      this.segmentTimeline = segmentTimeline;
    }

    /**
     * Returns the index of the first media segment.
     *
     * @return The index of the first media segment.
     */
    public long getFirstSegmentNum() {
      return startNumber;
    }

    /**
     * Returns the index of the segment that contains the specified time.
     *
     * @param timeUs The time in microseconds.
     * @return The index of the segment containing the specified time.
     */
    public long getSegmentNum(long timeUs, long periodDurationUs) {
      long firstSegmentNum = getFirstSegmentNum();
      long segmentCount = getSegmentCount(periodDurationUs);
      // With no segments the first segment number is returned.
      if (segmentCount == 0) {
        return firstSegmentNum;
      }
      if (segmentTimeline == null) {
        // All segments are of equal duration (with the possible exception of the last one). We can
        // use integer division to get the segment of the requested time.
        long durationUs = duration * 1000000L / timescale;
        long segmentNum = startNumber + timeUs / durationUs;
        if (segmentNum < firstSegmentNum) {
          // Before earliest available segment.
          return firstSegmentNum;
        }
        // A count of -1 leaves the number unbounded; otherwise it is clamped to the last segment.
        return segmentCount == -1 ? segmentNum
            : Math.min(segmentNum, firstSegmentNum + segmentCount - 1);
      } else {
        // The index contains the start times of each of the segments.
        long lastSegmentNum = firstSegmentNum + segmentCount - 1;
        long segmentNum = firstSegmentNum;
        // Binary search over segment start times. On no exact match it returns the segment that
        // starts before timeUs, or the first one if timeUs precedes all starts. Example: starts 0,
        // 2 s and 4 s with timeUs 3 s give the segment starting at 2 s.
        while (segmentNum <= lastSegmentNum) {
          // Midpoint is taken as an offset from segmentNum so the sum cannot overflow.
          long midIndex = segmentNum + (lastSegmentNum - segmentNum) / 2;
          long midTimeUs = getSegmentTimeUs(midIndex);
          if (midTimeUs < timeUs) {
            segmentNum = midIndex + 1;
          } else if (midTimeUs > timeUs) {
            lastSegmentNum = midIndex - 1;
          } else {
            return midIndex;
          }
        }
        return segmentNum == firstSegmentNum ? segmentNum : lastSegmentNum;
      }
    }

    /**
     * Returns the number of media segments, or -1 if it is unknown.
     *
     * @param periodDurationUs Duration of the enclosing period in microseconds, or an unset value
     *                         if unknown.
     * @return The number of media segments in this index.
     */
    public abstract int getSegmentCount(long periodDurationUs);

    /**
     * Returns whether the index defines the segments explicitly.
     */
    public boolean isExplicit() {
      return segmentTimeline != null;
    }

    /**
     * Returns the start time of the specified segment in microseconds.
     *
     * @param segmentNum The index of the segment.
     * @return The start time of the segment in microseconds.
     */
    public final long getSegmentTimeUs(long segmentNum) {
      long unscaledSegmentTime;
      if (segmentTimeline != null) {
        // The timeline index is relative to startNumber and cast to int. Timeline starts include
        // presentationTimeOffset, which is removed here.
        unscaledSegmentTime = segmentTimeline.get((int) (segmentNum - startNumber)).start
            - presentationTimeOffset;
      } else {
        // Segment start times are equally spaced with no gaps.
        unscaledSegmentTime = (segmentNum - startNumber) * duration;
      }
      return Util.scaleLargeTimestamp(unscaledSegmentTime, 1000000, timescale);
    }

    /**
     * Returns the duration of the specified segment in microseconds.
     *
     * @param segmentNum       The index of the segment.
     * @param periodDurationUs Duration of the enclosing period in microseconds.
     * @return The duration of the segment in microseconds.
     */
    public final long getSegmentDurationUs(long segmentNum, long periodDurationUs) {
      if (segmentTimeline != null) {
        long duration = segmentTimeline.get((int) (segmentNum - startNumber)).length;
        // Converts the timeline length from timescale units to microseconds, truncating.
        return duration * 1000000L / timescale;
      } else {
        int segmentCount = getSegmentCount(periodDurationUs);
        // With a known count, the last segment runs to the end of the period instead of the
        // nominal duration.
        return segmentCount != -1 && segmentNum == (getFirstSegmentNum() + segmentCount - 1)
            ?
            // The last segment ends at periodDurationUs.
            (periodDurationUs - getSegmentTimeUs(segmentNum))
            :
            // Other segments are equally spaced.
            (duration * 1000000L / timescale);
      }
    }

    /**
     * Returns a {@link com.google.android.exoplayer2.source.dash.manifest.RangedUri} defining the location of a segment for the given index in the
     * given representation.
     *
     * @param representation The {@link Representation} to which this {@link MultiSegmentBase}
     *                       belongs.
     * @param segmentIndex   The index of the segment.
     * @return The {@link com.google.android.exoplayer2.source.dash.manifest.RangedUri} defining the location of the segment data.
     */
    public abstract com.google.android.exoplayer2.source.dash.manifest.RangedUri getSegmentUrl(Representation representation, long segmentIndex);
  }

  /**
   * A {@link MultiSegmentBase} that defines each segment explicitly.
   */
  public static class SegmentList extends MultiSegmentBase {

    public final List<com.google.android.exoplayer2.source.dash.manifest.RangedUri> mediaSegments;

    /**
     * @param initialization         A {@link com.google.android.exoplayer2.source.dash.manifest.RangedUri} corresponding to the initialization data, if
     *                               such data exists.
     * @param timescale              The timescale in units per second.
     * @param presentationTimeOffset The presentation time offset. The value in seconds is the
     *                               division of this value and {@code timescale}.
     * @param startSegmentNumber     The number of the first segment.
     * @param duration               The duration of each segment in units of the timescale.
     * @param segmentTimeline        A segment timeline corresponding to the segments.
     * @param mediaSegments          The list of {@link com.google.android.exoplayer2.source.dash.manifest.RangedUri}s that identify the segments.
     */
    public SegmentList(com.google.android.exoplayer2.source.dash.manifest.RangedUri initialization, long timescale, long presentationTimeOffset,
        long startSegmentNumber, long duration, List<RangedUri> segmentTimeline,
        List<com.google.android.exoplayer2.source.dash.manifest.RangedUri> mediaSegments) {
      super(initialization, timescale, presentationTimeOffset, startSegmentNumber, duration,
          segmentTimeline);
      this.mediaSegments = mediaSegments;
    }

    @Override
    public boolean isExplicit() {
      // Always explicit, even when segmentTimeline is null.
      return true;
    }

    @Override
    public int getSegmentCount(long periodDurationUs) {
      // The count comes from the list size and ignores the period duration.
      return mediaSegments.size();
    }

    @Override
    public com.google.android.exoplayer2.source.dash.manifest.RangedUri getSegmentUrl(Representation representation, long index) {
      // The list index is relative to startNumber; an index outside the list throws.
      return mediaSegments.get((int) (index - startNumber));
    }
  }

  /**
   * A {@link MultiSegmentBase} that uses templates to define its segments.
   */
  public static class SegmentTemplate extends MultiSegmentBase {

    public final UrlTemplate initializationTemplate;
    public final UrlTemplate mediaTemplate;

    /**
     * @param initialization         A {@link com.google.android.exoplayer2.source.dash.manifest.RangedUri} corresponding to the initialization data, if
     *                               such data exists.
     * @param timescale              The timescale in units per second.
     * @param presentationTimeOffset The presentation time offset. The value in seconds is the
     *                               division of this value and {@code timescale}.
     * @param startNumber            The sequence number of the first segment.
     * @param duration               The duration of each segment in units of the timescale.
     * @param segmentTimeline        A segment timeline corresponding to the segments. If null, then
     *                               segments are equally spaced.
     * @param initializationTemplate A template defining the location of initialization data, if
     *                               such data exists.
     * @param mediaTemplate          A template defining the location of each media segment.
     */
    public SegmentTemplate(com.google.android.exoplayer2.source.dash.manifest.RangedUri initialization, long timescale, long presentationTimeOffset,
        long startNumber, long duration, List<RangedUri> segmentTimeline,
        UrlTemplate initializationTemplate, UrlTemplate mediaTemplate) {
      super(initialization, timescale, presentationTimeOffset, startNumber, duration,
          segmentTimeline);
      this.initializationTemplate = initializationTemplate;
      this.mediaTemplate = mediaTemplate;
    }

    @Override
    public com.google.android.exoplayer2.source.dash.manifest.RangedUri getInitialization(Representation representation) {
      // A template takes priority over the fixed initialization range.
      if (initializationTemplate != null) {
        String urlString =
            initializationTemplate.buildUri(representation.format.id, 0, representation.format.bitrate, 0);
        return new com.google.android.exoplayer2.source.dash.manifest.RangedUri(urlString, 0, -1L);
      } else {
        return super.getInitialization(representation);
      }
    }

    @Override
    public int getSegmentCount(long periodDurationUs) {
      if (segmentTimeline != null) {
        return segmentTimeline.size();
      } else if (periodDurationUs != -9223372036854775807L) {
        long durationUs = duration * 1000000L / timescale;
        // Rounds up, so a partial last segment counts. Example: a 9 s period with 2 s segments
        // gives 5.
        return (int) Util.ceilDivide(periodDurationUs, durationUs);
      }
      // We don't know the number of segments.
      return -1;
    }

    @Override
    public com.google.android.exoplayer2.source.dash.manifest.RangedUri getSegmentUrl(Representation representation, long segmentIndex) {
      long time;
      if (segmentTimeline != null) {
        // The template gets the raw timeline start, without the presentationTimeOffset subtraction
        // that getSegmentTimeUs applies.
        time = segmentTimeline.get((int) (segmentIndex - startNumber)).start;
      } else {
        time = (segmentIndex - startNumber) * duration;
      }
      String uri = mediaTemplate
          .buildUri(representation.format.id, segmentIndex, representation.format.bitrate, time);
      return new com.google.android.exoplayer2.source.dash.manifest.RangedUri(uri, 0, -1L);
    }
  }
}
