package unnamed;

/**
 * Stand-in for the app's remote configuration (a Firebase service that no served library in the
 * pom's closure provides); the splash presenter receives it and calls nothing on it yet.
 */
public final class RemoteConfig {
}
