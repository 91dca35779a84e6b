package unnamed;

/**
 * The Android device and app details sent with the logs.
 */
public abstract class AndroidClientDetails {
}
