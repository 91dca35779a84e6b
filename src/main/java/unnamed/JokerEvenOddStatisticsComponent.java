package unnamed;

/** JokerEvenOddStatisticsView's part of the graph (AppComponent.plus). */
public interface JokerEvenOddStatisticsComponent {
    /**
     * Sets the view's injected members from this part of the graph.
     */
    void inject(JokerEvenOddStatisticsView view);
}
