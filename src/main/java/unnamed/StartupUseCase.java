package unnamed;

/** A step of the app's start. */
public interface StartupUseCase {
}
