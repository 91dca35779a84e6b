/*
 * Hosts the app's bottom-bar screens, swapping one fragment into a shared container for each tab
 * and running an update check while the screen is in the foreground. Tab requests arrive from
 * launch and new intents and from bar clicks; they all end in onTabSelected. Selections made while
 * the activity is below STARTED are parked in pendingTabId and replayed in onResume. The
 * update-check flag survives recreation through the saved state, and background ticket downloads
 * are enqueued with WorkManager on create and on each new intent.
 */
package co.taltevio.mloterija.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.work.WorkManager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.bg.services.DownloadElectronicTicketsWork;
import co.taltevio.mloterija.bg.services.DownloadOfflineTicketsWork;
import co.taltevio.mloterija.bg.services.SavePushTokenService;
import co.taltevio.mloterija.ui.results.all.ResultsAllFragment;
import co.taltevio.mloterija.ui.shared.BaseActivity;
import co.taltevio.mloterija.ui.shared.FakeTabBottomBar;
import co.taltevio.mloterija.ui.update.AppUpdateFragment;

import java.util.Map;

import unnamed.ActivityHomeBinding;
import unnamed.ActivityLifecycle;
import unnamed.BarcodeScannerFragment;
import unnamed.ContextColors;
import unnamed.InAppUpdateManager;
import unnamed.JackpotFragment;
import unnamed.LocationsFragment;
import unnamed.Logger;
import unnamed.StatisticsFragment;
import unnamed.TabSelectListener;
import unnamed.TabbedToolbarFragment;
import unnamed.UpdateCheck;
import unnamed.UpdateCheckCallback;
import unnamed.UpdateChecker;

