package unnamed;

/**
 * Says whether LightSensorController may listen to the light sensor.
 */
public interface LightSensorSettings {
    /**
     * Returning false keeps LightSensorController from listening to the sensor.
     */
    boolean isLightSensorEnabled();
}
