/*
 * Runnable that, when run, passes its stored boolean to n on the object that w45.a returns for the
 * stored owner.
 */
package unnamed;

public final class FlagSetter implements Runnable {

    public final w45 owner;
    public final boolean enabled;

    public FlagSetter(
            w45 owner,
            boolean enabled
    ) {

        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {

        w45.a(owner).n(enabled);
    }
}
