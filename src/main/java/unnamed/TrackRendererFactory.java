/*
 * Builds a DefaultSource from the given renderers, track selector and load control, with default
 * settings.
 */
package unnamed;

public final class TrackRendererFactory {

    public static Source createSource(Renderer[] renderers, TrackSelector trackSelector, LoadControl loadControl) {
        return new DefaultSource(renderers, trackSelector, loadControl, DefaultSettings.INSTANCE);
    }
}
