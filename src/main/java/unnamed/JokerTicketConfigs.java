package unnamed;

import co.taltevio.mloterija.R;

/** The strings of the Joker ticket views, one per game that plays Joker with its ticket. */
public final class JokerTicketConfigs {
    /**
     * Both values are string resource ids, label first.
     */
    public static final JokerTicketStrings LOTO_JOKER =
            new JokerTicketStrings(R.string.loto_joker_label, R.string.loto_joker_description);

    private JokerTicketConfigs() {
    }
}
