/*
 * Dagger-style factory: a single shared instance whose get calls the module provider every time
 * and rejects a null result.
 */
package unnamed;

public final class ServiceDependencyFactory implements DependencyFactory<ServiceDependency> {

    /**
     * The instance is built only when this holder class is first initialized, which the JVM does
     * once.
     */
    public static final class InstanceHolder {
        public static final ServiceDependencyFactory INSTANCE = new ServiceDependencyFactory();

        public static ServiceDependencyFactory instance() {
            return INSTANCE;
        }
    }

    public static ServiceDependencyFactory create() {
        return InstanceHolder.instance();
    }

    public static ServiceDependency provide() {
        // The module method runs on every call, so no ServiceDependency is cached here.
        return ProvidesChecks.checkNotNull(ServiceModule.provideServiceDependency(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServiceDependency get() {
        return provide();
    }
}
