/*
 * Exercises the reminder scheduler from the app graph and a GameNotificationsView row hosted in a
 * bare FragmentActivity, using Robolectric's alarm and notification shadows. Turning a row's
 * switch on and choosing a weekday sets one exact RTC_WAKEUP alarm at 18:00 on that day. Firing
 * that alarm's intent through AlarmReceiver posts a notification that opens Home, and turning the
 * switch off removes the alarm. Further tests check three things: without exact-alarm permission,
 * scheduling returns ERROR_ALARM and sets no alarm; a boot broadcast later sets the saved
 * reminder; and, under a clock the test controls, each fired reminder sets the next chosen day.
 */
package co.taltevio.mloterija.ui.settings.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.bg.services.BootReceiver;
import co.taltevio.mloterija.ui.home.HomeActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.TemporalAdjusters;

import unnamed.CurrentTimeProvider;

import unnamed.GameType;
import unnamed.NotificationSchedule;
import unnamed.ReminderApi;
import unnamed.ScheduleResult;

/** A game's reminder row: an exact alarm at its time once a day is on, the notification it posts, off and restored. */
@RunWith(RobolectricTestRunner.class)
public class DrawReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow records the alarms the app sets on the system AlarmManager, which lets the tests
     * inspect and fire them.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    /**
     * The graph's reminder scheduler is cast to ReminderApi so that the tests can call schedule
     * directly.
     */
    private final ReminderApi reminders = (ReminderApi) LotteryApp.getAppComponent().getReminderScheduler();

    /** Three days from today at 18:00 (a row's first time), as weekday index Monday 0 .. Sunday 6. */
    private final LocalDate drawDay = LocalDate.now().plusDays(3);
    /**
     * For example, a Thursday has DayOfWeek value 4, which gives day index 3.
     */
    private final NotificationSchedule schedule = new NotificationSchedule(18, 0,
            Collections.singleton(drawDay.getDayOfWeek().getValue() - 1));
    /**
     * Computed in the device's default zone, so the expected trigger is 18:00 local time on
     * drawDay.
     */
    private final long drawTime = ZonedDateTime.of(drawDay, LocalTime.of(18, 0), ZoneId.systemDefault())
            .toInstant().toEpochMilli();

    /** The reminders' clock, while a test sets it. */
    private long now;

    @After
    public void restoreClock() {
        // Nulling the static clock after each test keeps one test's fixed time from reaching later
        // tests.
        CurrentTimeProvider.instance = null;
    }

    /** A game's reminder row as Settings shows it. */
    private static GameNotificationsView row(String gameType) {
        // A bare FragmentActivity is enough to host the row.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The gameType attribute, supplied as a layout would supply it, selects the game the row
        // serves.
        return new GameNotificationsView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.gameType, gameType).build());
    }

    private static long at18(LocalDate day) {
        return ZonedDateTime.of(day, LocalTime.of(18, 0), ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void setsAnExactAlarmThatPostsTheReminderAndIsCancelledWhenSwitchedOff() {
        // The flag is static on the shadow, so each test sets it before it schedules anything.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        GameNotificationsView row = row("eurojackpot");

        row.binding.notificationSwitch.setChecked(true);
        // The switch alone sets nothing; an alarm appears only after a day is chosen.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        row.dayViews.get(drawDay.getDayOfWeek().getValue() - 1).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(drawTime, alarm.getTriggerAtMs());
        // A WINDOW_EXACT window length shows that the alarm was set as an exact alarm rather than
        // a windowed one.
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The receiver is called directly with the intent saved in the alarm's PendingIntent,
        // which is the intent the system would deliver when the alarm fires.
        new NotificationScheduler.AlarmReceiver().onReceive(app, fired);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The posted notification is looked up by the game type's id.
        Notification posted = shadowOf(manager).getNotification(GameType.EUROJACKPOT.getId());
        assertEquals("reminders", posted.getChannelId());
        assertEquals("Eurojackpot", posted.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());

        row.binding.notificationSwitch.setChecked(false);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void bootRestoresSavedRemindersAndMissingExactAlarmPermissionSetsNone() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        // Even though this call sets no alarm, the LOTO schedule is still kept: the boot broadcast
        // below sets its alarm at drawTime.
        assertEquals(ScheduleResult.ERROR_ALARM, reminders.schedule(GameType.LOTO, schedule));
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(drawTime, alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void eachReminderSetsTheNextChosenDay() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // TemporalAdjusters.next gives the Monday strictly after today, never today itself.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        // The clock starts at 12:00 that Monday, six hours before the 18:00 reminder time.
        now = at18(monday) - 6 * 3600_000L;
        CurrentTimeProvider.instance = new CurrentTimeProvider() {
            @Override public long now() { return now; }
        };
        GameNotificationsView row = row("loto");
        row.binding.notificationSwitch.setChecked(true);
        row.dayViews.get(2).performClick(); // Wednesday
        row.dayViews.get(5).performClick(); // Saturday
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // Wednesday fires first, then Saturday; once Saturday has fired, the next chosen day is
        // the following week's Wednesday, which is Monday plus 9 days.
        long[] expected = {at18(monday.plusDays(2)), at18(monday.plusDays(5)), at18(monday.plusDays(9))};
        for (int i = 0; i < 2; i++) {
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
            assertEquals(expected[i], alarm.getTriggerAtMs());
            // The clock moves one second past the trigger before firing, so the scheduler looks
            // for the chosen day that comes after this one.
            now = alarm.getTriggerAtMs() + 1000;
            // Clearing the notifications before each firing lets the check below count exactly one
            // notification per firing.
            manager.cancelAll();
            alarms.fireAlarm(alarm);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, shadowOf(manager).getAllNotifications().size());
        }
        // After two firings only one alarm is pending, so each reschedule left exactly one alarm
        // pending.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(expected[2], alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }
}
