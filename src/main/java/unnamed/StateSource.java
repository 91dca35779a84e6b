/*
 * Reports whether a state is available and returns it as a ProtoDescriptor.
 */
package unnamed;

public interface StateSource {
    boolean isAvailable();

    ProtoDescriptor getState();
}
