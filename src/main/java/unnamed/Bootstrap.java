package unnamed;

/**
 * Loaded before ResponseParser, which reads its single INSTANCE.
 */
public final class Bootstrap {
    /**
     * Created when the class loads; this is the single instance that ResponseParser reads.
     */
    public static final Bootstrap INSTANCE = new Bootstrap();
}
