package unnamed;

/** The game a result row belongs to, as Loto's rows name it (a {@link GameTypes.ConfigFactory}). */
public interface GameIcon {
}
