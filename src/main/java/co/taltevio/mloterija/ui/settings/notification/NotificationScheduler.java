/*
 * Works out the next date and time a game reminder should fire, sets an exact wake-up alarm for
 * it, and posts the reminder when the alarm arrives. reschedule needs the state that
 * ensurePendingIntent and updateSchedule set, so they come first. updateSchedule turns the saved
 * hour, minute and active day indexes (0 Monday to 6 Sunday) into scheduledDate and scheduledTime.
 * reschedule then hands the alarm to AlarmManager and reports whether permissions allowed it. The
 * nested AlarmReceiver builds the notification for the game id carried in the alarm intent.
 */
package co.taltevio.mloterija.ui.settings.notification;

import co.taltevio.mloterija.R;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.ui.home.HomeActivity;

import java.util.Set;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import unnamed.GameType;
import unnamed.Logger;
import unnamed.NotificationChannelManager;
import unnamed.NotificationSchedule;
import unnamed.ScheduleResult;
import unnamed.Clock;

public class NotificationScheduler {

    public final Context context;
    public final AlarmManager alarmManager;
    public final Clock clock;

    /**
     * scheduledDate is null until a schedule with active days is computed, and null again after
     * cancelAlarm, while scheduledTime survives cancelling.
     */
    public LocalDate scheduledDate;
    public LocalTime scheduledTime;
    public PendingIntent pendingIntent;

    public NotificationScheduler(Context context, AlarmManager alarmManager, Clock clock) {
        this.context = context;
        this.alarmManager = alarmManager;
        this.clock = clock;
    }

