package unnamed;

/**
 * The list adapters' change payloads: ItemListAdapter.replaceItems takes one (and refreshes the
 * whole list whatever it is), and payload codecs such as LocationSortedAdapter's build on it.
 */
public class DiffCallbackFactory {
}
