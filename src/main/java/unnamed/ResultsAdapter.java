/*
 * Turns draw results into list rows, keeping one ItemState per draw that holds an item model for
 * each number in the draw's range. buildItems resets the previous states, creates a new state for
 * each draw, and wraps each state in a ListItem whose title is formatted on demand. It then
 * registers one EmptyStateBinder as the listener of every state. notifySelectionChanged reads the
 * models back from the first one or two states and passes a Selection to the host. The items field
 * is shared by these methods, and EmptyStateBinder reads it through getItems.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ResultsAdapter extends BaseResultsAdapter {
        /**
         * Null until the first buildItems call; after that, it is the list of states from the
         * latest build, in draw order.
         */
        @Nullable public List<ItemState> items;

        public final ItemSelector selector;

        public ResultsAdapter(
                ResultsConfig remoteConfig,
                ResultsFormatter formatter,
                HintsProvider hints,
                NetworkInfo.Factory networkInfoFactory,
                PinnedDrawProvider pinnedDraw,
                ItemSelector selector,
                CongratulationsMembers congratulationsMembers) {
            super(remoteConfig, formatter, hints, networkInfoFactory, pinnedDraw, congratulationsMembers);
            this.selector = selector;
        }

        @Override
        public List<ListItem> buildItems(List<DrawResult> drawResults,
                @Nullable Selection selection) {
            // Each old state is cleared before the list is replaced, so the states from the
            // previous build are reset before they are dropped.
            if (items != null) {
                for (int index = 0; index < items.size(); index++) {
                    items.get(index).clear();
                }
            }

            items = new ArrayList<>();

            final List<ListItem> listItems = new ArrayList<>();
            for (int i = 0; i < drawResults.size(); i++) {
                final DrawResult drawResult = drawResults.get(i);
                // i changes on each pass, so it is copied into a final local that the lambda below
                // can capture as the draw's position.
                final int position = i;

                final ItemState itemState;
                if (items.size() <= i) {
                    // rangeList turns the draw's range start and end into the numbers of its
                    // items, and each number becomes a model whose selected flag comes from the
                    // selector.
                    final List<Integer> itemList = CollectionUtils.rangeList(
                            drawResult.getRangeStart(),
                            drawResult.getRangeEnd());

                    // This local named items shadows the field; the field is reached as this.items
                    // a few lines below.
                    final List<ItemViewModel> items = CollectionUtils.map(itemList,
                            item -> createItem(selection, position, item));

                    itemState = new ItemState(
                            items,
                            drawResult.getDescription(),
                            drawResult.getCount()
                    );

                    this.items.add(itemState);
                } else {
                    itemState = items.get(i);
                    itemState.reset();
                    itemState.update(drawResult.getDescription(), drawResult.getCount());
                }

                // The anonymous row captures this draw and its state. The title is formatted each
                // time getTitle is called, so it reflects the state's current value rather than
                // its value at build time.
                listItems.add(new ListItem() {
                            @Override
                            public CharSequence getTitle() {
                                return formatter.format(drawResult, itemState.getValue());
                            }

                            @Override
                            public ItemState getItemState() {
                                return itemState;
                            }
                        }
                );
            }

            // A single EmptyStateBinder is created per build and registered with every state in
            // the new list.
            final ItemState.Listener listener = new EmptyStateBinder(this);
            CollectionUtils.forEachItem(items, item -> item.register(listener));

            return listItems;
        }

        /**
         * Static accessor used by EmptyStateBinder. It returns the field itself, which is null
         * before the first build.
         */
        public static List<ItemState> getItems(ResultsAdapter adapter) {
            return adapter.items;
        }

        private ItemViewModel createItem(@Nullable Selection selection, int position,
                Integer number) {
            // selection may be null; it is passed to the selector unchanged together with the
            // number and its draw position.
            return new ItemViewModel(number, selector.isSelected(selection, number, position));
        }

        @Override
        public void notifySelectionChanged() {
            // There is no selection to report before the first build or when the last build had no
            // draws.
            if (items == null || items.size() <= 0) {
                return;
            }

            final Selection selection;
            // With exactly one state, the selection is built from the models of that state. With
            // two or more, only the first two states are read, and any further states are left
            // out.
            if (items.size() == 1) {
                selection = new Selection(
                        CollectionUtils.map(items.get(0).getHolders(), ItemViewModel.ItemHolder::getModel),
                        false
                );
            } else {
                selection = new Selection(
                        CollectionUtils.map(items.get(0).getHolders(), ItemViewModel.ItemHolder::getModel),
                        CollectionUtils.map(items.get(1).getHolders(), ItemViewModel.ItemHolder::getModel),
                        false
                );
            }

            host.setSelection(selection);
        }

        /**
         * Strategy that decides, at build time, whether a number at a given draw position starts
         * out selected.
         */
        public interface ItemSelector {
            boolean isSelected(Selection selection, int number, int position);
        }

    }
