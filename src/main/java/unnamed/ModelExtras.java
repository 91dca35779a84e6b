package unnamed;

/**
 * Extra values handed to a view-model factory when it creates a view model.
 */
public abstract class ModelExtras {

    /** Extras that hold nothing. */
    public static final class Empty extends ModelExtras {
        /**
         * The only instance, since the constructor is private.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
