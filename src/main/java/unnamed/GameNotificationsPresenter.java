/*
 * Keeps one game's reminder settings (hour, minute, days, on or off) and keeps both the row and
 * the scheduled reminder in step with them. setGameType has to come first, because loadGameDetails
 * and loadSchedule read the type. loadSchedule fills the state from a saved schedule, or leaves
 * the defaults of 18:00, no days and off. After that, the toggle, time and day callbacks change
 * the state and, while the reminder is on, schedule it again and pass ReminderApi's result to the
 * view.
 */
package unnamed;

import co.taltevio.mloterija.R;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * One game's reminder row: switching it on schedules the reminder through ReminderApi, off
 * cancels it; a new time or day reschedules a reminder that is on.
 */
public class GameNotificationsPresenter {

    public final GameNotificationsMvpView view;
    public final ReminderApi reminders;

    public GameType type;
    public int hour = 18;
    public int minute;
    public Set<Integer> days = new HashSet<>();
    public boolean enabled;

    public GameNotificationsPresenter(GameNotificationsMvpView view, ReminderApi reminders) {
        this.view = view;
        this.reminders = reminders;
    }

    public void setGameType(int type) {
        // fromId returns null for an unknown id. In that case loadSchedule shows the reminder as
        // off and loadGameDetails shows the Loto background.
        this.type = GameType.fromId(type);
    }

    public void loadGameDetails() {
        if (type == GameType.EUROJACKPOT) {
            view.setLotoLogo(R.drawable.background_euro);
        } else if (type == GameType.VIKING_LOTTO) {
            view.setLotoLogo(R.drawable.background_viking);
        } else if (type == GameType.TIKI_TAKA) {
            view.setLotoLogo(R.drawable.background_tiki);
        } else {
            view.setLotoLogo(R.drawable.background_loto);
        }
    }

    public void loadSchedule() {
        NotificationSchedule saved = type == null ? null : reminders.load(type);
        if (saved != null) {
            hour = saved.getHour();
            minute = saved.getMinute();
            days = new HashSet<>(saved.getDays());
            enabled = true;
            view.selectDays(days);
            view.checkAlarmSwitch();
            view.showScheduleDetails();
        } else {
            view.uncheckAlarmSwitch();
            view.hideScheduleDetails();
        }
        // Locale.US keeps the digits ASCII, and %02d pads them; for example, 9 and 5 give "09:05".
        view.setNotificationTime(String.format(Locale.US, "%02d:%02d", hour, minute));
    }

    public void onAlarmToggled(boolean isChecked) {
        // A toggle that matches the stored state does nothing, so setting the switch to the value
        // it already shows neither schedules nor cancels.
        if (isChecked == enabled) {
            return;
        }
        enabled = isChecked;
        if (isChecked) {
            view.showScheduleDetails();
            schedule();
        } else {
            view.hideScheduleDetails();
            reminders.cancel(type);
        }
    }

    public void onTimeSet(int hourOfDay, int minute) {
        this.hour = hourOfDay;
        this.minute = minute;
        view.setNotificationTime(String.format(Locale.US, "%02d:%02d", hour, minute));
        if (enabled) {
            schedule();
        }
    }

    public void onDayToggled(int dayOfWeek) {
        // remove returns false when the day was not in the set, so a single call flips the day in
        // or out.
        if (!days.remove(dayOfWeek)) {
            days.add(dayOfWeek);
        }
        if (enabled) {
            schedule();
        }
    }

    public TimePickerDialog createTimePicker(TimePickerDialog.OnTimeSetListener listener) {
        return TimePickerDialog.newInstance(listener, hour, minute, true);
    }

    private void schedule() {
        // A copy of the days is passed, so later day toggles do not change the set already handed
        // to ReminderApi.
        view.onScheduleResult(reminders.schedule(type, new NotificationSchedule(hour, minute, new HashSet<>(days))));
    }
}
