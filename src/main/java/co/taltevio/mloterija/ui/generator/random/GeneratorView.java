/*
 * Runs the random number generator screen: it inflates the generator layout and wires the number
 * picker, the animated combination view and two text switchers. It passes picker and shake events
 * on to presenter and to callback. Accelerometer intensity from ShakeDetector drives the picker's
 * shake feedback, and reaching intensity 3 starts the same animation as a tap, through
 * onStartPoint. While shakeActive is true, a strong shake (intensity 2 or more) resets the screen
 * instead and restarts detection after a pause. The confirm button and the delayed hideContent
 * path both hand the combination view's data to callback, and stopAll cancels work queued on
 * handler.
 */
package co.taltevio.mloterija.ui.generator.random;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.generator.random.picker.NumberPickerView;
import co.taltevio.mloterija.ui.generator.random.picker.PickerContract;
import co.taltevio.mloterija.ui.generator.random.picker.PickerNumberView;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.ColorScheme;
import unnamed.FontLoader;
import unnamed.FontWeight;
import unnamed.GeneratorCallback;
import unnamed.GeneratorMvpView;
import unnamed.LotteryGame;
import unnamed.PickerWrapper;
import unnamed.Selection;
import unnamed.TicketView;
import unnamed.ViewGeneratorBinding;

