/*
 * Combines a horizontal scroll picker with one large number label that shows the current choice
 * and can be dragged downward as a swipe. Tapping the label swaps it for the picker when there is
 * more than one value. When the picker snaps to an item, the label shows that value again, with
 * "+N" added for a positive extra count, and the number listener gets the parsed value. Swipe
 * callbacks from the label are passed on to the outer swipe listener and also drive fades and
 * scaling of the shadows, scale view, number container and hint. setRange must run before the
 * selection methods, which index the picker's item array.
 */
package co.taltevio.mloterija.ui.generator.random.picker;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import co.taltevio.mloterija.ui.generator.random.ShakeFeedback;

import unnamed.AttrIds;
import unnamed.FontLoader;
import unnamed.FontWeight;
import unnamed.ViewNumberPickerBinding;
import unnamed.ColorTools;

public class NumberPickerView extends RelativeLayout {

    public ViewNumberPickerBinding binding;

    public StartListener startListener;

    public boolean swipeEnabled = true;
    public int minValue;
    public int maxValue;
    /**
     * Shown after the picked number as "+N" when positive.
     */
    public int extraCount;

    public PickerNumberView.SwipeListener swipeListener;
    public NumberListener numberListener;
    /**
     * Offset into the picker items, so the shown value is minValue + selectedIndex for a range set
     * through setRange.
     */
    public int selectedIndex;

    public NumberPickerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated before attributes are read because setSwipeMode writes to the bound
     * child views; a missing first styled attribute leaves swipe mode on.
     */
    public NumberPickerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        inflateLayout();

