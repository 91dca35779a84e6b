package unnamed;

public final class ViewBinder {
    /**
     * Injection helper that assigns the presenter field directly.
     */
    public static void assignDelegate(JackpotTabView jackpotTabView, DrawPresenter drawPresenter) {
        jackpotTabView.drawPresenter = drawPresenter;
    }
}
