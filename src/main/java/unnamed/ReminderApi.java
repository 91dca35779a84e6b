/*
 * Saves each game's reminder in the private "reminders" preferences under keys prefixed with the
 * game's enum name (_hour, _minute, _days). Each reminder is handed to a per-game
 * NotificationScheduler that sets the alarm. schedule saves and then applies. cancel removes only
 * the days key, which load reads as "off". restore reads every game back and re-applies those
 * still on. Schedulers are created on first use and cached, so one instance per game serves all
 * calls on this object.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import co.taltevio.mloterija.ui.settings.notification.NotificationScheduler;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each game's reminder (time and weekdays) and its NotificationScheduler, one alarm per game.
 */
public class ReminderApi implements ReminderScheduler {

    public final Context context;
    public final AlarmManager alarmManager;
    public final SharedPreferences preferences;
    /**
     * Filled lazily by schedulerFor, with at most one entry per game type.
     */
    public final Map<GameType, NotificationScheduler> schedulers = new EnumMap<>(GameType.class);

    public ReminderApi(Context context, AlarmManager alarmManager) {
        this.context = context;
        this.alarmManager = alarmManager;
        this.preferences = context.getSharedPreferences("reminders", Context.MODE_PRIVATE);
    }

    public ScheduleResult schedule(GameType type, NotificationSchedule schedule) {
        // SharedPreferences has no integer-set type, so days {1, 5} are stored as {"1", "5"}.
        Set<String> days = new HashSet<>();
        for (int day : schedule.getDays()) {
            days.add(String.valueOf(day));
        }
        // apply writes to disk later, but the in-memory preferences already hold the values, so a
        // load right after sees them.
        preferences.edit()
                .putInt(type.name() + "_hour", schedule.getHour())
                .putInt(type.name() + "_minute", schedule.getMinute())
                .putStringSet(type.name() + "_days", days)
                .apply();
        return apply(type, schedule);
    }

    public void cancel(GameType type) {
        // Hour and minute stay saved; without the days key load returns null, so restore skips
        // this game.
        preferences.edit().remove(type.name() + "_days").apply();
        schedulerFor(type).cancelAlarm();
    }

    /** The saved reminder of a game that is switched on, else null. */
    public NotificationSchedule load(GameType type) {
        // A null default separates "never set or cancelled" from an empty set; an empty saved set
        // still counts as on, with no days.
        Set<String> days = preferences.getStringSet(type.name() + "_days", null);
        if (days == null) {
            return null;
        }
        Set<Integer> dayIndexes = new HashSet<>();
        for (String day : days) {
            dayIndexes.add(Integer.parseInt(day));
        }
        // A missing hour or minute reads as 0.
        return new NotificationSchedule(preferences.getInt(type.name() + "_hour", 0),
                preferences.getInt(type.name() + "_minute", 0), dayIndexes);
    }

    @Override
    public void restore() {
        for (GameType type : GameType.values()) {
            NotificationSchedule schedule = load(type);
            if (schedule != null) {
                apply(type, schedule);
            }
        }
    }

    private ScheduleResult apply(GameType type, NotificationSchedule schedule) {
        NotificationScheduler scheduler = schedulerFor(type);
        // The new schedule is set before reschedule runs, so the alarm follows it.
        scheduler.updateSchedule(schedule);
        return scheduler.reschedule();
    }

    private NotificationScheduler schedulerFor(GameType type) {
        NotificationScheduler scheduler = schedulers.get(type);
        if (scheduler == null) {
            scheduler = new NotificationScheduler(context, alarmManager, CurrentTimeProvider.getInstance());
            // The pending intent for this game is set up once, when its scheduler is created.
            scheduler.ensurePendingIntent(type);
            schedulers.put(type, scheduler);
        }
        return scheduler;
    }
}
