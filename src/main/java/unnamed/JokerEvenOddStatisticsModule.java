/*
 * Keeps the given view and resource provider as final fields. Neither value is checked or changed
 * here.
 */
package unnamed;

/** JokerEvenOddStatisticsView's module: its view and texts. */
public final class JokerEvenOddStatisticsModule {
    public final JokerEvenOddStatisticsView view;
    public final StatisticsResourceProvider resourceProvider;

    public JokerEvenOddStatisticsModule(JokerEvenOddStatisticsView view, StatisticsResourceProvider resourceProvider) {
        this.view = view;
        this.resourceProvider = resourceProvider;
    }
}
