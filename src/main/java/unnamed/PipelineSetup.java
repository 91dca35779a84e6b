package unnamed;

public class PipelineSetup extends gv3 {

    /**
     * The constructor runs configure, so every instance is already set up when construction
     * returns.
     */
    public PipelineSetup() {
        configure();
    }

    public final void configure() {
        z0(1);

        p0(new nq0(2))
                .p0(new fo())
                .p0(new nq0(1));

    }

}
