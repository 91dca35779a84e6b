package unnamed;

/**
 * Stand-in for Firebase Remote Config, the app's remote configuration (the graph hands it to the
 * splash presenter, which calls nothing on it yet). firebase-config is not served at a version
 * that fits the pom's Firebase closure (firebase-common 19.3.0), and a real instance needs an
 * initialized FirebaseApp, which nothing sets up under Robolectric.
 */
public final class RemoteConfig {
}
