package unnamed;

/** The start step that asks the backend. */
public final class RemoteStartupUseCase implements StartupUseCase {
    public final ApiService api;

    /**
     * Takes the API client from the graph and holds no other state.
     */
    public RemoteStartupUseCase(ApiService api) {
        this.api = api;
    }
}
