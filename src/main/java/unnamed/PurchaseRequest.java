package unnamed;

/**
 * Builder starting from the default {@code i45} instance.
 */
public final class PurchaseRequest extends go5<i45, PurchaseRequest> implements ur5 {

    /**
     * The marker argument is not used; the builder always starts from i45.w().
     */
    public PurchaseRequest(Placeholder2 marker) {

        super(i45.w());
    }
}
