package unnamed;

import java.util.Set;

/**
 * What the reminder presenter shows on one game's settings row (GameNotificationsView).
 */
public interface GameNotificationsMvpView {

    void setNotificationTime(String notificationTime);

    void setLotoLogo(int imageResource);

    void checkAlarmSwitch();

    void uncheckAlarmSwitch();

    void showScheduleDetails();

    void hideScheduleDetails();

    /**
     * Receives the days whose reminder is set, to be shown as selected.
     */
    void selectDays(Set<Integer> activeDays);

    void onScheduleResult(ScheduleResult state);
}
