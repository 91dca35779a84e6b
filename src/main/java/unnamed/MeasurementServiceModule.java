/*
 * Implements ServiceComponent with no state; the constructor accepts a ServiceHost and keeps
 * nothing of it.
 */
package unnamed;

public final class MeasurementServiceModule implements ServiceComponent {

  public MeasurementServiceModule(ServiceHost host) {}
}
