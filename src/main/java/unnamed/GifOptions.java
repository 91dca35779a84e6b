package unnamed;

/**
 * Options that configure how GIFs are loaded with Glide.
 */
public final class GifOptions {
  /**
   * Decode format used for GIFs.
   *
   * <p>Defaults to {@link BitmapDecodeFormat#DEFAULT}.
   */
  public static final LoadOption<BitmapDecodeFormat> DECODE_FORMAT =
      LoadOption.of("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", BitmapDecodeFormat.DEFAULT);

  /**
   * Whether animation on GIFs is disabled.
   *
   * <p>Defaults to false.
   */
  public static final LoadOption<Boolean> DISABLE_ANIMATION =
      LoadOption.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
