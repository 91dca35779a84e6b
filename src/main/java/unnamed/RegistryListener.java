package unnamed;

/**
 * An entry that ListenerRegistry holds (a library name and version in the real registrar).
 */
public interface RegistryListener {
}
