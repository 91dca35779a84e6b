/*
 * Screen fragment that shows a payment ticket across pager pages, with a collapsible header, a
 * floating action button and a progress bar. onCreate reads the ticket from the "Ticket" argument.
 * onViewCreated hands that ticket, the "Combination" selection and the start "Page" to the
 * subclass's ticket presenter. Header and lifecycle events (reset, refresh, expand, collapse,
 * restore, resume, pause) are forwarded to appBarBehavior and presenter, which must be non-null by
 * then because those forwarders do not check. Results from the activity started with request code
 * 29 either finish the host activity, reload, or replace the shown ticket.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.generator.random.picker.NumberPickerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BaseTicketFragment extends ViewConfiguredFragment implements TicketScreen,
        ViewPager.OnPageChangeListener, LoadingView, TicketEventListener, NumberPickerView.StartListener {
    /**
     * Built in onViewCreated around the ticket_progress bar; startProgress and stopProgress do
     * nothing while it is still null.
     */
    public Player progressHandler;

    /**
     * Built in onViewCreated; showMessage and showDialog are dropped while it is null.
     */
    public DialogDisplay analytics;

    /**
     * Current ticket: set from the arguments in onCreate, replaced by saveTicket and sent back to
     * the host activity by close. It stays null when the arguments carry no "Ticket".
     */
    public PaymentTicket ticket = null;

    /**
     * Loaded in onCreate and placed on the fab in configureFab.
     */
    public Drawable buttonIcon;

    /**
     * Toolbar height from the toolbar_height dimension, subtracted from the header height in
     * adjustScroll.
     */
    public float toolbarOffset;

    /**
     * adjustScroll and onDestroy check it for null, but the event forwarders, onResume, onPause,
     * onPageSelected and displayTicket dereference it directly.
     */
    public AppBarController appBarBehavior;

    /**
     * Bound in displayTicket and detached in onDestroyView, which is the only place it is
     * null-checked.
     */
    public PagePresenter presenter;

    @Override
    public void configureFab(FloatingActionButton fab) {
        // The fab starts hidden; onPageSelected shows it only when page 1 is selected.
        super.configureFab(fab);
        fab.setImageDrawable(buttonIcon);
        fab.hide();
    }

    @Override
    public void configurePager(ViewPager pager) {
        super.configurePager(pager);
        // Registers this fragment so onPageSelected runs on page changes; onDestroyView removes it
        // again.
        pager.addOnPageChangeListener(this);
    }

    /**
     * Each of the five header events below goes to appBarBehavior first and presenter second.
     */
    @Override
    public void onReset() {
        appBarBehavior.onReset();
        presenter.onReset();
    }

    @Override
    public void onRefresh() {
        appBarBehavior.onRefresh();
        presenter.onRefresh();
    }

    @Override
    public void onExpand() {
        appBarBehavior.onExpand();
        presenter.onExpand();
    }

    @Override
    public void onCollapse() {
        appBarBehavior.onCollapse();
        presenter.onCollapse();
    }

    @Override
    public void onRestore() {
        appBarBehavior.onRestore();
        presenter.onRestore();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Supplied by subclasses; it receives the ticket, the selection, loading requests and ticket
     * updates from this fragment.
     */
    public abstract HistoryHelper getTicketPresenter();

    @Override
    public boolean isActive() {
        // The fab's selected flag stores the state: hideProgress sets it and showProgress clears
        // it, so this returns true only between a hideProgress and the next showProgress.
        return ((TicketGeneratorBinding) binding).fab.isSelected();
    }

    @Override
    public void showProgress() {
        ((TicketGeneratorBinding) binding).fab.setSelected(false);
    }

    @Override
    public void hideProgress() {
        ((TicketGeneratorBinding) binding).fab.setSelected(true);
    }

    @Override
    public void hide() {
        getTicketPresenter().hideLoading();
    }

    @Override
    public void setCallback(Selection selection) {
        // Passes the current ticket, which may still be null, together with the new selection.
        getTicketPresenter().showTicketUpdate(ticket, selection);
    }

    /**
     * Collapses the header with animation whenever the number picker starts; the start coordinates
     * are not used.
     */
    @Override
    public void onStartPoint(float startX, float startY) {
        ((TicketGeneratorBinding) binding).header.setExpanded(false, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle fragmentArguments = getArguments();
        // Both checks are needed: arguments may be absent, and without the key the ticket keeps
        // its null default.
        if (fragmentArguments != null && fragmentArguments.containsKey("Ticket")) {
            this.ticket = (PaymentTicket) fragmentArguments.getParcelable("Ticket");
        }

        Context context = getContext();
        this.toolbarOffset = DimenResolver.getDimension(context, R.dimen.toolbar_height);
        this.buttonIcon = ContextColors.getDrawable(context, R.drawable.ic_ticket_button);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TicketGeneratorBinding) binding).header.hideButtons(31);
        ((TicketGeneratorBinding) binding).header.showButtons(5);
        ((TicketGeneratorBinding) binding).header.setShouldHideTitle(false);
        ((TicketGeneratorBinding) binding).header.setTitle(getString(R.string.ticket_generator_title));
        ((TicketGeneratorBinding) binding).header.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((TicketGeneratorBinding) binding)
                        .header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The listener unregisters itself first, so adjustScroll runs once, after the
                // header has its measured height, and not on every later layout.
                adjustScroll(((TicketGeneratorBinding) binding)
                        .header.getHeight());
            }
        });
        ((TicketGeneratorBinding) binding)
                .header.setViewPager(((TicketGeneratorBinding) binding).pager);
        this.progressHandler = new ProgressHelperImpl((ProgressBar) view.findViewById(
                R.id.ticket_progress));
        this.analytics = new DialogPresenter(getContext());
        ((TicketGeneratorBinding) binding).pager.setCurrentItem(getArguments().getInt("Page", 0));
        ((TicketGeneratorBinding) binding).fab.setOnClickListener(this::onBackClicked);
        // getArguments() is dereferenced here without a check, so the fragment must be created
        // with arguments; a missing "Ticket" or "Combination" passes null to the presenter.
        getTicketPresenter().showTicketDetails((PaymentTicket) getArguments().getParcelable(
                "Ticket"), (Selection) getArguments().getSerializable(
                "Combination"));
    }

    /**
     * Example: getView() height 1200, header 400 and toolbarOffset 56 give updateOffsets(800, 344).
     * Nothing happens until both getView() and appBarBehavior are non-null.
     */
    public void adjustScroll(int height) {
        // The layout callback can fire before appBarBehavior is set, and then the offsets are
        // simply not updated.
        if (getView() != null && appBarBehavior != null) {
            this.appBarBehavior.updateOffsets(getView().getHeight() - height,
                    Math.round((float) height - this.toolbarOffset));
        }
    }

    @Override
    public void stopProgress() {
        if (progressHandler != null) {
            progressHandler.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes what displayTicket set up: it removes the header listener while binding is still
        // there, clears the listener pointing to this fragment, then releases the controller.
        if (this.appBarBehavior != null) {
            if (binding != null && this.appBarBehavior instanceof AppBarLayout.OnOffsetChangedListener) {
                ((TicketGeneratorBinding) binding).header.removeOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this.appBarBehavior);
            }
            this.appBarBehavior.setListener(null);
            this.appBarBehavior.release();
        }
        super.onDestroy();
    }

    public void addAppBarListener(AppBarLayout.OnOffsetChangedListener listener) {
        ((TicketGeneratorBinding) binding).header.addOnOffsetChangedListener(listener);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 29, used by openCurrentTicket, is handled. Result 30 is passed on to
        // the host activity, which then finishes. Otherwise, a result without a "Ticket" extra
        // triggers showLoading, and one with it goes to hideTicket.
        if (requestCode == 29) {
            if (resultCode == 30) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(30);
                    activity.finish();
                }
            } else if (data == null || !data.hasExtra("Ticket")) {
                getTicketPresenter().showLoading();
            } else {
                getTicketPresenter().hideTicket((PaymentTicket) data.getParcelableExtra(
                        "Ticket"));
            }
        }
    }

    @Override
    public void saveTicket(PaymentTicket paymentTicket) {
        this.ticket = paymentTicket;
        // The ticket is also written to the arguments, so later reads of "Ticket" from getArguments() see
        // the update.
        getArguments().putParcelable("Ticket", paymentTicket);
    }

    @Override
    public void openGame(GameTypes.ConfigFactory configF, String ticketCode) {
        startActivity(IntentFactory.createWebIntent(getContext(), configF, ticketCode));
    }

    @Override
    public void showMessage(String msg) {
        if (analytics != null) {
            analytics.showMessage(msg);
        }
    }

    @Override
    public void displayTicket(LotteryGame historyState, Selection data) {
        // The header listener is added only when appBarBehavior implements AppBarLayout.OnOffsetChangedListener.
        // setListener and bind then run in any case, so appBarBehavior must be non-null.
        AppBarController appBarBehavior = this.appBarBehavior;
        if (appBarBehavior instanceof AppBarLayout.OnOffsetChangedListener) {
            addAppBarListener((AppBarLayout.OnOffsetChangedListener) appBarBehavior);
        }
        this.appBarBehavior.setListener(this);
        this.appBarBehavior.bind(historyState, data);

        this.presenter.bind(historyState, data);
    }

    @Override
    public void onPageSelected(int state) {
        // Only state 0 marks appBarBehavior active; state 1 shows the fab and any other
        // state hides it.
        if (state == 1) {
            ((TicketGeneratorBinding) binding).fab.show();
        } else {
            ((TicketGeneratorBinding) binding).fab.hide();
        }
        this.appBarBehavior.setActive(state == 0);
    }

    @Override
    public void showDialog(final String title, final OnDismissListener callback) {
        if (analytics != null) {
            analytics.showDialog(title, callback);
        }
    }
    @Override
    public void openCurrentTicket(PaymentTicket paymentTicket) {
        Context context = getContext();

        if (context != null) {
            // Launched with request code 29 so that onActivityResult handles the result. Nothing starts when
            // getContext() is null.
            startActivityForResult(CurrentTicketActivity.createIntent(context, paymentTicket, Boolean.FALSE), 29);
        }

    }

    @Override
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            // Returns RESULT_OK (-1) with the current ticket, which may be null, packed by
            // GeneratorActivity.createResultIntent.
            activity.setResult(-1, GeneratorActivity.createResultIntent(ticket));
            activity.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed after the superclass here and paused before it in onPause, so appBarBehavior
        // runs only while the fragment is resumed.
        this.appBarBehavior.resume();
    }
    @Override
    public void onPause() {
        this.appBarBehavior.pause();
        super.onPause();
    }
    private void onBackClicked(View obj) {
        // Passes the fab click to every pager child that is a TicketPageView; other children are
        // skipped.
        for (int index = 0; index < ((TicketGeneratorBinding) binding).pager.getChildCount(); ++index) {
            View child = ((TicketGeneratorBinding) binding).pager.getChildAt(index);
            if (child instanceof TicketPageView) {
                ((TicketPageView) child).handleFabClick();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the header and pager listeners added by displayTicket and configurePager, and
        // detaches presenter, before the superclass tears the view down while binding is still
        // usable.
        if (this.appBarBehavior instanceof AppBarLayout.OnOffsetChangedListener) {
            ((TicketGeneratorBinding) binding)
                    .header.removeOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this.appBarBehavior);
        }
        ((TicketGeneratorBinding) binding).pager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) this);
        PagePresenter prExists = this.presenter;
        if (prExists != null) {
            prExists.detach();
        }
        super.onDestroyView();
    }

    @Override
    public void startProgress() {
        if (progressHandler != null) {
            progressHandler.start();
        }
    }
}