public class HomeActivity extends BaseActivity<ActivityHomeBinding>
    implements TabSelectListener, FakeTabBottomBar.TabMapper, TabbedToolbarFragment.ToolbarListener,
    InAppUpdateManager.Callback {

  public UpdateCheck updateRequest = null;

  public ActivityLifecycle analytics;

  public InAppUpdateManager updateManager;

  // Tells whether we should check for updates or not.
  // Should be set to true on first app start or if there was an error on a previous check.
  public boolean shouldRunUpdateCheck = true;

  public boolean nightMode;

  // Stores the pending tab to select when returning from background.
  // This is needed to avoid selecting a tab while Activity is stopped (not in foreground).
  public Integer pendingTabId = null;

  public static Intent intentFor(Context context) {
    return new Intent(context, HomeActivity.class);
  }

  /**
   * Callers pass a tab id from the bar's menu; onTabSelected throws for any id it has no case for.
   */
  public static Intent intentForTab(Context context, int tabId) {
    Intent intent = intentFor(context);
    intent.putExtra("tab id to open", tabId);
    return intent;
  }

  /**
   * NEW_TASK allows a launch from a non-activity context, and CLEAR_TOP removes activities stacked
   * above an existing instance.
   */
  public static Intent intentForTabClearTop(Context context, int tabId) {
    Intent intent = intentFor(context);
    intent.putExtra("tab id to open", tabId);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  @Override
  public ActivityHomeBinding createBinding() {
    return ActivityHomeBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The manager exists only on API 33 and above, so code that uses updateManager assumes that
    // branch ran.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      updateManager = new InAppUpdateManager(this, this);
      startInAppUpdate();
    }
    // Restoring the flag keeps a rotation from repeating a check that already got an answer; with
    // no saved value it defaults to checking.
    if (savedInstanceState != null) {
      shouldRunUpdateCheck = savedInstanceState.getBoolean("should run update check", true);
    }
    setupTabBar();
    // With no tab extra this opens the electronic tab.
    selectTabFromIntent(getIntent());

    WorkManager.getInstance()
        .beginWith(DownloadElectronicTicketsWork.createRequest())
        .enqueue();
    // Paper tickets still queued from an earlier run are downloaded once the network is there.
    WorkManager.getInstance().enqueue(DownloadOfflineTicketsWork.createAllTicketsRequest());
  }

  @Override
  public void onStart() {
    super.onStart();

    // A check is started on each start until one returns either outcome; onStop cancels an
    // unfinished one and leaves the flag true, so the next start tries again.
    if (shouldRunUpdateCheck) {
      updateRequest = new UpdateChecker(this)
          .load("https://updates.example/apk/update-config.js");

      updateRequest.start(
          new UpdateCheckCallback() {
            @Override
            public void onNewUpdate(String latestVersionInfo, boolean urgentUpdate,
                Map<String, String> extraData) {
              Logger.debug("Prince of Versions says: onNewUpdate %b", urgentUpdate);
              shouldRunUpdateCheck = false;

              try {
                // The reply can arrive after the user has left, so no dialog is shown on a
                // finishing activity; any failure while showing it is logged and not thrown.
                if (!isFinishing()) {
                  showUpdateDialog(latestVersionInfo, urgentUpdate, extraData.get("install_url"));
                }
              } catch (Throwable t) {
                Logger.logException(t);
              }
            }

            @Override
            public void onNoUpdate(Map<String, String> extraData) {
              shouldRunUpdateCheck = false;
              Logger.debug("Prince of Versions says: onNoUpdate();");
            }

            @Override
            public void onError(Throwable error) {
              shouldRunUpdateCheck = true;
              Logger.debug("Prince of Versions says: onError(%s);", error);
            }
          });
    }
  }

  @Override
  public void onStop() {
    super.onStop();

    cancelUpdateCheck();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // Zero marks the absence of a tab extra.
    int tabId = intent.getIntExtra("tab id to open", 0);
    if (tabId != 0) {
      // The extra is removed so that the same intent, if handled again, does not force this tab a
      // second time.
      intent.removeExtra("tab id to open"); // consume the intent-extra
    } else {
      // getIntent() is still the launch intent here, and onTabSelected writes the last shown tab
      // to it; the electronic tab is the fallback.
      tabId = getIntent().getIntExtra("last tab id to open", R.id.tab_electronic);
    }
    intent.putExtra("last tab id to open", tabId);
    selectTab(tabId);

    WorkManager.getInstance()
        .beginWith(DownloadElectronicTicketsWork.createRequest())
        .enqueue();
    SavePushTokenService.enqueue(getApplicationContext());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resumed from background and should select a different tab.
    if (pendingTabId != null) {
      // If the bar already shows the parked tab, selecting it again may not raise a callback, so
      // onTabSelected is called directly to show its fragment.
      if (binding.bottomBar.getCurrentTabId() != pendingTabId) {
        binding.bottomBar.selectTabWithId(pendingTabId);
      } else { // Need to show fragment, tab did not change.
        onTabSelected(pendingTabId);
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("should run update check", shouldRunUpdateCheck);
  }

  public final void cancelUpdateCheck() {
    // A finished request has nothing left to stop, so only a running one is cancelled.
    if (updateRequest != null && !updateRequest.isDone()) {
      updateRequest.cancel();
    }
  }

  public final void setupTabBar() {
    binding.bottomBar.setTransformation(this);
    binding.bottomBar.setOnTabSelectListener(this);
  }

  public final void showUpdateDialog(String version, boolean mandatory, String downloadLink) {
    AppUpdateFragment dialogFragment =
        AppUpdateFragment.newInstance(version, downloadLink, mandatory);
    dialogFragment.show(getSupportFragmentManager(), "appUpdateFragment");
  }

  public final void selectTabFromIntent(Intent intent) {
    // The electronic tab is the default when the intent carries no tab id.
    int tabIdToOpen = intent.getIntExtra("tab id to open", R.id.tab_electronic);
    binding.bottomBar.selectTabWithId(tabIdToOpen);
  }

  @Override
  public int mapTab(int tabId) {
    switch (tabId) {
      case R.id.tab_earnings:
      case R.id.tab_jackpot:
        return R.id.tab_earnings_bar;
      default:
        return tabId;
    }
  }

  @Override
  public void onTabSelected(int tabId) {

    // A fragment commit while stopped could lose state, so the tab is remembered and shown on the
    // next resume.
    if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      pendingTabId = tabId;
      return;
    }

    // This is what onNewIntent reads back when a new intent names no tab.
    getIntent().putExtra("last tab id to open", tabId);

    // The night toolbar mode colours the status bar dark blue, so a tab switch in that mode resets
    // it to the standard blue.
    if (nightMode) {
      setStatusBarColor(ContextColors.getColor(this, R.color.status_bar_blue));
    }

    switch (tabId) {
      case R.id.tab_electronic:
        showFragment(TabbedToolbarFragment.newInstance());
        break;

      case R.id.tab_jackpot:
        showFragment(JackpotFragment.newInstanceForPage(0));
        break;

      case R.id.tab_earnings:
        showFragment(JackpotFragment.newInstanceForPage(1));
        break;

      case R.id.tab_statistics:
        showFragment(StatisticsFragment.newInstance());
        break;

      case R.id.tab_locations:
        analytics.logEvent("LOCATIONS_MAP");
        showFragment(LocationsFragment.newInstance());
        break;

      case R.id.tab_earnings_bar:
        showFragment(JackpotFragment.newInstance());
        break;

      case R.id.tab_all_results:
        showFragment(ResultsAllFragment.newInstance());
        analytics.logEvent("ALL_RESULTS");
        break;

      case R.id.tab_scan:
        showFragment(BarcodeScannerFragment.newInstance());
        break;

      default:
        // Reached by any bar id without a case above, which crashes the app at once.
        throw new RuntimeException("Bottom bar click not handled for tab id: " + tabId);
    }
  }

  public final void showFragment(Fragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.fragment_container, fragment);
    // When state is already saved a plain commit throws, so the loss-allowing commit is used
    // instead.
    if (getSupportFragmentManager().isStateSaved()) {
      transaction.commitAllowingStateLoss(); // The state is already saved here.
    } else {
      transaction.commit();
    }
    // The tab is now shown, so onResume has nothing left to replay.
    pendingTabId = null;
  }

  @Override
  public void onToolbarModeChanged(boolean enabled) {
    // Kept so that onTabSelected knows to recolour the status bar on the next tab switch.
    nightMode = enabled;
    int colorRes = enabled ? R.color.dark_blue : R.color.light_gray_2;
    setStatusBarColor(ContextColors.getColor(this, colorRes));
  }

  public final void selectTab(int tabId) {
    binding.bottomBar.selectTabWithId(tabId);
  }

  public final void startInAppUpdate() {
    updateManager.start();
  }

  @Override
  public void onBackPressed() {
    // Back first returns to the electronic tab and only leaves the screen from there.
    if (binding.bottomBar.getCurrentTabId() != R.id.tab_electronic) {
      binding.bottomBar.selectTabWithId(R.id.tab_electronic);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void showUpdatePrompt(View.OnClickListener clickListener, String[] extras) {
    // The passed listener and extras are ignored; the dialog cannot be dismissed by tapping
    // outside, and confirming restarts the update flow through the manager.
    new androidx.appcompat.app.AlertDialog.Builder(this)
        .setMessage(R.string.version_outdated)
        .setPositiveButton(R.string.update_now, this::onUpdateDialogConfirmed)
        .setNegativeButton(R.string.cancel, null)
        .setCancelable(false)
        .show();
  }

  @Override
  public void onUpdatePromptBlocked(View.OnClickListener clickListener) {
    updateManager.handleBlocked();
  }

  private void onUpdateDialogConfirmed(DialogInterface dialog, int which) {
    updateManager.start();
  }
}
