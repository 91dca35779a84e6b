/*
 * Horizontally scrolling row of round number items that settles with one item centred. setRange
 * builds one string per value, and populateItems lays out item views between two spacers of half
 * the leftover width once the view has a width, so scroll offset index times full item size
 * centres item index. When scrolling pauses and no finger is down, a delayed snap animates to the
 * nearest item and, unless cancelled or told to skip, reports its index to the selection listener.
 * A touch cancels running snap animations, and alpha highlights whichever item is nearest the
 * centre.
 */
package co.taltevio.mloterija.ui.generator.random.picker;

import co.taltevio.mloterija.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.DimenResolver;
import unnamed.FontLoader;
import unnamed.FontWeight;
import unnamed.Logger;
import unnamed.PickerScrollBinding;
import androidx.appcompat.widget.AppCompatTextView;
import unnamed.ColorTools;

public class PickerHorizontalScroll extends HorizontalScrollView {

    public PickerScrollBinding binding;

    public CharSequence[] items;
    public int itemSize;
    public int itemPadding;

    /**
     * Index of the item that is snapped to or about to be; it is not range checked here.
     */
    public int selectedIndex = 0;

    /**
     * Kept so a new touch can cancel every snap scroll in flight; each animator removes itself
     * when it ends.
     */
    public final List<ValueAnimator> runningAnimations = new ArrayList<>();

    /**
     * touching stops snaps from being scheduled, animating stops the animator's own scroll steps
     * from rescheduling the snap, and skipNextSelection swallows exactly one selection report.
     */
    public boolean touching;
    public boolean animating;
    public boolean skipNextSelection;

    public SelectionListener selectionListener;

    /**
     * Zero means unset, in which case populateItems falls back to the defaults.
     */
    public int textColor;
    public int tintColor;

