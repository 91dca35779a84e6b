/*
 * Feeds a RecyclerView with one flat list of mixed result rows: group headers, per-game headers
 * and draw rows. getItemViewType maps each item to a code. onCreateViewHolder turns that code into
 * an inflated view and a matching holder. onBindViewHolder then casts the holder back by testing
 * the item's class in the same order, so these methods must stay in step. Every holder shares one
 * ResultsActionListener, which receives whole-row clicks and the group header's two button clicks.
 */
package co.taltevio.mloterija.ui.results.all;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.results.common.ResultsHeaderView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AllHeaderConfiguration;
import androidx.core.content.ContextCompat;
import unnamed.DrawGameResultView;
import unnamed.GameConfiguration;
import unnamed.GameTypes;
import unnamed.ResultItem;
import unnamed.ViewUtils;

public class ResultsAllAdapter extends RecyclerView.Adapter<ResultsAllAdapter.BaseViewHolder<? extends ResultItem>> {

    /**
     * This is a copy of the caller's list, taken in the constructor. Later changes to the caller's
     * list never reach the adapter, and getItemCount stays in step with what gets bound.
     */
    public final List<ResultItem> items;
    public final ResultsActionListener listener;
    /**
     * Pixel spacing used for the margins set when a view is created, and for the bottom gap left
     * above each group header.
     */
    public final int itemPadding;
    public final int itemFlags;

    public ResultsAllAdapter(List<ResultItem> items, ResultsActionListener listener, int itemPadding, int itemFlags) {
        this.items = new ArrayList<>(items);
        this.listener = listener;
        this.itemPadding = itemPadding;
        this.itemFlags = itemFlags;
    }

