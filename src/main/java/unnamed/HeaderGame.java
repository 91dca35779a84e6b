package unnamed;

/** The game whose banner opens a block of result rows (a {@link GameTypes.ConfigFactory}). */
public interface HeaderGame {
}
