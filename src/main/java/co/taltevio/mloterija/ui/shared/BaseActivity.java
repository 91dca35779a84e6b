/*
 * Common base for the app's activities: it injects dependencies, creates a presenter and a
 * messenger, and sets the content view from a binding each subclass supplies. Subclasses provide
 * createBinding and may replace createPresenter. Progress, errors and messages go through the
 * presenter and messenger made in onCreate, so those calls work only after it.
 */
package co.taltevio.mloterija.ui.shared;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityMessenger;
import unnamed.BasePresenter;
import unnamed.BaseView;
import unnamed.DefaultPresenter;
import unnamed.GameTypes;
import unnamed.LayoutBinding;
import unnamed.Logger;
import unnamed.MessageType;
import unnamed.Messenger;
import unnamed.StatusBarColors;
import unnamed.ThemeColors;

import dagger.android.AndroidInjection;

public abstract class BaseActivity<Binding extends LayoutBinding> extends AppCompatActivity
        implements BaseView {

    public BasePresenter presenter;
    public Messenger messenger;

    public Binding binding;

    /**
     * May return null, in which case no content view is set and binding stays null.
     */
    public abstract Binding createBinding();

    public BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void openInBrowser(String url) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // Checking resolveActivity avoids starting an intent no app can handle, which would throw
        // ActivityNotFoundException.
        if (webIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(webIntent);
        } else {
            Logger.d("Browser not found!");
        }
    }

    /** Offers the text to the apps that share plain text. */
    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, null));
    }

    public void applyColorScheme(GameTypes.ConfigFactory freeFactory) {
        setStatusBarColor(ThemeColors.getColor(this, freeFactory));
    }

    /**
     * The colour is darkened with factor 0.8 before being applied to the window's status bar.
     */
    public void setStatusBarColor(int color) {
        int statusBarColor = StatusBarColors.darken(color, 0.8F);
        StatusBarColors.setColor(getWindow(), statusBarColor);
    }

    public void closeActivity() {
        finish();
    }

    public void showMessage(String message, MessageType type) {
        messenger.showMessage(message, type);
    }

    @Override
    public void onBackPressed() {
        // As the task's root there is no activity beneath to return to. The parent declared in the
        // manifest is started, when there is one, before finishing.
        if (isTaskRoot()) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);

            if (upIntent != null) {
                startActivity(upIntent);
            }

            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Dagger Android injection goes before super.onCreate, so fragments restored inside it
        // already find their dependencies.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        presenter = createPresenter();
        messenger = new ActivityMessenger(this);

        // Called after super.onCreate, when the layout inflater is ready. The local shadows the
        // field, which is set only for a non-null binding.
        Binding binding = createBinding();

        if (binding != null) {
            this.binding = binding;
            setContentView(binding.getRoot());
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the activity runs its own teardown.
        if (presenter != null) {
            presenter.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void showProgress() {
        // Hides the keyboard, then leaves the progress display to the presenter.
        hideKeyboard();
        presenter.showProgress();
    }

    @Override
    public void hideProgress() {
        presenter.hideProgress();
    }

    @Override
    public void showError(String error) {
        messenger.showError(error);
    }
}