        if (attrs != null) {
            final TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, AttrIds.NUMBER_PICKER_VIEW, 0, 0);
            setSwipeMode(ta.getBoolean(0, true));
            ta.recycle();
        }
    }

    /**
     * Called by the picker after a snap animation ends without being cancelled; disabling it makes
     * the now hidden picker consume touches without scrolling, and the swipe listener learns that
     * picking has ended.
     */
    private void onItemSnapped(final int i) {
        binding.picker.setEnabled(false);
        setSelected(i);
        binding.numberView.setVisibility(VISIBLE);
        binding.picker.setVisibility(INVISIBLE);
        if (swipeListener != null) {
            swipeListener.onSwipeStateChanged(false);
        }
    }

    private void setSelected(final int selectedIndex) {
        this.selectedIndex = selectedIndex;

        // Items are decimal strings, so with min 5 index 2 gives "7", and with extraCount 3 the
        // label reads "7+3".
        final String picked = binding.picker.items[selectedIndex].toString();
        final String s;
        if (extraCount > 0) {
            s = picked + "+" + extraCount;
        } else {
            s = picked;
        }
        binding.numberView.setText(s);
        if (numberListener != null) {
            numberListener.onNumberChanged(getNumber());
        }
    }

    /**
     * The picker opens only when there is more than one value; scrollToSelected flags the jump to
     * the current item so the snap that follows does not report back through onItemSnapped and
     * close the picker at once.
     */
    private void onNumberClicked(final View view) {
        if (binding.picker.getPickCount() > 1) {
            binding.picker.setEnabled(true);
            binding.picker.setVisibility(VISIBLE);
            binding.picker.scrollToSelected();
            binding.numberView.setVisibility(INVISIBLE);
            if (swipeListener != null) {
                swipeListener.onSwipeStateChanged(true);
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden swipe parts take no layout space.
     */
    public final void setSwipeMode(final boolean enabled) {
        swipeEnabled = enabled;
        binding.numberView.setSwipingTriggerEnabled(enabled);

        final int visibility = enabled ? VISIBLE : GONE;

        binding.shakeFeedback.setVisibility(visibility);
        binding.leftShadow.setVisibility(visibility);
        binding.scaleView.setVisibility(visibility);
        binding.numberContainer.setVisibility(visibility);
        binding.rightShadow.setVisibility(visibility);
        binding.hintView.setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * Reverses animateNumberIn when a drag leaves maximum travel: the scale view fades back in,
     * the number container vanishes at once and the hint fades out.
     */
    public final void animateShowNumber() {
        binding.scaleView.animate().alpha(1f).setDuration(300).start();
        binding.numberContainer.setAlpha(0);
        binding.hintView.animate().alpha(0f).setDuration(300).start();
    }

    /**
     * Binding must exist before bindListeners, which registers on the bound child views.
     */
    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_number_picker, this, true);
        binding = ViewNumberPickerBinding.bind(this);
        bindListeners();
    }

    public void showPicker() {
        binding.hintView.setAlpha(0f);
        setVisibility(VISIBLE);
    }

    public void setColors(final int itemColor, final int textColor) {
        binding.shakeFeedback.setColor(itemColor);
        binding.picker.setItemColors(itemColor, textColor);
        ColorTools.applyTint(binding.numberView, itemColor);
        binding.numberView.setTextColor(textColor);
    }

    public final void bindListeners() {
        setClipChildren(false);
        binding.numberView.setTypeface(FontLoader.load(getContext(), FontWeight.EXTRA_BOLD));
        binding.numberView.setOnClickListener(this::onNumberClicked);
        // Each callback is passed on to the outer swipe listener when one is set and also runs
        // local animation; onSwipeStateChanged is not overridden here, so it is not passed on from
        // this path.
        binding.numberView.setSwipeListener(new PickerNumberView.SwipeListener() {
            @Override
            public void onSwipeAnimationEnd(final boolean reachedEnd) {
                if (swipeListener != null) {
                    swipeListener.onSwipeAnimationEnd(reachedEnd);
                }
                binding.leftShadow.animate().alpha(0f).setDuration(300).start();
                binding.rightShadow.animate().alpha(0f).setDuration(300).start();
                binding.scaleView.animate().alpha(0f).setDuration(300).start();
                binding.numberContainer.animate().alpha(0f).setDuration(300).start();
                // Only a swipe that ended at full travel reports its start point.
                if (reachedEnd) {
                    dispatchStartPosition();
                }
            }

            @Override
            public void onSwipeStarted() {
                if (swipeListener != null) {
                    swipeListener.onSwipeStarted();
                }
                binding.leftShadow.animate().alpha(1f).setDuration(300).start();
                // Pivot at the top, so the scale view grows downward from 10% of its height.
                binding.scaleView.setPivotY(0);
                binding.scaleView.setScaleY(0.1f);
                binding.scaleView.animate()
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(300).start();
            }

            @Override
            public void onMaxReached() {
                if (swipeListener != null) {
                    swipeListener.onMaxReached();
                }
                animateNumberIn();
            }

            @Override
            public void onMaxLeft() {
                if (swipeListener != null) {
                    swipeListener.onMaxLeft();
                }
                animateShowNumber();
            }

            @Override
            public void onSwipeReleased(final boolean reachedEnd) {
                if (swipeListener != null) {
                    swipeListener.onSwipeReleased(reachedEnd);
                }
                if (reachedEnd) {
                    binding.numberContainer.animate().alpha(0f).setDuration(300).start();
                    // The right shadow appears at once on a full release and fades out in
                    // onSwipeAnimationEnd.
                    binding.rightShadow.setAlpha(1f);
                }
            }
        });
        binding.picker.setSelectionListener(this::onItemSnapped);
    }

    /**
     * pickerPosition is a value, not an index; subtracting min converts it, so min 1, max 50 and
     * position 7 give index 6, and null selects the first item. extraCount is assigned before
     * setSelected so the label already carries the suffix.
     */
    public void setRange(final int min, final int max, final Integer pickerPosition, final int extras) {
        minValue = min;
        maxValue = max;
        extraCount = extras;
        binding.picker.setRange(min, max);
        // Passing false only stores the index; the picker scrolls to it when next opened through
        // scrollToSelected.
        binding.picker.setSelectedIndex(pickerPosition != null ? pickerPosition - min : 0, false);
        setSelected(pickerPosition != null ? pickerPosition - min : 0);
    }

    /**
     * Runs when the drag reaches maximum travel: a running scale view animation is cancelled and
     * the view hidden, while the number container fades in and grows from 10% of its height
     * anchored at its bottom edge, and the hint fades in.
     */
    public final void animateNumberIn() {
        binding.scaleView.animate().cancel();
        binding.scaleView.setScaleY(1);
        binding.scaleView.setAlpha(0f);
        binding.numberContainer.setAlpha(1f);

        final ScaleAnimation scale = new ScaleAnimation(1f, 1f, 0.1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        scale.setDuration(300);
        final AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(300);
        final AnimationSet set = new AnimationSet(true);
        set.addAnimation(scale);
        set.addAnimation(alpha);

        binding.numberContainer.startAnimation(set);
        binding.hintView.animate().alpha(1f).setDuration(300).start();
    }

    public void setSelectedNumber(final int number) {
        // Items only reach maxValue, so a number above maxValue would index past the end of the
        // items array.
        if (number < minValue || number > maxValue) {
            throw new IllegalStateException();
        }
        // Converts the value to an index, so min 1 and number 10 give index 9.
        binding.picker.setSelectedIndex(number - minValue, false);
        setSelected(number - minValue);
    }

    /**
     * The centre of the label's visible rectangle in window coordinates goes to the listener;
     * nothing is measured when no listener is set.
     */
    public final void dispatchStartPosition() {
        if (startListener != null) {
            final Rect startPoint = new Rect();
            binding.numberView.getGlobalVisibleRect(startPoint);
            startListener.onStartPoint(startPoint.exactCenterX(), startPoint.exactCenterY());
        }
    }

    public int getExtraCount() {
        return extraCount;
    }

    /**
     * Parses the picker item rather than the label text, so the "+N" suffix never reaches
     * parseInt.
     */
    public int getNumber() {
        return Integer.parseInt(binding.picker.items[selectedIndex].toString());
    }

    public ShakeFeedback getShakeFeedback() {
        return binding.shakeFeedback;
    }

    public void setSwipeListener(final PickerNumberView.SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setNumberListener(final NumberListener numberListener) {
        this.numberListener = numberListener;
    }

    public void setStartListener(final StartListener startListener) {
        this.startListener = startListener;
    }

    public interface NumberListener {
        void onNumberChanged(final int number);
    }

    public interface StartListener {
        void onStartPoint(float x, float y);
    }
}
