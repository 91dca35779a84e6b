package unnamed;

/** The game a result row belongs to, as Viking Lotto's rows name it (a {@link GameTypes.ConfigFactory}). */
public interface ResultsGame {
}
