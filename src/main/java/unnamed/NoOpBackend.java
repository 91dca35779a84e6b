/*
 * Final TransportBackend subclass that adds nothing to its base class.
 */
package unnamed;

public final class NoOpBackend extends TransportBackend {}
