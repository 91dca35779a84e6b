package unnamed;

/** The draws screen's module: its view and context. */
public final class DrawsModule {
    public final DrawsView view;
    public final ContextModule contextModule;

    public DrawsModule(DrawsView view, ContextModule contextModule) {
        this.view = view;
        this.contextModule = contextModule;
    }

    /**
     * Every injection gets the same view instance given at construction.
     */
    public DrawsView provideView() {
        return view;
    }
}
