/*
 * A results binder that runs the base binding, resets the host's content and then reports
 * completion. The host is told it is complete only when every ItemState held by the adapter is
 * resolved, and incomplete otherwise.
 */
package unnamed;

public class EmptyStateBinder extends BaseResultsAdapter.BaseBinder {
        public final ResultsAdapter adapter;

        @Override
        public void bind(final ItemViewModel.ItemHolder holder, final int position) {
            super.bind(holder, position);

            adapter.host.resetContent();

            if (CollectionUtils.allMatch(ResultsAdapter.getItems(adapter), ItemState::isResolved)) {
                adapter.host.showComplete();
            } else {
                adapter.host.showIncomplete();
            }
        }

        public EmptyStateBinder(final ResultsAdapter adapter) {
            // BaseBinder is an inner class of BaseResultsAdapter, so its constructor needs the
            // adapter as its enclosing instance.
            adapter.super();
            this.adapter = adapter;
        }
    }
