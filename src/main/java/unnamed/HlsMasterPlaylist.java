/*
 * Holds an HLS master playlist: its variant streams, its audio and subtitle renditions, and
 * optional muxed audio and caption formats, on top of the base URI and tags kept by BasePlaylist.
 * The three rendition lists are wrapped read-only in the constructor. createFromUrl builds the
 * smallest playlist possible, with one variant whose Format marks it as an HLS playlist.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.Collections;
import java.util.List;

/**
 * Represents an HLS master playlist.
 */
public final class HlsMasterPlaylist extends BasePlaylist {

  /**
   * Creates a playlist with a single variant for the given {@code variantUrl} and no renditions.
   *
   * @param variantUrl The variant url.
   * @return The master playlist.
   */
  public static HlsMasterPlaylist createFromUrl(String variantUrl) {
    // Base URI is null, tags and renditions are empty lists, and muxed caption formats are null
    // rather than empty, so callers must tell "none declared" apart from an empty list.
    List<Variant> variants = Collections.singletonList(Variant.createVariant(variantUrl));
    List<Variant> audios = Collections.emptyList();
    List<Variant> subtitles = Collections.emptyList();
    Format muxedAudioFormat = null;
    List<Format> muxedCaptionFormats = null;
    List<String> tags = Collections.emptyList();
    return new HlsMasterPlaylist(
        null,
        tags,
        variants,
        audios,
        subtitles,
        muxedAudioFormat,
        muxedCaptionFormats);
  }

  public final List<Variant> variants;
  public final List<Variant> audios;
  public final List<Variant> subtitles;
  public final Format muxedAudioFormat;
  public final List<Format> muxedCaptionFormats;

  public HlsMasterPlaylist(
      String baseUri,
      List<String> tags,
      List<Variant> variants,
      List<Variant> audios,
      List<Variant> subtitles,
      Format muxedAudioFormat,
      List<Format> muxedCaptionFormats) {
    super(baseUri, tags);
    // The lists are wrapped, not copied, so the caller's later changes to them stay visible. A
    // null variants, audios or subtitles list makes unmodifiableList throw NullPointerException.
    this.variants = Collections.unmodifiableList(variants);
    this.audios = Collections.unmodifiableList(audios);
    this.subtitles = Collections.unmodifiableList(subtitles);
    this.muxedAudioFormat = muxedAudioFormat;
    // Null is kept as null, unlike the other lists.
    this.muxedCaptionFormats =
        muxedCaptionFormats != null ? Collections.unmodifiableList(muxedCaptionFormats) : null;
  }

  /**
   * A variant rendition in the media playlist.
   */
  public static final class Variant {

    public static Variant createVariant(String url) {
      // The format has id "0", the HLS playlist MIME type and no selection flags, with every other
      // field left at the builder defaults.
      Format format = new Format.Builder().setId("0").setContainerMimeType("application/x-mpegURL")
          .setSelectionFlags(0).build();
      return new Variant(url, format);
    }

    public final String url;
    public final Format format;

    public Variant(String url, Format format) {
      this.url = url;
      this.format = format;
    }
  }
}
