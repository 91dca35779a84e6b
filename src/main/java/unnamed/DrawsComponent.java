package unnamed;

/** The draws screen's part of the graph (AppComponent.plus). */
public interface DrawsComponent {
    /**
     * Fills the fragment's injected fields from the draws screen's graph.
     */
    void inject(DrawsFragment fragment);
}
