package unnamed;

/** Whether a paper ticket is saved (queued for download) on the device. */
public enum OfflineTicketState {
    UNSAVED_TICKET,
    /**
     * Saved covers both queued and downloaded tickets, as isSaved decides.
     */
    SAVED_TICKET
}
