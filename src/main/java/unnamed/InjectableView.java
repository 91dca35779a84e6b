package unnamed;

/** A view that injects itself from the app's graph. */
public interface InjectableView {
    /**
     * Called with the app's component so the view can take its dependencies.
     */
    void inject(AppComponent applicationComponent);
}