    /**
     * Built once per instance, so later calls return early even with another game type, and the
     * first type given fixes the game id in the intent. The id is also the request code, which
     * keeps each game's alarm intent separate.
     */
    public void ensurePendingIntent(GameType type) {
        if (pendingIntent != null) {
            return;
        }

        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        alarmIntent.putExtra(AlarmReceiver.NOTIFICATION_ID, type.getId());

        // FLAG_IMMUTABLE exists from API 23, so older versions get only FLAG_CANCEL_CURRENT, which
        // drops any matching intent before creating the new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent =
                    PendingIntent.getBroadcast(context,
                            type.getId(),
                            alarmIntent,
                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    );
        } else {
            pendingIntent =
                    PendingIntent.getBroadcast(context,
                            type.getId(),
                            alarmIntent,
                            PendingIntent.FLAG_CANCEL_CURRENT);
        }
    }

    public void updateSchedule(NotificationSchedule schedule) {
        // Without active days there is nothing to fire. The time is still kept when a schedule
        // exists, then the alarm is cancelled.
        if (schedule == null || schedule.getDays().isEmpty()) {
            if (schedule != null) {
                scheduledTime = LocalTime.of(schedule.getHour(), schedule.getMinute());
            }

            cancelAlarm();
            return;
        }

        scheduledTime = LocalTime.of(schedule.getHour(), schedule.getMinute());

        // Only computes the date; nothing reaches AlarmManager until reschedule. Example: on
        // Wednesday (2) with days {0, 4} at 08:00, findNextDay gives 4, resolveDay keeps 4 because
        // today is not 4, and updateScheduledDate adds 2 days, landing on Friday.
        int currentDay = getCurrentDayIndex();
        int nextActiveDay = findNextDay(currentDay, schedule.getDays());
        int scheduledDay = resolveDay(nextActiveDay, LocalTime.of(schedule.getHour(), schedule.getMinute()), schedule.getDays());

        updateScheduledDate(currentDay, scheduledDay);
    }

    /**
     * Returns FAILED when no date is set, for example after cancelAlarm or after a schedule with
     * no days.
     */
    public ScheduleResult reschedule() {
        if (scheduledDate == null || scheduledTime == null) {
            Logger.d("Game notification schedule rescheduling failed; time is not defined.");
            return ScheduleResult.FAILED;
        }

        // The local long shadows the scheduledTime field and holds the epoch milliseconds of the
        // combined date and time in the device zone.
        long scheduledTime = getScheduledDateTime()
                .toInstant()
                .toEpochMilli();

        // When both notifications and exact alarms are missing, ERROR_NOTIFICATION is the one
        // reported. RTC_WAKEUP wakes the device at the wall-clock time.
        if (canScheduleExactAlarms() && areNotificationsEnabled()) {
            alarmManager.setExact(android.app.AlarmManager.RTC_WAKEUP, scheduledTime, pendingIntent);

            return ScheduleResult.ALLOWED;
        } else if (!areNotificationsEnabled()) {
            return ScheduleResult.ERROR_NOTIFICATION;
        } else if (!canScheduleExactAlarms()) {
            return ScheduleResult.ERROR_ALARM;
        } else {
            return ScheduleResult.FAILED;
        }
    }

    /**
     * Both scheduledDate and scheduledTime must be non-null. A local time that falls in a
     * daylight-saving gap is moved forward by the length of the gap.
     */
    public ZonedDateTime getScheduledDateTime() {
        return ZonedDateTime.of(scheduledDate, scheduledTime, ZoneId.systemDefault());
    }

    /**
     * ISO day values run from 1 (Monday) to 7 (Sunday), so subtracting 1 gives the 0 to 6 index
     * used for days.
     */
    public final int getCurrentDayIndex() {
        return clock.currentDate().getDayOfWeek().getValue() - 1;
    }

    /**
     * Moves past today's slot when today's time has already gone. Example: Wednesday (2), days
     * {2}, 08:00, now 09:00, so the duration is negative. findNextDay(3, {2}) wraps to 2, which
     * equals today, so 9 is returned, and updateScheduledDate turns that into seven days ahead.
     * With days {2, 4} the result would be 4, Friday. A time equal to now is not negative and
     * keeps today.
     */
    public final int resolveDay(int suggestedDayIndex, LocalTime scheduledTime, Set<Integer> activeDays) {
        int currentDay = getCurrentDayIndex();

        if (currentDay == suggestedDayIndex &&
                Duration.between(clock.currentTime(), scheduledTime).isNegative()) {

            //If the current day is the active day of the week
            //But the time has since elapsed, we need to reschedule
            //for the additional week alarm to go in effect of the next
            //already decided upon day
            int tempNextDay = findNextDay(currentDay + 1, activeDays);

            //If the tempNextDay is the same as current day, this means no other active days
            //exist and we just go one week in a row.
            //If active days don't match, then simply take the next active day and let it work.
            suggestedDayIndex = tempNextDay != currentDay
                    ? tempNextDay
                    : currentDay + 7;
        }
        return suggestedDayIndex;
    }

    /**
     * Returns -1 for no days and currentDay itself if it is active. Otherwise it returns the
     * smallest day above currentDay, or failing that the smallest day overall, meaning next week.
     * From resolveDay currentDay may be 7, so only the wrap applies. Example: currentDay 3 with
     * days {0, 2} has nothing above 3, so 0 is returned.
     */
    public final int findNextDay(int currentDay, Set<Integer> activeDays) {
        if (activeDays.isEmpty()) {
            return -1;
        }
        if (activeDays.contains(currentDay)) {
            return currentDay;
        }

        int next = -1;
        int first = -1;

        for (int day : activeDays) {
            if (day > currentDay && (next == -1 || day < next)) {
                next = day;
            }
            if (first == -1 || day < first) {
                first = day;
            }
        }

        //If no active days found after current day index, search a week back
        return next != -1 ? next : first;
    }

    /**
     * scheduledDay may exceed 6 (up to 13 from resolveDay), which the else branch turns into a
     * date one week out. Example of the wrap: today Saturday (5) and scheduled Tuesday (1) give 7
     * - (5 - 1) = 3 days.
     */
    public final void updateScheduledDate(int currentDay, int scheduledDay) {
        if (scheduledDay == -1) {
            cancelAlarm();
            return;
        }

        scheduledDate = clock.currentDate();

        if (scheduledDay < currentDay) {
            //One week - difference between scheduled and current day.
            scheduledDate = scheduledDate.plus(7 - (currentDay - scheduledDay), ChronoUnit.DAYS);
        } else {
            scheduledDate = scheduledDate.plus(scheduledDay - currentDay, ChronoUnit.DAYS);
        }
    }

    /**
     * Clearing the date makes reschedule return FAILED until updateSchedule sets a new one; the
     * time is kept.
     */
    public final void cancelAlarm() {
        scheduledDate = null;

        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * The exact alarm permission exists only from API 31, so earlier versions always allow it.
     */
    public boolean canScheduleExactAlarms() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            return alarmManager.canScheduleExactAlarms();
        }
        return true;
    }

    /**
     * Below API 26 notifications are treated as enabled.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public boolean areNotificationsEnabled() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.areNotificationsEnabled();
        } else {
            return true;
        }
    }

    /**
     * Runs when the alarm fires, posts the reminder for the game id in the intent, then sets the
     * reminders again.
     */
    public static class AlarmReceiver extends BroadcastReceiver {

        public static final String NOTIFICATION_ID = "notification_intent_id";

        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationChannelManager channelManager = LotteryApp.getAppComponent().notificationChannelManager();

            Intent returnIntent = new Intent(context, HomeActivity.class);

            PendingIntent pendingIntent;
            // Request code 0 with FLAG_UPDATE_CURRENT means every reminder shares one tap intent
            // that opens HomeActivity, refreshed on each call.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(context, 0, returnIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, returnIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder;

            // Channels exist from API 26, and older builders take no channel id.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channel = channelManager.getChannelId();
                builder = new NotificationCompat.Builder(context, channel);
            } else {
                builder = new NotificationCompat.Builder(context);
            }

            GameType notificationType = null;

            // The LOTO default only applies if the extra holds a value of another type, since
            // hasExtra was checked. If fromId gives null, nothing is posted and reminders are not
            // restored.
            if (intent.hasExtra(NOTIFICATION_ID)) {
                int id = intent.getIntExtra(NOTIFICATION_ID, GameType.LOTO.getId());
                notificationType = GameType.fromId(id);
            }

            if (notificationType == null) {
				/*
					Safety net in case a notification with null type gets passed to this receiver.
				 */

                return;
            }

            String title = context.getString(notificationType.getNotificationTitle());
            String message = context.getString(notificationType.getNotificationMessage());

            // setDefaults(-1) asks for every default: sound, vibration and lights. BigTextStyle
            // shows the full message when the notification is expanded, and auto cancel removes it
            // on tap.
            Notification notification = builder
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentIntent(pendingIntent)
                    .setGroup("reminders")
                    .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                    .setDefaults(-1)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setAutoCancel(true)
                    .build();

            if (manager != null) {
                // The game id doubles as the notification id, so a later reminder for the same
                // game replaces the earlier one.
                manager.notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
            }

            channelManager.onNotificationPosted();
            // This alarm is spent: the reminders are set again, as after a boot, so each game's next
            // chosen day gets its alarm.
            LotteryApp.getAppComponent().getReminderScheduler().restore();
        }
    }

}
