package unnamed;

/**
 * The host argument is neither stored nor used.
 */
public final class ServiceModule implements ServiceComponent {

  public ServiceModule(ServiceHost host) {}
}
