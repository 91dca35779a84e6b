/*
 * Lists the games that a draw reminder can be set for, each with a numeric id and string resources
 * for the reminder's title and message. fromId finds a game by searching values() for that id and
 * returns null when no game has it, so callers must handle null.
 */
package unnamed;

import co.taltevio.mloterija.R;

/**
 * The games a draw reminder can be set for; the id is the reminder's alarm request code and
 * notification id.
 */
public enum GameType {
    LOTO(0, R.string.reminder_loto_title, R.string.reminder_loto_message),
    EUROJACKPOT(1, R.string.reminder_eurojackpot_title, R.string.reminder_eurojackpot_message),
    VIKING_LOTTO(2, R.string.reminder_viking_lotto_title, R.string.reminder_viking_lotto_message),
    SUPER_LOTO(3, R.string.reminder_super_loto_title, R.string.reminder_super_loto_message),
    /**
     * The ids run 0 to 4 but are kept apart from ordinal, so reordering the constants leaves each
     * game's id unchanged.
     */
    TIKI_TAKA(4, R.string.reminder_tiki_taka_title, R.string.reminder_tiki_taka_message);

    private final int id;
    private final int notificationTitle;
    private final int notificationMessage;

    GameType(int id, int notificationTitle, int notificationMessage) {
        this.id = id;
        this.notificationTitle = notificationTitle;
        this.notificationMessage = notificationMessage;
    }

    public int getId() {
        return id;
    }

    public int getNotificationTitle() {
        return notificationTitle;
    }

    public int getNotificationMessage() {
        return notificationMessage;
    }

    public static GameType fromId(int id) {
        for (GameType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
