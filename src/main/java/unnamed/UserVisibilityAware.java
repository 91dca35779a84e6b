package unnamed;

/** A view told when its page becomes visible to the user. */
public interface UserVisibilityAware {
    /**
     * false means the page is no longer visible to the user.
     */
    void setUserVisibleHint(boolean isVisibleToUser);
}
