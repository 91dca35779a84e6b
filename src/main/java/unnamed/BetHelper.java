package unnamed;

/** The game info source the graph hands the generator presenters; nothing reads from it. */
public class BetHelper {
}
