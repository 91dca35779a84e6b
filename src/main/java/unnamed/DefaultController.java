/*
 * Service component whose verifyState forwards to the host's delegate; the host is null-checked
 * only after the superclass constructor has received it.
 */
package unnamed;

public class DefaultController extends ServiceComponent {
  public DefaultController(ServiceHost serviceHost) {
    super(serviceHost);
    Preconditions2.checkNotNull(serviceHost);
  }

  @Override
  public final void verifyState() {
    host.getDelegate().verifyState();
  }
}
