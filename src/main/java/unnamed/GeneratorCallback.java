package unnamed;

/**
 * What the generator view tells its screen: the numbers the user took, or that they are done.
 */
public interface GeneratorCallback {
    /**
     * Called with the combination the user took from the generator.
     */
    void onCombinationSelected(Selection selection);

    void onFinishClicked();
}
