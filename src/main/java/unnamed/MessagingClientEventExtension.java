package unnamed;

/**
 * The wrapper that the messaging client logs: it holds one messaging client event.
 */
public final class MessagingClientEventExtension {
    /**
     * Typed as Object, so readers must cast it to the event type they expect.
     */
    public final Object messagingClientEvent;

    public MessagingClientEventExtension(Object messagingClientEvent) {
        this.messagingClientEvent = messagingClientEvent;
    }

    public Object getMessagingClientEvent() {
        return messagingClientEvent;
    }
}
