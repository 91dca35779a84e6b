package unnamed;

/** A titled group of selectable numbers. */
public interface ItemGroup {
    CharSequence getTitle();

    /**
     * The numbers of this group and their checked states.
     */
    Ticket getItemState();
}
