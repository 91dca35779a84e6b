package unnamed;

/**
 * Told by LightSensorController when the ambient light turns dark or bright.
 */
public interface DarkModeListener {
    /**
     * True when the light turned dark, false when it turned bright.
     */
    void onDarkModeChanged(boolean dark);
}
