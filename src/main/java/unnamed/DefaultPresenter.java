package unnamed;

/** The presenter of a screen that brings none of its own. */
public class DefaultPresenter extends BasePresenter {

    /**
     * Kept for the whole life of the presenter; nothing here clears it.
     */
    public final BaseView view;

    public DefaultPresenter(BaseView view) {
        this.view = view;
    }
}
