/*
 * Runs the settings screen: it wires switches, rows and buttons to an injected presenter and
 * implements the view methods that the presenter calls back into. onCreate creates the
 * notification permission helper on API 33 and above. It then attaches listeners, builds the
 * shared AlertDialog, shows the version and syncs the system notification state before
 * presenter.init(). Several rows start other screens with request codes, and onActivityResult
 * turns each result into switch updates, presenter calls or a follow-up screen. Permission prompts
 * all reuse the one dialog field and are skipped while it is showing. An update check started from
 * a row runs with callbacks and is cancelled in onStop.
 */
package co.taltevio.mloterija.ui.settings;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.login.LoginActivity;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;
import co.taltevio.mloterija.ui.shared.BaseActivity;
import co.taltevio.mloterija.ui.shared.WebViewActivity;
import co.taltevio.mloterija.ui.tutorial.TutorialActivity;
import co.taltevio.mloterija.ui.update.AppUpdateFragment;

import java.util.Map;

import javax.inject.Inject;

import unnamed.ActivitySettingsBinding;
import unnamed.AlarmPermissionCallback;
import unnamed.DistanceFormatter;
import unnamed.IntentHelper;
import unnamed.LayoutBinding;
import unnamed.Logger;
import unnamed.MessageHelper;
import unnamed.NotificationPermissionHelper;
import unnamed.NotificationStatus;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;
import unnamed.UpdateCheck;
import unnamed.UpdateCheckCallback;
import unnamed.UpdateChecker;
import unnamed.UserInfo;

/**
 * Acts as the presenter's view, as the alarm views' permission callback, and as the permission
 * helper's callback. It keeps the switches, visibility and dialogs in step with what the presenter
 * reports.
 */
