package unnamed;

@Deprecated
public final class LegacyRequestAdapter extends ib1 {
    public LegacyRequestAdapter(ApiResponse<?> response) {
        super(response);
    }
}
