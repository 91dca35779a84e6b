package unnamed;

/**
 * Three separate checks for a selection item: accepted, rejected or pending.
 */
public interface SelectionFilter {

  boolean accept(SelectionItem selection);

  boolean reject(SelectionItem selection);

  boolean isPending(SelectionItem selection);

}
