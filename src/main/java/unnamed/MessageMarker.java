/*
 * Marker interface with no members, typed by a message type parameter.
 */
package unnamed;

public interface MessageMarker<MessageType> {
}
