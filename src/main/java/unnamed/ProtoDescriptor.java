package unnamed;

/**
 * The state descriptor a StateSource gives.
 */
public interface ProtoDescriptor {
}
