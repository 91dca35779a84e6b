/*
 * Assigns the DrawsPresenter to the fragment's presenter field, without checks.
 */
package unnamed;

public final class ViewBinder {
    public static void assignDelegate(DrawsFragment jackpotTabView, DrawsPresenter drawPresenter) {
        jackpotTabView.presenter = drawPresenter;
    }
}
