package unnamed;

/** What a ticket screen's showDialog is handed; no caller reads anything from it. */
public final class DialogData {
}
