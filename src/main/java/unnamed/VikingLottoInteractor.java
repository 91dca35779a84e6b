package unnamed;

/** The Viking Lotto ticket presenter: a Joker game's presenter that may be saving a bought ticket. */
public interface VikingLottoInteractor extends JokerTicketPresenter {
    /**
     * A boxed Boolean: null can be passed as well as true and false.
     */
    void setPendingSave(Boolean pendingSave);
}