    public PickerHorizontalScroll(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerHorizontalScroll(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Dividing the velocity by 3 shortens flings so fewer items pass before the snap takes over.
     */
    @Override
    public void fling(final int velocity) {
        super.fling(velocity / 3);
    }

    /**
     * Needs both items and a measured width, so it is called from setRange and from the first
     * global layout, and whichever of the two comes later builds the row. With width 1080 and a
     * full item size of 160, each spacer is 460 wide, which centres item 0 at scroll 0.
     */
    public final void populateItems() {
        binding.itemsContainer.removeAllViews();
        if (binding.itemsContainer.getChildCount() > 0 || items == null || getWidth() == 0) {
            return;
        }

        final int textColor = ContextCompat.getColor(getContext(), R.color.ball_text);

        final Typeface boldTypeface = FontLoader.load(getContext(), FontWeight.EXTRA_BOLD);
        final Space spaceLeft = new Space(getContext());
        final LinearLayout.LayoutParams paramsSpaceLeft =
                new LinearLayout.LayoutParams((getWidth() - getItemFullSize()) / 2, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.itemsContainer.addView(spaceLeft, paramsSpaceLeft);
        for (int i = 0; i < items.length; i++) {
            final CharSequence item = items[i];
            // A touch that lands on an item view also sets touching and stops snapping, like a
            // touch on the scroll view itself.
            final TextView itemView = new AppCompatTextView(getContext()) {
                @Override
                public boolean onTouchEvent(final MotionEvent event) {
                    final int action = event.getAction() & MotionEvent.ACTION_MASK;
                    if (action == MotionEvent.ACTION_DOWN) {
                        touching = true;
                        cancelAnimations();
                    }
                    return super.onTouchEvent(event);
                }
            };
            itemView.setTypeface(boldTypeface);
            itemView.setText(item);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
            itemView.setTextColor(this.textColor != 0 ? this.textColor : textColor);
            itemView.setGravity(Gravity.CENTER);
            if (tintColor == 0) {
                itemView.setBackgroundResource(R.drawable.picker_item_background);
            } else {
                // mutate gives this item its own drawable state, so the colour filter does not
                // reach other drawables loaded from the same resource.
                final Drawable back = ContextCompat.getDrawable(getContext(), R.drawable.picker_item_background).mutate();
                back.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
                itemView.setBackground(back);
            }
            final int position = i;
            // The loop index is copied into a final local for the lambda; a click animates to that
            // item and reports it when the animation ends.
            itemView.setOnClickListener(v -> onItemClick(position, v));
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
            params.setMargins(itemPadding, 0, itemPadding, 0);
            binding.itemsContainer.addView(itemView, params);
        }

        final Space spaceRight = new Space(getContext());
        final LinearLayout.LayoutParams paramsSpaceRight =
                new LinearLayout.LayoutParams((getWidth() - getItemFullSize()) / 2, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.itemsContainer.addView(spaceRight, paramsSpaceRight);

        // Starts with item 0 highlighted, matching the initial scroll position.
        setAlphas(0);
    }

    private int getItemFullSize() {
        return itemSize + itemPadding * 2;
    }

    private void onItemClick(final int position, final View view) {
        setSelectedIndex(position, true);
    }

    /**
     * Each scroll step removes and reposts the snap with a 50 ms delay, so the snap runs only
     * after scrolling pauses; during an animated scroll the animator moves the view and no snap is
     * queued.
     */
    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        try {
            updateAlphas();
            if (!animating) {
                getHandler().removeCallbacks(snapRunnable);
                if (!touching) {
                    getHandler().postDelayed(snapRunnable, 50);
                }
            }
        } catch (final Exception e) {
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * When disabled, every touch is consumed without scrolling. Release or cancel queues a snap
     * directly, since the view may not scroll again to trigger one.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (!isEnabled()) {
            return true;
        }

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                cancelAnimations();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touching = false;
                getHandler().postDelayed(snapRunnable, 50);
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * The layout listener removes itself after its first call, so later layouts do not rebuild the
     * row.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.picker_scroll, this, true);
        binding = PickerScrollBinding.bind(this);

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                populateItems();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        itemSize = DimenResolver.resolve(getContext(), R.dimen.number_ball_size);
        itemPadding = DimenResolver.resolve(getContext(), R.dimen.number_spacing);
    }

    /**
     * The skip flag is set only when a scroll really happens; that scroll leads to a snap whose
     * completion would otherwise report the same index as a fresh selection.
     */
    public void scrollToSelected() {
        final int scrollTo = getItemFullSize() * selectedIndex;
        if (getScrollX() != scrollTo) {
            skipNextSelection = true;
            scrollTo(scrollTo, 0);
        }
    }

    /**
     * animating is set before the scroll starts so the animator's scroll changes do not queue
     * another snap.
     */
    public final Runnable snapRunnable = new Runnable() {
        @Override
        public void run() {
            final int index = getItemNearestToCenter();
            selectedIndex = index;
            final int goTo = index * getItemFullSize();
            animating = true;
            animateScrollTo(goTo, 800);
        }
    };

    /**
     * With a full item size of 160 and scrollX 250, 250 / 160 = 1.5625 rounds to item 2.
     */
    private int getItemNearestToCenter() {
        return Math.round((float) getScrollX() / (float) getItemFullSize());
    }

    private void onAnimatedScroll(final ValueAnimator anim) {
        setScrollX((Integer) anim.getAnimatedValue());
    }

    // The first child is the leading spacer.
    public final View getItemView(final int index) {
        return binding.itemsContainer.getChildAt(index + 1);
    }

    /**
     * If views already exist they are recoloured now, skipping the spacers, which are not
     * TextViews; otherwise the colours are stored for populateItems.
     */
    public void setItemColors(final int tintColor, final int textColor) {
        if (binding.itemsContainer.getChildCount() > 0) {
            for (int i = 0; i < binding.itemsContainer.getChildCount(); i++) {
                final View child = binding.itemsContainer.getChildAt(i);
                if (child instanceof TextView) {
                    ColorTools.applyTint(child, tintColor);
                    ((TextView) child).setTextColor(textColor);
                }
            }
        } else {
            this.tintColor = tintColor;
            this.textColor = textColor;
        }
    }

    /**
     * Without animation only the index changes: no scroll and no selection report.
     */
    public void setSelectedIndex(final int index, final boolean animate) {
        this.selectedIndex = index;
        if (animate) {
            animateScrollTo(getItemFullSize() * index, 800);
        }
    }

    /**
     * Cancelling marks each animator's listener as cancelled so it reports no selection; the
     * pending snap is removed and animating is cleared so the next scroll can queue a snap again.
     */
    public final void cancelAnimations() {
        try {
            for (final ValueAnimator anim : runningAnimations) {
                anim.cancel();
            }
        } catch (final Exception e) {
            Logger.warn("RunningAnimations iteration exception %d", runningAnimations.size());
        }

        getHandler().removeCallbacks(snapRunnable);
        animating = false;
    }

    public void setSelectionListener(final SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * min 1 and max 5 give the items "1" to "5", one per value including both ends.
     */
    public void setRange(final int min, final int max) {
        final int range =  max - min + 1;
        items = new CharSequence[range];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(i + min);
        }
        populateItems();
    }

    /**
     * Consumes the skip flag when set, so that one snap reports nothing.
     */
    public final void notifySelection() {
        if (skipNextSelection) {
            skipNextSelection = false;
            return;
        }

        if (selectionListener != null) {
            selectionListener.onItemSelected(selectedIndex);
        }
    }

    /**
     * When the view already sits at the target, the duration drops to 50 ms so the selection
     * report arrives quickly; each animator has its own cancelled flag, and only an uncancelled
     * end notifies.
     */
    public final void animateScrollTo(final int x, int duration) {
        if (getScrollX() == x) {
            duration = 50;
        }
        final ValueAnimator anim = ObjectAnimator.ofInt(PickerHorizontalScroll.this, "scrollX", getScrollX(), x);
        anim.setDuration(duration);
        anim.setInterpolator(new EaseOutInterpolator());
        anim.addUpdateListener(this::onAnimatedScroll);
        runningAnimations.add(anim);
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(final Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                runningAnimations.remove(anim);
                animating = false;
                if (!cancelled) {
                    notifySelection();
                }
            }
        });
        anim.start();
    }

    public final void updateAlphas() {
        final int index = getItemNearestToCenter();

        setAlphas(index);
    }

    /**
     * The item at index gets full opacity and all others 0.4; an index outside the items leaves
     * every item dimmed.
     */
    private void setAlphas(final int index) {
        for (int i = 0; i < items.length; i++) {
            if (i == index) {
                getItemView(i).setAlpha(1f);
            } else {
                getItemView(i).setAlpha(0.4f);
            }
        }
    }

    public int getPickCount() {
        return items == null ? 0 : items.length;
    }

    public interface SelectionListener {
        void onItemSelected(final int index);
    }

    // Quadratic ease-out over the first 70% of the animation, then holds at the end.
    public static class EaseOutInterpolator implements TimeInterpolator {
        @Override
        public float getInterpolation(final float input) {
            // Input 0.35 gives remaining 0.5 and a result of 0.75; from 0.7 onward the result
            // stays at 1.
            if (input < 0.7f) {
                final float remaining = 1f - input / 0.7f;
                return 1f - remaining * remaining;
            }
            return 1f;
        }
    }
}