public class GeneratorView extends RelativeLayout implements PickerContract, GeneratorMvpView,
    NumberPickerView.StartListener,
    ShakeDetector.IntensityListener,
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Main-thread handler used only for the delayed combination hand-off, so stopAll can drop
     * everything queued on it at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final GeneratorCallback callback;
    public ViewGeneratorBinding binding;
    /**
     * Never assigned in this class but used without null checks, so it must be set before any
     * contract method, shake event or picker start runs.
     */
    public TicketView presenter;
    public NumberPickerView.StartListener pickerListener;
    public ShakeDetector shakeDetector;
    public ShakeFeedback shakeFeedback;
    /**
     * True from onStartPoint until reset; it switches onIntensityChanged from feeding the shake
     * feedback to watching for a reset shake.
     */
    public boolean shakeActive;
    /**
     * Base that onOffsetChanged adds the app bar offset to when it sizes the space below the
     * combination; set through setLayoutSize.
     */
    public int maxOffset;
    /**
     * When false, the finish button is kept gone and every fade or show path for it is skipped.
     */
    public boolean finishVisible = true;

    public GeneratorView(Context context, ColorScheme colorScheme, GeneratorCallback callback) {
        super(context);
        this.callback = callback;
        init(colorScheme);
    }

    /**
     * The layout must be inflated before binding, and the binding must exist before injection and
     * wiring. The shake feedback is taken from the picker before the detector starts, because
     * intensity reports write to it.
     */
    public final void init(ColorScheme colorScheme) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_generator, this, true);
        binding = ViewGeneratorBinding.bind(this);
        LotteryApp.getAppComponent().plus(new PickerWrapper(this)).inject(this);
        binding.pickerView.setStartListener(this);
        shakeFeedback = binding.pickerView.getShakeFeedback();
        SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector(this);
        shakeDetector.start(sensorManager);
        setPrimaryColorScheme(colorScheme);
        binding.confirmButton.setOnClickListener(this::onPrimaryClick);
        binding.finishButton.setOnClickListener(this::onCancelClick);
        // Each TextSwitcher calls its factory to build the two views it swaps, so factories must
        // exist before setTextColors sets text; the first text then appears without a fade.
        binding.titleSwitcher.setFactory(this::createBoldTextView);
        binding.subtitleSwitcher.setFactory(this::createRegularTextView);
        binding.titleSwitcher.setInAnimation(getContext(), R.anim.fade_in);
        binding.subtitleSwitcher.setInAnimation(getContext(), R.anim.fade_in);
        binding.titleSwitcher.setOutAnimation(getContext(), R.anim.fade_out);
        binding.subtitleSwitcher.setOutAnimation(getContext(), R.anim.fade_out);
        binding.titleSwitcher.setAnimateFirstView(false);
        binding.subtitleSwitcher.setAnimateFirstView(false);
    }

    @Override
    public void setupPickers(int it, int min, Integer val, int selection, PickerNumberView.SwipeListener listener) {
        // The picker receives min before it, then the preset value and the selection count.
        binding.pickerView.setRange(min, it, val, selection);
        binding.pickerView.setSwipeListener(listener);
    }

    @Override
    public void selectNumber(int selection, boolean result) {
        // True labels the button to select all given numbers; otherwise the label is formatted
        // with the selection count.
        if (result) {
            binding.confirmButton.setText(R.string.generator_select_all_given_numbers);
        } else {
            binding.confirmButton.setText(getContext().getString(R.string.generator_select_numbers, selection));
        }
    }

    @Override
    public void showContent() {
        // ViewPropertyAnimator keeps its listener across animations, so this method and
        // fadeInFinishButton each install their own to replace the other's; here the button fades
        // out and is then removed from layout.
        if (finishVisible) {
            binding.finishButton.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.finishButton.setVisibility(GONE);
                }
            }).alpha(0).start();
        }
    }

    @Override
    public void fadeInFinishButton() {
        if (finishVisible) {
            binding.finishButton.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Alpha is reset to 0 as the fade starts, so a gone button appears from
                    // transparent instead of flashing at full opacity.
                    binding.finishButton.setAlpha(0f);
                    binding.finishButton.setVisibility(VISIBLE);
                }
            }).alpha(1).start();
        }
    }

    @Override
    public void hideContent() {
        // The hand-off waits 200 ms on handler, which lets stopAll still cancel it.
        handler.postDelayed(this::sendCombination, 200);
    }

    @Override
    public void hidePicker2() {
        // animateResult hides the shake feedback and stops the detector before the picker is
        // hidden.
        setActive(false);
        presenter.hideLoading();
        binding.pickerView.setVisibility(INVISIBLE);
    }

    @Override
    public void resetPicker() {
        binding.combinationView.reset();
    }

    @Override
    public void stopAll() {
        binding.combinationView.pause();
        // A null token removes every callback and message on handler, including a pending
        // sendCombination.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void animateResult() {
        shakeFeedback.setAlpha(0f);
        shakeDetector.stop();
    }

    @Override
    public void onGeneratorResult(LotteryGame it, Selection generatedNumbers) {
        presenter.showDraws(it, generatedNumbers);
    }

    @Override
    public void disableFinishButton() {
        binding.finishButton.setEnabled(false);
    }

    @Override
    public void enableFinishButton() {
        binding.finishButton.setEnabled(true);
    }

    @Override
    public void setPickerListener(NumberPickerView.StartListener listener) {
        pickerListener = listener;
    }

    @Override
    public void hidePicker() {
        binding.confirmButton.setVisibility(VISIBLE);
        if (finishVisible) {
            binding.finishButton.setAlpha(1f);
            binding.finishButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showPicker() {
        shakeDetector.resume();
    }

    @Override
    public void showPicker2() {
        setActive(true);
        presenter.showEmpty();
        binding.pickerView.setVisibility(VISIBLE);
    }

    @Override
    public void setTextColors(int i, int i2) {
        // Both arguments are string resource ids; 0 clears the matching switcher, and any other id
        // fades its text in through the switcher's animations.
        if (i == 0) {
            binding.titleSwitcher.setText("");
        } else {
            binding.titleSwitcher.setText(getResources().getString(i));
        }
        if (i2 == 0) {
            binding.subtitleSwitcher.setText("");
        } else {
            binding.subtitleSwitcher.setText(getResources().getString(i2));
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        // AppBarLayout reports 0 when expanded and negative offsets as it collapses; titles move
        // at 30% of that, e.g. offset -100 moves them up 30 px.
        binding.subtitleSwitcher.setTranslationY(offset * .3f);
        binding.titleSwitcher.setTranslationY(offset * .3f);
        // With maxOffset 200 and offset -50, the combination's bottom padding and the spacer's
        // bottom margin both become 150, shrinking as the bar collapses.
        int margin = maxOffset + offset;
        binding.combinationView.setPadding(0, 0, 0, margin);
        MarginLayoutParams params = (MarginLayoutParams) binding.spacer.getLayoutParams();
        params.bottomMargin = margin;
        // Reassigning the params is what triggers a relayout with the new margin.
        binding.spacer.setLayoutParams(params);
    }

    @Override
    public void setActive(boolean active) {
        // True resumes shake detection; false hides the shake feedback and stops the detector.
        if (active) {
            showPicker();
        } else {
            animateResult();
        }
    }

    @Override
    public void setFinishVisibility(boolean finishVisible) {
        this.finishVisible = finishVisible;
        if (!finishVisible) {
            binding.finishButton.setVisibility(GONE);
        }
    }

    @Override
    public void setMargins(int mainThreshold, int extraThreshold, int maxMainStartOffset, int maxExtraStartOffset) {
        binding.combinationView.setMainRange(mainThreshold, extraThreshold);
        binding.combinationView.setExtraRange(maxMainStartOffset, maxExtraStartOffset);
    }

    @Override
    public void onIntensityChanged(int intensity) {
        // During the animation only intensity 2 or more matters, and it drops the result through
        // reset.
        if (shakeActive) {
            if (intensity >= 2) {
                reset();
            }
        } else {
            // Before the animation each intensity is shown as feedback; full intensity 3 starts
            // the animation from the feedback view's on-screen centre, as a tap there would.
            shakeFeedback.setIntensity(intensity);
            if (intensity == 3) {
                Rect bounds = new Rect();
                shakeFeedback.getGlobalVisibleRect(bounds);
                onStartPoint(bounds.exactCenterX(), bounds.exactCenterY());
            }
        }
    }

    @Override
    public void releaseShakeDetector() {
        // Nulled so that reset and resumeShakeDetection skip the detector afterwards.
        if (shakeDetector != null) {
            shakeDetector.stop();
            shakeDetector = null;
        }
    }

    @Override
    public void reset() {
        presenter.showError();
        binding.pickerView.showPicker();
        binding.combinationView.reset();
        binding.confirmButton.setVisibility(INVISIBLE);
        shakeActive = false;
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
        // Posted through View.postDelayed rather than handler, so stopAll does not cancel it.
        postDelayed(this::resumeShakeDetection, 300);
    }

    @Override
    public void onStartPoint(float centerX, float centerY) {
        if (pickerListener != null) {
            pickerListener.onStartPoint(centerX, centerY);
        }
        presenter.showLoading();
        shakeFeedback.setAlpha(0f);
        binding.pickerView.setVisibility(INVISIBLE);
        shakeActive = true;
        // Distance from the confirm button's top to the bottom of the button container, handed to
        // the combination view before its animation starts.
        int height = binding.buttonContainer.getBottom() - binding.confirmButton.getTop();
        binding.combinationView.setButtonLayoutHeight(height);
        // Counts are read from the picker at start time, so the animation uses the current main
        // and extra numbers.
        binding.combinationView.setCounts(this.binding.pickerView.getNumber(), this.binding.pickerView.getExtraCount());
        // The animation starts at the given point and spans this view's size; when it ends,
        // onPickerAnimationEnd asks presenter to show content.
        binding.combinationView.startAnimation(centerX, centerY, getWidth(), getHeight(), this::onPickerAnimationEnd);
    }

    private View createRegularTextView() {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        textView.setTextSize(14f);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setTypeface(FontLoader.getTypeface(getContext(), FontWeight.REGULAR));
        return textView;
    }

    /**
     * Title variant: extra-bold, upper-case and limited to two lines, otherwise the same as the
     * subtitle view.
     */
    private View createBoldTextView() {
        TextView textView;
        textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        textView.setTextSize(14f);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setMaxLines(2);
        textView.setTypeface(FontLoader.getTypeface(getContext(), FontWeight.EXTRA_BOLD));
        textView.setAllCaps(true);
        return textView;
    }

    /**
     * Runs 300 ms after reset and is skipped if the detector was released meanwhile.
     */
    private void resumeShakeDetection() {
        if (shakeDetector != null) {
            shakeDetector.resume();
        }
    }

    private void setPrimaryColorScheme(ColorScheme scheme) {
        binding.pickerView.setColors(ContextCompat.getColor(getContext(), scheme.getPrimaryColor()),
            ContextCompat.getColor(getContext(), scheme.getBallTextColor()));
        binding.combinationView.setPrimaryColorScheme(scheme);
    }

    private void onCancelClick(View view) {
        callback.onFinishClicked();
    }

    private void onPrimaryClick(View view) {
        // Same hand-off as sendCombination; callback is final, so the check only matters when the
        // constructor received null.
        if (callback != null) {
            callback.onCombinationSelected(binding.combinationView.getCombinationData());
        }
    }

    @Override
    public void setLayoutSize(int calculateStartPoint, int maxOffset) {
        setHeight(calculateStartPoint);
        setMaxOffset(maxOffset);
    }

    private void sendCombination() {
        if (callback != null) {
            callback.onCombinationSelected(binding.combinationView.getCombinationData());
        }
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = binding.spacer.getLayoutParams();
        params.height = height;
        binding.spacer.setLayoutParams(params);
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    private void onPickerAnimationEnd() {
        presenter.showContent();
    }
}
