/*
 * Settings row for one game's reminder, made of a switch, a time label and seven day buttons. It
 * passes every user action to the injected presenter, and the presenter drives the display back
 * through the GameNotificationsMvpView callbacks. Setup in init runs once, outside the layout
 * editor, in this order: inflate, inject, wire the listeners, read the game type from XML, then
 * ask the presenter for game details and the saved schedule. Permission failures reported by the
 * presenter go on to an optional AlarmPermissionCallback.
 */
package co.taltevio.mloterija.ui.settings.notification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import co.taltevio.mloterija.LotteryApp;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AlarmPermissionCallback;
import unnamed.AttrIds;
import unnamed.ActivityModule;
import unnamed.GameNotificationsMvpView;
import unnamed.GameNotificationsPresenter;
import unnamed.ScheduleResult;
import unnamed.ViewGameNotificationsBinding;

public class GameNotificationsView extends LinearLayout implements GameNotificationsMvpView {

    public ViewGameNotificationsBinding binding;
    public GameNotificationsPresenter presenter;
    /**
     * Day buttons in Monday-to-Sunday order, so index 0 is Monday and 6 is Sunday, the same
     * numbering NotificationScheduler.getCurrentDayIndex uses. The list is created in the
     * constructor, so it exists even when init is skipped.
     */
    public List<View> dayViews;
    public Activity activity;

    public AlarmPermissionCallback alarmPermissionCallback;

    public GameNotificationsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameNotificationsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        dayViews = new ArrayList<>();

        // The layout editor has no app component to inject from, so inflation and presenter calls
        // are skipped there.
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    public final void init(@Nullable AttributeSet attrs) {
        setOrientation(VERTICAL);

        binding = ViewGameNotificationsBinding.inflate(LayoutInflater.from(getContext()), this);
        // The context is cast to Activity, so this view must be inflated with an activity context.
        // The presenter calls later in init depend on this injection having set presenter.
        LotteryApp.getAppComponent().plus(new ActivityModule(this, (Activity) getContext()))
                .inject(this);

        binding.notificationSwitch.setOnCheckedChangeListener(this::onAlarmToggled);
        binding.notificationTime.setOnClickListener(this::onTimeClicked);

        dayViews.add(binding.daysLayout.monday);
        dayViews.add(binding.daysLayout.tuesday);
        dayViews.add(binding.daysLayout.wednesday);
        dayViews.add(binding.daysLayout.thursday);
        dayViews.add(binding.daysLayout.friday);
        dayViews.add(binding.daysLayout.saturday);
        dayViews.add(binding.daysLayout.sunday);

        // finalI is a per-iteration copy because a lambda can only capture an effectively final
        // value, so each button reports its own index.
        for (int i = 0; i < dayViews.size(); i++) {
            int finalI = i;
            dayViews.get(i).setOnClickListener(v -> toggleDay(finalI, v));
        }

        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    AttrIds.gameNotificationsView,
                    0, 0);

            // Index 0 is the first attribute of the styleable array. When the attribute is absent,
            // -1 is handed to the presenter.
            int type = a.getInt(0, -1);

            a.recycle();

            // Game type and details are loaded only when XML attributes exist, while the schedule
            // is loaded in every case.
            presenter.setGameType(type);
            presenter.loadGameDetails();
        }

        presenter.loadSchedule();
    }

    private void onAlarmToggled(CompoundButton buttonView, boolean isChecked) {
        presenter.onAlarmToggled(isChecked);
    }

    private void onTimeClicked(View v) {
        showTimePicker();
    }

    /**
     * Seconds from the picker are dropped, so only hour and minute reach the presenter.
     */
    private void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
        presenter.onTimeSet(hourOfDay, minute);
    }

    /**
     * The button's selected state is flipped here first, so the UI changes without waiting for the
     * presenter.
     */
    private void toggleDay(int dayOfWeek, View v) {
        v.setSelected(!v.isSelected());
        presenter.onDayToggled(dayOfWeek);
    }

    /**
     * The activity field must hold a FragmentActivity, since the dialog is shown through its
     * support fragment manager under the tag "time_picker".
     */
    public void showTimePicker() {
        presenter
                .createTimePicker(this::onTimeSet)
                .show(((FragmentActivity) activity).getSupportFragmentManager(), "time_picker");
    }

    @Override
    public void setNotificationTime(String notificationTime) {
        binding.notificationTime.setText(notificationTime);
    }

    @Override
    public void setLotoLogo(@DrawableRes int imageResource) {
        binding.gameLogo.setImageResource(imageResource);
    }

    @Override
    public void checkAlarmSwitch() {
        binding.notificationSwitch.setChecked(true);
    }

    @Override
    public void uncheckAlarmSwitch() {
        binding.notificationSwitch.setChecked(false);
    }

    @Override
    public void showScheduleDetails() {
        fadeIn(binding.daysLayout.getRoot());
        fadeIn(binding.timeLabel);
    }

    @Override
    public void hideScheduleDetails() {
        fadeOut(binding.daysLayout.getRoot());
        fadeOut(binding.timeLabel);
    }

    @Override
    public void selectDays(Set<Integer> activeDays) {
        for (Integer dayIndex : activeDays) {
            dayViews.get(dayIndex).setSelected(true);
        }
    }

    @Override
    public void onScheduleResult(ScheduleResult state) {
        // Nothing is reported until setAlarmPermissionCallback has been called with a non-null
        // callback.
        if (alarmPermissionCallback != null) {
            switch (state) {
                case ERROR_NOTIFICATION :
                    alarmPermissionCallback.onNotificationPermissionMissing();
                    break;
                case ERROR_ALARM:
                    alarmPermissionCallback.onExactAlarmPermissionMissing();
                    break;
                //On other notification state, don't call any listeners.
                default:
                    break;
            }

        }
    }

    public void setAlarmPermissionCallback(AlarmPermissionCallback alarmPermissionCallback) {
        this.alarmPermissionCallback = alarmPermissionCallback;
    }

    /**
     * Visibility turns VISIBLE as the animation starts, so the rise in alpha from its current
     * value can be seen.
     */
    public final void fadeIn(final View view) {
        view.animate()
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        view.setVisibility(VISIBLE);
                    }
                });
    }

    /**
     * GONE is applied only at the end, so the view keeps its layout space while it fades to
     * transparent.
     */
    public final void fadeOut(final View view) {
        view.animate()
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(GONE);
                    }
                });
    }

}