public class SettingsActivity extends BaseActivity<ActivitySettingsBinding>
        implements SettingsView, AlarmPermissionCallback, NotificationPermissionHelper.Callback {
    /**
     * Created once in buildDialog during onCreate. Each permission prompt overwrites its message
     * and buttons before showing it, so the field must be built before any prompt can run.
     */
    public AlertDialog dialog;
    /**
     * Stays null until the first update check. Each checkForUpdates call replaces it, so onStop
     * only sees the most recent check.
     */
    public UpdateCheck updateTask = null;
    /**
     * Assigned only on API 33 and above and null otherwise. enableNotifications repeats the same
     * version check before touching it.
     */
    public NotificationPermissionHelper notificationPermissionHelper;

    /**
     * Used from setUpListeners onward (init, refresh, switch and row callbacks), so it has to be
     * set by the time onCreate reaches that call.
     */
    @Inject
    public SettingsPresenter presenter;

    @Override
    public ActivitySettingsBinding createBinding() {
        return ActivitySettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TIRAMISU is API 33, the level where posting notifications needs a runtime permission, so
        // older devices skip the helper entirely.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            this.notificationPermissionHelper = new NotificationPermissionHelper(this, this);
        }
        setUpListeners();
        setClickListeners();
    }

    /**
     * buildDialog runs before syncNotificationState and presenter.init(). Any presenter callback
     * that shows the shared dialog in that phase would otherwise find the field null.
     */
    public final void setUpListeners() {
        // Attached before the state sync. If the presenter reflects the state back through
        // setNotificationsChecked, a resulting switch change also runs onNotificationToggle.
        binding.notificationsSwitch.setOnCheckedChangeListener((compoundButton, b) -> onNotificationSwitchChanged(compoundButton, b));
        setUpToolbar();
        buildDialog();
        showAppVersion();
        syncNotificationState();
        presenter.init();
        // Attached after presenter.init(). This replaces any listener that setPrimarySwitchChecked
        // left on the switch during init, so later taps go through onPrimarySwitchChanged.
        binding.primarySwitch.setOnCheckedChangeListener((compoundButton, b) -> onPrimarySwitchChanged(compoundButton, b));
    }

    private void onNotificationSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        onNotificationToggle(isChecked);
    }

    /**
     * The switch direction picks the path. Checked tries to turn notifications on and unchecked
     * tries to turn them off, and both consult the system-level state first.
     */
    public final void onNotificationToggle(boolean isChecked) {
        if (isChecked) {
            enableNotifications();
        } else {
            disableNotifications();
        }
    }

    /**
     * On API 33 and above without the permission, it asks for it and returns; the answer arrives
     * through the helper's callback, not here. If the system state is already on, the presenter is
     * told true. Otherwise the user is sent to the app's notification page and this screen closes
     * without telling the presenter, and the next onCreate re-syncs through syncNotificationState.
     */
    public final void enableNotifications() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!notificationPermissionHelper.isGranted()) {
                notificationPermissionHelper.requestPermission();
                return;
            }
        }
        if (areNotificationsEnabled()) {
            presenter.setNotificationsEnabled(true);
        } else {
            // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens the system
            // notification page for this package. NEW_TASK starts it in its own task.
            startActivity(new Intent()
                    .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
            finish();
        }
    }

    public final boolean areNotificationsEnabled() {
        // Reads the state from NotificationStatus rather than from the switch, so the answer
        // reflects the system setting even when the switch shows something else.
        return NotificationStatus.of(this).areNotificationsEnabled();
    }

    /**
     * The app cannot switch system notifications off by itself. If they are still on, the user
     * goes to the settings page and this screen finishes. The presenter is told false only when
     * the system state is already off.
     */
    public final void disableNotifications() {
        if (areNotificationsEnabled()) {
            startActivity(new Intent()
                    .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
            finish();
        } else {
            presenter.setNotificationsEnabled(false);
        }
    }

    /**
     * Runs once per onCreate to align the presenter with the system setting. This covers the case
     * where the user changed it on the settings page this screen sent them to.
     */
    public final void syncNotificationState() {
        presenter.setNotificationsEnabled(areNotificationsEnabled());
    }

    /**
     * The listener set in setUpListeners. Both it and onSecondarySwitchChanged forward the new
     * state to presenter.onPrimarySwitchChanged.
     */
    private void onPrimarySwitchChanged (CompoundButton compoundButton, boolean isChecked) {
        presenter.onPrimarySwitchChanged(isChecked);
    }

    /**
     * The listener that setPrimarySwitchChecked reattaches after a state set by the presenter.
     */
    private void onSecondarySwitchChanged (CompoundButton compoundButton, boolean isChecked) {
        presenter.onPrimarySwitchChanged(isChecked);
    }

    /**
     * Rows either forward to the presenter or start screens with request codes that
     * onActivityResult handles. Each alarm view gets this activity as its callback, so a missing
     * exact-alarm permission reaches onExactAlarmPermissionMissing.
     */
    public final void setClickListeners() {

        binding.developerLink.setOnClickListener(this::openDeveloperWebsite);
        binding.authDataRow.setOnClickListener(this::openConfirmAuthData);
        binding.firstRow.setOnClickListener(this::onFirstRowClicked);
        binding.secondRow.setOnClickListener(this::onSecondRowClicked);
        binding.thirdRow.setOnClickListener(this::onThirdRowClicked);
        binding.fourthRow.setOnClickListener(this::onFourthRowClicked);
        binding.fifthRow.setOnClickListener(this::onFifthRowClicked);
        binding.tutorialRow.setOnClickListener(this::openTutorial);
        binding.sixthRow.setOnClickListener(this::onSixthRowClicked);
        binding.confirmationRow.setOnClickListener(this::showConfirmationDialog);
        binding.seventhRow.setOnClickListener(this::onSeventhRowClicked);
        binding.eighthRow.setOnClickListener(this::onEighthRowClicked);
        binding.firstInfoButton.setOnClickListener(this::showFirstInfoDialog);
        binding.secondInfoButton.setOnClickListener(this::showSecondInfoDialog);
        binding.depositButton.setOnClickListener(this::openDepositConfirmation);
        binding.checkUpdatesRow.setOnClickListener(this::onCheckUpdatesClicked);
        binding.firstAlarmView.setAlarmPermissionCallback(this);
        binding.secondAlarmView.setAlarmPermissionCallback(this);
        binding.thirdAlarmView.setAlarmPermissionCallback(this);
        binding.fourthAlarmView.setAlarmPermissionCallback(this);
        binding.fifthAlarmView.setAlarmPermissionCallback(this);
    }

    private void openDeveloperWebsite(View view) {
        openInBrowser("https://studio.example");
    }

    private void openConfirmAuthData(View view) {
        // Uses request code 1, the same code as requestAuthConfirmation, so both paths share one
        // result branch.
        startActivityForResult(ConfirmAuthDataActivity.createIntent(this), 1);
    }

    private void onFirstRowClicked(View view) {
        presenter.onFirstRowClicked();
    }

    private void onSecondRowClicked(View view) {
        presenter.onSecondRowClicked();
    }

    private void onThirdRowClicked(View view) {
        presenter.onThirdRowClicked();
    }

    private void onFourthRowClicked(View view) {
        presenter.onFourthRowClicked();
    }

    private void onFifthRowClicked(View view) {
        presenter.onFifthRowClicked();
    }

    private void openTutorial(View view) {
        startActivity(TutorialActivity.createIntent(this, true));
    }

    private void onSixthRowClicked(View view) {
        presenter.onSixthRowClicked();
    }

    private void showConfirmationDialog(View view) {
        // The Cancel button has a null listener, so it only dismisses the dialog. Only OK reaches
        // presenter.onConfirmationAccepted.
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirmation_dialog_message)
                .setPositiveButton(android.R.string.ok,
                        (dialogInterface, i) -> onDialogOkClicked(dialogInterface, i))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void onDialogOkClicked(DialogInterface dialogInterface, int i) {
        presenter.onConfirmationAccepted();
    }

    private void showFirstInfoDialog(View view) {
        // Neither info dialog sets a button, so it is closed by back or an outside tap, which
        // AlertDialog allows by default.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.first_info_message))
                .show();
    }

    private void showSecondInfoDialog(View view) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.second_info_message))
                .show();
    }

    private void onSeventhRowClicked(View view) {
        presenter.onSeventhRowClicked();
    }

    private void onEighthRowClicked(View view) {
        presenter.onEighthRowClicked();
    }

    private void openDepositConfirmation(View view) {
        // Code 6: a successful result that carries data opens the deposit web view with the email
        // and password read back from that data.
        startActivityForResult(ConfirmPaymentActivity.createIntent(this), 6);
    }

    private void onCheckUpdatesClicked(View view) {
        checkForUpdates();
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    public final void setUpToolbar() {
        binding.toolbar.setTitle(R.string.settings_title);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(view));
    }

    /**
     * Called by the deposit dialog's cancel button to tell the presenter the confirmation was
     * skipped.
     */
    public final void skipDialogAction() {
        presenter.skipDepositConfirmation();
    }


    @Override
    public void requestAuthConfirmation() {
        startActivityForResult(ConfirmAuthDataActivity.createIntent(this), 1);
    }

    @Override
    public void showUserLoading() {
        // The progress indicator replaces the title and subtitle while the user loads, and
        // hideUserLoading swaps them back.
        binding.userProgress.setVisibility(View.VISIBLE);
        binding.userSubtitleText.setVisibility(View.GONE);
        binding.userTitleText.setVisibility(View.GONE);
    }

    @Override
    public void setPrimarySwitchChecked(boolean isChecked) {
        // The listener is detached so the presenter's own state is not reported back as a tap. It
        // is then reattached as onSecondarySwitchChanged, which forwards later taps the same way.
        binding.primarySwitch.setOnCheckedChangeListener(null);
        binding.primarySwitch.setChecked(isChecked);
        binding.primarySwitch.setOnCheckedChangeListener(this::onSecondarySwitchChanged);

    }

    @Override
    public void hideUserLoading() {
        binding.userProgress.setVisibility(View.GONE);
        binding.userSubtitleText.setVisibility(View.VISIBLE);
        binding.userTitleText.setVisibility(View.VISIBLE);

    }

    @Override
    public void showUser(UserInfo user) {
        binding.userDetailsLayout.setVisibility(View.VISIBLE);
        // The full name is built as first + " " + last and passed as the format argument; for
        // example, first "A" and last "B" give "A B".
        binding.userTitleText.setText(getString(R.string.user_name, user.getFirstName() + " " + user.getLastName()));
        binding.userSubtitleText.setText(getString(R.string.user_logged_in));
        binding.noUserLayout.setVisibility(View.GONE);
        binding.depositButton.setVisibility(View.VISIBLE);
        binding.userActionsLayout.setVisibility(View.VISIBLE);
        binding.noUserActionsLayout.setVisibility(View.GONE);
    }

    @Override
    public void navigateToLogin() {
        Intent intent = LoginActivity.createIntent(this);
        // NEW_TASK with CLEAR_TASK drops the existing back stack, so pressing back from the login
        // screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showNoUserState() {
        // Besides swapping the user and no-user layouts, this hides the amount and confirmation
        // row and moves the developer link's bottom margin.
        binding.amountText.setVisibility(View.GONE);
        binding.userDetailsLayout.setVisibility(View.GONE);
        binding.userTitleText.setText(getString(R.string.not_logged_in_title));
        binding.userSubtitleText.setText(getString(R.string.not_logged_in_subtitle));
        binding.confirmationRow.setVisibility(View.GONE);
        binding.noUserLayout.setVisibility(View.VISIBLE);
        binding.userActionsLayout.setVisibility(View.GONE);
        binding.depositButton.setVisibility(View.GONE);
        binding.noUserActionsLayout.setVisibility(View.VISIBLE);
        adjustLayoutMargins();
    }

    /**
     * Keeps the left, top and right margins and replaces only the bottom one. getDimension returns
     * pixels as a float, which the cast truncates. The cast to LinearLayout.LayoutParams requires
     * the link's parent to be a LinearLayout, or it throws ClassCastException.
     */
    public final void adjustLayoutMargins() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                binding.developerLink.getLayoutParams();
        params.setMargins(params.leftMargin,
                params.topMargin,
                params.rightMargin,
                (int) getResources().getDimension(R.dimen.developer_link_bottom_margin));
        binding.developerLink.setLayoutParams(params);
    }

    @Override
    public void openFourthUrl(String url) {
        // All five open*Url methods hand the presenter's URL to openInBrowser. Which row maps to
        // which URL is decided in the presenter.
        openInBrowser(url);
    }

    @Override
    public void openSecondUrl(String url) {
        openInBrowser(url);
    }

    @Override
    public void openFifthUrl(String url) {
        openInBrowser(url);
    }

    @Override
    public void openFirstUrl(String url) {
        openInBrowser(url);
    }

    @Override
    public void openThirdUrl(String url) {
        openInBrowser(url);
    }

    @Override
    public void requestPinForFingerprint() {
        // Code 2 starts a two-step flow. A successful PIN result launches fingerprint activation
        // under code 3, and any other result unchecks the fingerprint switch.
        startActivityForResult(ConfirmPaymentActivity.createIntent(this), 2);
    }

    @Override
    public void onNotificationPermissionMissing() {
        // Because the dialog is shared, a request that arrives while another prompt is showing is
        // dropped, not queued.
        if (!dialog.isShowing()) {
            dialog.setMessage(getString(R.string.notification_permission_message));
            // A null listener means Cancel only dismisses. OK opens the notification settings page
            // and closes this screen.
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                    getString(R.string.cancel_button),
                    (DialogInterface.OnClickListener) null);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.ok_button),
                    this::openNotificationSettingsFromDialog);
            dialog.show();
        }
    }

    @Override
    public void requestCredentialsConfirmation() {
        // Code 5: onCredentialsConfirmed runs only on RESULT_OK, but the fingerprint switch is
        // refreshed from the presenter whatever the result.
        startActivityForResult(ConfirmPaymentActivity.createIntent(this), 5);

    }

    @Override
    public void requestPaymentConfirmation() {
        // Code 4: the presenter receives true only when the result is RESULT_OK and a data Intent
        // came back.
        startActivityForResult(ConfirmPaymentActivity.createIntent(this), 4);
    }

    @Override
    public void showNoApplicationMessage() {
        MessageHelper.show(findViewById(android.R.id.content), R.string.no_email_app);
    }

    @Override
    public void openWebView(String url) {
        startActivity(WebViewActivity.createDefaultHtmlIntent(this, url));
    }

    @Override
    public void openEmail(String email) {
        startActivity(IntentHelper.createIntent(email));
    }

    @Override
    public void sendEmail(String uri) {
        // The message/rfc822 type narrows the chooser to mail apps, and the uri is added as the
        // recipient. If no activity can handle it, the same no-app message as
        // showNoApplicationMessage is shown.
        try {
            ShareCompat.IntentBuilder.from(this)
                    .setType("message/rfc822")
                    .addEmailTo(uri)
                    .setChooserTitle(getString(R.string.send_email_chooser))
                    .startChooser();
        } catch (ActivityNotFoundException e) {
            MessageHelper.show(findViewById(android.R.id.content), R.string.no_email_app);
        }
    }

    @Override
    public void hideAuthSection() {
        // Hides the header, option layout and auth data row together, whereas hideAuthOption hides
        // only the option layout.
        binding.authSectionHeader.setVisibility(View.GONE);
        binding.authOptionLayout.setVisibility(View.GONE);
        binding.authDataRow.setVisibility(View.GONE);
    }

    @Override
    public void hideAuthOption() {
        binding.authOptionLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideAmount() {
        binding.amountText.setVisibility(View.GONE);
    }

    @Override
    public void showDepositConfirmationDialog(String firstName, String lastName) {
        // The dialog cannot be dismissed by back or an outside tap, so it is closed only through
        // one of its three buttons.
        final Dialog depositDialog = new Dialog(this, R.style.DepositDialog);
        // Window features must be requested before setContentView adds content, so this order
        // cannot be swapped.
        depositDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        depositDialog.setContentView(R.layout.deposit_dialog);

        String title = getString(R.string.deposit_dialog_message);
        TextView text = depositDialog.findViewById(R.id.deposit_dialog_text);
        // The string resource is used as a format string with first and then last name. If it has
        // more specifiers than two arguments, String.format throws MissingFormatArgumentException.
        text.setText(String.format(title, firstName, lastName));

        // Each button dismisses the dialog before acting. Confirm calls presenter.confirmDeposit
        // and cancel calls skipDialogAction.
        depositDialog.findViewById(R.id.confirmDepositBtn).setOnClickListener(view -> {
            depositDialog.dismiss();
            onDialogConfirmClicked(view);
        });
        depositDialog.findViewById(R.id.cancelConfirmationDialogBtn).setOnClickListener(view -> {
            depositDialog.dismiss();
            onDialogDismissClicked(view);
        });
        // The change-data button only dismisses; no presenter method is called.
        depositDialog.findViewById(R.id.changeDataDialogBtn).setOnClickListener(view -> dismissDialog(depositDialog, view));

        depositDialog.setCancelable(false);
        depositDialog.setCanceledOnTouchOutside(false);
        depositDialog.show();
    }

    private void onDialogConfirmClicked(View view) {
        presenter.confirmDeposit();
    }

    private void onDialogDismissClicked(View view) {
        skipDialogAction();
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void setFingerprintChecked(boolean isEnabled) {
        // Detached first, so a state set here is not taken for a tap that asks for credentials.
        binding.fingerprintSwitch.setOnCheckedChangeListener(null);
        binding.fingerprintSwitch.setChecked(isEnabled);
        // Reattached as onEmailSwitchChanged, which passes later taps to
        // presenter.onFingerprintSwitchChanged.
        binding.fingerprintSwitch.setOnCheckedChangeListener(this::onEmailSwitchChanged);
    }

    @Override
    public void showAmount(double cappedAmount) {
        // Makes the amount visible again after hideAmount or showNoUserState hid it; the text
        // comes from DistanceFormatter.format.
        binding.amountText.setVisibility(View.VISIBLE);
        binding.amountText.setText(DistanceFormatter.format(cappedAmount));
    }

    @Override
    public void showNotificationSettingsDialog(View.OnClickListener onClickListener) {
        // This prompt sets the shared dialog to non-cancelable. The other prompts never reset
        // that, so every later prompt on the same dialog also ignores back and outside taps.
        if (!dialog.isShowing()) {
            dialog.setMessage(getString(R.string.notification_permission_message));
            dialog.setCancelable(false);
            // Cancel unchecks the switch and tells the presenter false. OK opens the app's
            // notification page and finishes.
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                    getString(R.string.cancel_button),
                    this::cancelNotificationPermissionRequest);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.ok_button),
                    this::openNotificationSettingsAndFinish);
            dialog.show();
        }
    }

    /**
     * Both this and onEmailSwitchToggled forward the fingerprint switch state to the presenter.
     * Which one is attached depends on whether setFingerprintChecked or refreshNotificationSwitch
     * ran last.
     */
    private void onEmailSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        presenter.onFingerprintSwitchChanged(isChecked);
    }

    private void onEmailSwitchToggled(CompoundButton compoundButton, boolean isChecked) {
        presenter.onFingerprintSwitchChanged(isChecked);
    }

    @Override
    public void showPermissionRationale(View.OnClickListener onClickListener, String[] permissions) {
        // OK asks the helper for the permission again, and Cancel turns the switch and the
        // presenter state off.
        if (!dialog.isShowing()) {
            dialog.setMessage(getString(R.string.notification_permission_message));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                    getString(R.string.cancel_button),
                    this::cancelNotificationPermission);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.ok_button),
                    this::requestNotificationPermissionFromDialog);
            dialog.show();
        }
    }

    @Override
    public void onExactAlarmPermissionMissing() {
        // Reached through the alarm views' callback. OK opens the system exact-alarm page for the
        // app and finishes this screen.
        if (!dialog.isShowing()) {
            dialog.setMessage(getString(R.string.exact_alarm_permission_message));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                    getString(R.string.cancel_button),
                    (DialogInterface.OnClickListener) null);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.ok_button),
                    this::requestExactAlarmPermission);
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1: auth data, 2: PIN for fingerprint, 3: fingerprint activation,
        // 4 and 5: payment confirmation, 6: deposit
        if (requestCode == 1) {
            // Code 1: OK resyncs the fingerprint switch from the presenter without reporting the
            // change, and any other result forces the switch off.
            if (resultCode == RESULT_OK) {
                refreshNotificationSwitch();
            } else {
                setFingerprintChecked(false);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Reads the "pin" extra from the result, so a RESULT_OK from the PIN screen must
                // carry a data Intent. The PIN is handed to activation under code 3.
                startActivityForResult(
                        ActivateFingerprintActivity.newIntent(this, data.getStringExtra("pin")), 3
                );
            } else {
                setFingerprintChecked(false);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // Unlike the other branches, the listener stays attached here. If the stored state
                // differs from the switch, the change is forwarded to
                // presenter.onFingerprintSwitchChanged.
                binding.fingerprintSwitch.setChecked(presenter.isFingerprintEnabled());
            } else {
                setFingerprintChecked(false);
            }
        } else if (requestCode == 4) {
            presenter.onPaymentConfirmationResult(resultCode == RESULT_OK && data != null);
        } else if (requestCode == 6) {
            // Any other result, or a missing data Intent, leaves the screen as it is.
            if (resultCode == RESULT_OK && data != null) {
                startActivity(DepositWebViewActivity.createIntent(this,
                        ConfirmPaymentActivity.getEmailExtra(data),
                        ConfirmPaymentActivity.getPasswordExtra(data)));
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                presenter.onCredentialsConfirmed();
            }
            refreshNotificationSwitch();
        } else {
            // Codes other than 1 to 6 go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sets the fingerprint switch from presenter.isFingerprintEnabled() with the listener
     * detached, then attaches onEmailSwitchToggled for later taps.
     */
    public final void refreshNotificationSwitch() {
        binding.fingerprintSwitch.setOnCheckedChangeListener(null);
        binding.fingerprintSwitch.setChecked(presenter.isFingerprintEnabled());
        binding.fingerprintSwitch.setOnCheckedChangeListener(this::onEmailSwitchToggled);
    }

    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the presenter can reload its data after any
        // launched screen closes.
        presenter.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a running check when the screen leaves view, so its callbacks do not update a
        // hidden screen.
        cancelUpdateCheck();
    }

    public final void cancelUpdateCheck() {
        // A finished or cancelled check is not cancelled again. updateTask stays null until the
        // first update check.
        if (updateTask != null && !updateTask.isDone()) {
            updateTask.cancel();
        }
    }

    public final void checkForUpdates() {
        // Shown here and hidden in each of the three callbacks, so every outcome clears it.
        binding.updateProgress.setVisibility(View.VISIBLE);

        this.updateTask = new UpdateChecker(this)
                .load("https://updates.example/apk/update-config.js");

        // Exactly one callback is expected per check: no update shows a toast, a new update shows
        // the update fragment, and an error shows a failure toast.
        updateTask.start(new UpdateCheckCallback() {
            @Override
            public void onNoUpdate(Map<String, String> newVersionInfo) {
                Logger.d("Prince of Versions says: onNoUpdate();");
                ((ActivitySettingsBinding) bindingForNoUpdate(SettingsActivity.this)).updateProgress.setVisibility(View.GONE);
                Toast.makeText(SettingsActivity.this, getString(R.string.no_update_available), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNewUpdate(String url, boolean forced, Map<String, String> newVersionInfo) {
                Logger.d("Prince of Versions says: onNewUpdate %b", forced);
                ((ActivitySettingsBinding) bindingForNewUpdate(SettingsActivity.this)).updateProgress.setVisibility(View.GONE);

                try {
                    // No fragment is shown on a finishing activity. Anything thrown while showing
                    // it, such as the exception fragment transactions raise after state is saved,
                    // is logged instead of crashing.
                    if (!isFinishing()) {
                        // The "install_url" entry is passed as the template argument. Map.get
                        // gives null when the key is absent.
                        showAppUpdate(SettingsActivity.this, url, forced, newVersionInfo.get("install_url"));
                    }
                } catch (Throwable e) {
                    Logger.logException(e);
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.d("Prince of Versions says: onError(%s);", error);
                ((ActivitySettingsBinding) bindingForError(SettingsActivity.this)).updateProgress.setVisibility(View.GONE);
                Toast.makeText(SettingsActivity.this, getString(R.string.update_check_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void showAppVersion() {
        try {
            // Reads versionName for this package. If the lookup throws NameNotFoundException, the
            // text keeps its layout value and only a log line is written.
            binding.versionText.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.d("Cannot get application version name.");
        }
    }

    public final void showAppUpdateFragment(String url, boolean isForce, String template) {
        // Shown with the tag "appUpdateFragment" through the support fragment manager.
        AppUpdateFragment.newInstance(url, template, isForce).show(getSupportFragmentManager(), "appUpdateFragment");
    }

    /**
     * Static entry point used from the anonymous callback to reach the instance method.
     */
    public static void showAppUpdate(SettingsActivity activity, String url, boolean isForce, String template) {
        activity.showAppUpdateFragment(url, isForce, template);
    }

    /**
     * These three helpers return the same binding field typed as LayoutBinding, and each callback
     * casts it back to reach updateProgress.
     */
    public static LayoutBinding bindingForNewUpdate(SettingsActivity activity) {
        return activity.binding;
    }

    public static LayoutBinding bindingForNoUpdate(SettingsActivity activity) {
        return activity.binding;
    }

    public static LayoutBinding bindingForError(SettingsActivity activity) {
        return activity.binding;
    }

    @Override
    public void setNotificationsChecked(boolean isTurnedOn) {
        // The listener stays attached, so a real change runs onNotificationToggle. For example,
        // unchecking a checked switch reaches disableNotifications, which may open the settings
        // page and finish if system notifications are still on.
        binding.notificationsSwitch.setChecked(isTurnedOn);
    }

    private void requestNotificationPermissionFromDialog(DialogInterface dialog, int which) {
        notificationPermissionHelper.requestPermission();
    }

    private void cancelNotificationPermissionRequest(DialogInterface dialog, int which) {
        // The unchecking can run disableNotifications through the switch listener before the
        // presenter is told false on the next line.
        setNotificationsChecked(false);
        presenter.setNotificationsEnabled(false);
    }

    private void openNotificationSettingsAndFinish(DialogInterface dialog, int which) {
        startActivity(new Intent()
                .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
        finish();
    }

    private void requestExactAlarmPermission(DialogInterface dialog, int which) {
        // ACTION_REQUEST_SCHEDULE_EXACT_ALARM opens the system page where the user grants exact
        // alarms. This screen then closes and rebuilds its state on the next launch.
        startActivity(new Intent()
                .setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
        finish();
    }

    private void cancelNotificationPermission(DialogInterface dialog, int which) {
        setNotificationsChecked(false);
        presenter.setNotificationsEnabled(false);
    }

    private void openNotificationSettingsFromDialog(DialogInterface dialog, int which) {
        startActivity(new Intent()
                .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
        finish();
    }

    /**
     * The message and negative button set here are placeholders that every prompt overwrites. The
     * dialog stays cancelable until showNotificationSettingsDialog switches that off.
     */
    public final void buildDialog() {
        dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.exact_alarm_permission_message)
                .setNegativeButton(R.string.cancel_button, null)
                .setCancelable(true)
                .create();
    }
}