    @Override
    public int getItemViewType(int position) {
        // Codes 0 and 1 mark the two header kinds. Any other item uses its layout resource id as
        // its code, which relies on those ids never being 0 or 1; Android resource ids are large
        // nonzero values.
        if (items.get(position) instanceof ResultItem.AllHeaderItem) {
            return 0;
        } else if (items.get(position) instanceof ResultItem.HeaderItem) {
            return 1;
        } else {
            return items.get(position).getConfiguration().getLayoutRes();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<? extends ResultItem> holder, int position) {
        // A row directly above a group header gets a bottom margin of itemPadding, which separates
        // the groups. Every other row, the last one included, is reset to 0, because a recycled
        // view keeps whatever margin it had. Example: for [group header, header, draw, group
        // header], only position 2 gets the gap.
        if (position < (items.size() - 1) && items.get(position + 1) instanceof ResultItem.AllHeaderItem) {
            ViewUtils.setBottomMargin(holder.itemView, itemPadding);
        } else {
            ViewUtils.setBottomMargin(holder.itemView, 0);
        }

        // The instanceof order here matches getItemViewType, so each cast meets the holder class
        // that onCreateViewHolder built for that code. If the two ever disagree, the cast throws
        // ClassCastException.
        if (items.get(position) instanceof ResultItem.AllHeaderItem) {
            ((AllHeaderViewHolder) holder).bindAllHeader((ResultItem.AllHeaderItem) items.get(position));
        } else if (items.get(position) instanceof ResultItem.HeaderItem) {
            ((HeaderResultViewHolder) holder).bindHeader((ResultItem.HeaderItem) items.get(position));
        } else {
            ((DrawResultViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public BaseViewHolder<? extends ResultItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<? extends ResultItem> holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.results_all_header_view, parent, false);
                holder = new AllHeaderViewHolder(view, listener);
                break;
            case 1:
                view = inflater.inflate(R.layout.results_item_header_view, parent, false);
                holder = new HeaderResultViewHolder(view, listener);
                break;
            default:
                // the view type of a draw item is its layout resource
                view = inflater.inflate(viewType, parent, false);
                holder = new DrawResultViewHolder(view, listener);
                break;
        }

        // Applied once at creation, so every recycled view keeps the same padding and margins.
        // itemFlags holds the horizontal margin dimension the fragment passes: the row's inner side padding
        view.setPaddingRelative(itemFlags, view.getPaddingTop(), itemFlags, view.getPaddingBottom());
        ViewUtils.setMargins(view, itemPadding, itemPadding);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BaseViewHolder<T extends ResultItem> extends RecyclerView.ViewHolder {

        public final ResultsActionListener listener;

        public BaseViewHolder(View itemView, ResultsActionListener listener) {
            super(itemView);
            this.listener = listener;
        }

        /**
         * The view argument is not used. Only the item's game type reaches the listener, through
         * onResultsClicked.
         */
        private void notifyItemClicked(T item, View view) {
            listener.onResultsClicked(item.getConfiguration().getGameType());
        }

        /**
         * Each subclass ends its own bind with this call, so a tap anywhere on the row opens that
         * game's results. Rebinding replaces the previous listener, so a recycled row never
         * reports the item it showed before.
         */
        public void bind(T resultItem) {
            itemView.setOnClickListener((view) -> notifyItemClicked(resultItem, view));
        }

    }

    public static class AllHeaderViewHolder extends BaseViewHolder<ResultItem.AllHeaderItem> {

        public AllHeaderViewHolder(View itemView, ResultsActionListener listener) {
            super(itemView, listener);
        }

        public void bindAllHeader(ResultItem.AllHeaderItem item) {
            final AllHeaderConfiguration configuration = item.getConfiguration();

            // The cast requires the root of the inflated group-header layout to be a
            // ResultsAllHeaderView.
            ResultsAllHeaderView headerView = ((ResultsAllHeaderView) itemView);
            headerView.setGradientBackground(
                    ContextCompat.getColor(itemView.getContext(), configuration.getGradientStartRes()),
                    ContextCompat.getColor(itemView.getContext(), configuration.getGradientEndRes())
            );
            headerView.setIconDrawable(
                    ContextCompat.getDrawable(itemView.getContext(), configuration.getIconRes())
            );
            headerView.setFirstActionHidden(configuration.isFirstActionHidden());
            headerView.setSecondActionHidden(configuration.isSecondActionHidden());
            // The game type is captured per bind, so both buttons always act for the game this
            // header currently shows.
            headerView.setOnGenerateListener(listener, item.getConfiguration().getGameType());
            headerView.setOnPastResultsListener(listener, item.getConfiguration().getGameType());

            // Integer.MIN_VALUE is the marker for "no margin given", and then the
            // double_and_a_half_margin dimension is used. Any other value, zero included, is
            // applied as it is.
            if (configuration.getIconMarginLeft() != Integer.MIN_VALUE) {
                headerView.setIconMarginLeft(configuration.getIconMarginLeft());
            } else {
                headerView.setIconMarginLeft(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.double_and_a_half_margin));
            }

            super.bind(item);
        }

    }

    public static class HeaderResultViewHolder extends BaseViewHolder<ResultItem.HeaderItem> {

        public HeaderResultViewHolder(View itemView, ResultsActionListener listener) {
            super(itemView, listener);
        }

        public void bindHeader(ResultItem.HeaderItem item) {
            GameConfiguration configuration = item.getConfiguration();
            // The cast requires the root of the header layout to be a ResultsHeaderView.
            // Description and date come from the item, and the color comes from its game
            // configuration.
            ResultsHeaderView headerView = ((ResultsHeaderView) itemView);
            headerView.setDescription(item.getDescription());
            headerView.setDrawDate(item.getDrawDate());
            headerView.setColor(ContextCompat.getColor(itemView.getContext(), configuration.getHeaderColorRes()));

            super.bind(item);
        }

    }

    public static class DrawResultViewHolder extends BaseViewHolder<ResultItem> {

        public DrawResultViewHolder(View itemView, ResultsActionListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(ResultItem resultItem) {
            // Round items only set a round index; draw items set configuration and data. Any other
            // type but a message row (bound as a draw of its title) only gets a click listener.
            if (resultItem instanceof ResultItem.DrawItem) {
                GameConfiguration configuration = resultItem.getConfiguration();
                DrawGameResultView resultView = ((DrawGameResultView) itemView);
                resultView.setConfiguration(configuration);
                resultView.setDrawData((ResultItem.DrawItem) resultItem);
            } else if (resultItem instanceof ResultItem.RoundItem) {
                ((DrawGameResultView) itemView).setRoundIndex(((ResultItem.RoundItem) resultItem).getRoundIndex());
            } else if (resultItem instanceof ResultItem.Message) {
                // A message row is shown in the draw layout: it is turned into a DrawItem using
                // the view's context, after its configuration has colored the view.
                DrawGameResultView resultView = ((DrawGameResultView) itemView);
                resultView.setConfiguration(resultItem.getConfiguration());
                resultView.setDrawData(((ResultItem.Message) resultItem).toDrawItem(itemView.getContext()));
            }

            // This runs for every item type, so message rows and round rows are clickable as well.
            super.bind(resultItem);
        }

    }

    /**
     * Implemented by the fragment. Each callback receives the game type of the row or button,
     * never a list position.
     */
    public interface ResultsActionListener {
        void onResultsClicked(GameTypes.ConfigFactory type);
        void onPastResultsClicked(GameTypes.ConfigFactory type);
        void onGenerateClicked(GameTypes.ConfigFactory type);
    }

}
