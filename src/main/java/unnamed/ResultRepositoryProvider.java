package unnamed;

/**
 * Stores the games configuration that PurseStore fetched from the backend.
 */
public interface ResultRepositoryProvider {
    /**
     * Receives the whole games configuration in one call, not game by game.
     */
    void save(GameConfigs config);
}
