package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.settings.notification.GameNotificationsView;

/** View binding for R.layout.activity_settings. */
public final class ActivitySettingsBinding implements LayoutBinding {
    /**
     * The fields follow the layout's views by id and are fixed once the constructor has run.
     */
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final LinearLayout userDetailsLayout;
    public final ProgressBar userProgress;
    public final TextView userTitleText;
    public final TextView userSubtitleText;
    public final TextView amountText;
    public final LinearLayout noUserLayout;
    public final Button depositButton;
    public final LinearLayout userActionsLayout;
    public final TextView confirmationRow;
    public final LinearLayout noUserActionsLayout;
    public final SwitchCompat primarySwitch;
    public final TextView firstInfoButton;
    public final TextView secondInfoButton;
    public final TextView authSectionHeader;
    public final LinearLayout authOptionLayout;
    public final SwitchCompat fingerprintSwitch;
    public final TextView authDataRow;
    public final SwitchCompat notificationsSwitch;
    public final GameNotificationsView firstAlarmView;
    public final GameNotificationsView secondAlarmView;
    public final GameNotificationsView thirdAlarmView;
    public final GameNotificationsView fourthAlarmView;
    public final GameNotificationsView fifthAlarmView;
    public final TextView firstRow;
    public final TextView secondRow;
    public final TextView thirdRow;
    public final TextView fourthRow;
    public final TextView fifthRow;
    public final TextView tutorialRow;
    public final TextView sixthRow;
    public final TextView seventhRow;
    public final TextView eighthRow;
    public final TextView checkUpdatesRow;
    public final ProgressBar updateProgress;
    public final TextView versionText;
    public final TextView developerLink;

    /**
     * root must be the LinearLayout at the top of activity_settings, or the cast throws
     * ClassCastException. Unlike ActivityWebViewBinding.bind, no missing-view check is made here.
     * Each field holds whatever ViewFinder.findView returns.
     */
    public ActivitySettingsBinding(View root) {
        rootLayout = (LinearLayout) root;
        // findView's type is taken from the field it is assigned to. An id that points to a view
        // of another class therefore fails with ClassCastException at its own line.
        toolbar = ViewFinder.findView(root, R.id.toolbar);
        userDetailsLayout = ViewFinder.findView(root, R.id.userDetailsLayout);
        userProgress = ViewFinder.findView(root, R.id.userProgress);
        userTitleText = ViewFinder.findView(root, R.id.userTitleText);
        userSubtitleText = ViewFinder.findView(root, R.id.userSubtitleText);
        amountText = ViewFinder.findView(root, R.id.amountText);
        noUserLayout = ViewFinder.findView(root, R.id.noUserLayout);
        depositButton = ViewFinder.findView(root, R.id.depositButton);
        userActionsLayout = ViewFinder.findView(root, R.id.userActionsLayout);
        confirmationRow = ViewFinder.findView(root, R.id.confirmationRow);
        noUserActionsLayout = ViewFinder.findView(root, R.id.noUserActionsLayout);
        primarySwitch = ViewFinder.findView(root, R.id.primarySwitch);
        firstInfoButton = ViewFinder.findView(root, R.id.firstInfoButton);
        secondInfoButton = ViewFinder.findView(root, R.id.secondInfoButton);
        authSectionHeader = ViewFinder.findView(root, R.id.authSectionHeader);
        authOptionLayout = ViewFinder.findView(root, R.id.authOptionLayout);
        fingerprintSwitch = ViewFinder.findView(root, R.id.fingerprintSwitch);
        authDataRow = ViewFinder.findView(root, R.id.authDataRow);
        notificationsSwitch = ViewFinder.findView(root, R.id.notificationsSwitch);
        firstAlarmView = ViewFinder.findView(root, R.id.firstAlarmView);
        secondAlarmView = ViewFinder.findView(root, R.id.secondAlarmView);
        thirdAlarmView = ViewFinder.findView(root, R.id.thirdAlarmView);
        fourthAlarmView = ViewFinder.findView(root, R.id.fourthAlarmView);
        fifthAlarmView = ViewFinder.findView(root, R.id.fifthAlarmView);
        firstRow = ViewFinder.findView(root, R.id.firstRow);
        secondRow = ViewFinder.findView(root, R.id.secondRow);
        thirdRow = ViewFinder.findView(root, R.id.thirdRow);
        fourthRow = ViewFinder.findView(root, R.id.fourthRow);
        fifthRow = ViewFinder.findView(root, R.id.fifthRow);
        tutorialRow = ViewFinder.findView(root, R.id.tutorialRow);
        sixthRow = ViewFinder.findView(root, R.id.sixthRow);
        seventhRow = ViewFinder.findView(root, R.id.seventhRow);
        eighthRow = ViewFinder.findView(root, R.id.eighthRow);
        checkUpdatesRow = ViewFinder.findView(root, R.id.checkUpdatesRow);
        updateProgress = ViewFinder.findView(root, R.id.updateProgress);
        versionText = ViewFinder.findView(root, R.id.versionText);
        developerLink = ViewFinder.findView(root, R.id.developerLink);
    }

    /**
     * The root is the same LinearLayout that was passed to the constructor.
     */
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and left unattached. The root's layout_ attributes
        // are not applied until the caller adds it to a parent.
        return new ActivitySettingsBinding(inflater.inflate(R.layout.activity_settings, null, false));
    }
}
