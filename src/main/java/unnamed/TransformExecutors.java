package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Holds the shared executor used for transform work.
 */
public final class TransformExecutors {

    /**
     * Created once when the class loads, with threads from a factory labeled "GAC_Transform".
     * Every caller shares this instance.
     */
    public static final ExecutorService executor = ExecutorFactory.getInstance().createExecutor(new NamedThreadFactory("GAC_Transform"), 1);

    /**
     * @return the shared transform executor
     */
    public static ExecutorService getExecutor() {
        return executor;
    }
}
