/*
 * Holds the views of the tickets page. These are the ticket list, an empty-view stub, a progress
 * bar, a summary view and the generator button. For each of Loto, Super Loto, EuroJackpot, Viking
 * Lotto, 3x3 and Tiki-Taka there is also a group and its button. Every view is looked up once by
 * id at construction, and the root must be a FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.mloterija.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding for R.layout.tickets. */
public final class TicketsBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final RecyclerView ticketList;
    /**
     * Once the stub is inflated, ViewStub takes itself out of the view tree, so this field then
     * points to a detached stub. The inflated empty view has to be reached through what inflate
     * returns.
     */
    public final ViewStub emptyViewStub;
    public final ProgressBar progressView;
    public final View summaryView;
    public final FloatingActionButton generatorButton;
    public final LinearLayout lotoGroup;
    public final FloatingActionButton lotoButton;
    public final LinearLayout superLotoGroup;
    public final FloatingActionButton superLotoButton;
    public final LinearLayout euroJackpotGroup;
    public final FloatingActionButton euroJackpotButton;
    public final LinearLayout vikingLottoGroup;
    public final FloatingActionButton vikingLottoButton;
    public final LinearLayout threeByThreeGroup;
    public final FloatingActionButton threeByThreeButton;
    public final LinearLayout tikiTakaGroup;
    public final FloatingActionButton tikiTakaButton;

    public TicketsBinding(View root) {
        // The cast needs tickets' root to be a FrameLayout; any other type throws
        // ClassCastException here.
        rootView = (FrameLayout) root;
        ticketList = ViewFinder.findView(root, R.id.ticket_list);
        emptyViewStub = ViewFinder.findView(root, R.id.empty_view_stub);
        progressView = ViewFinder.findView(root, R.id.progress_view);
        summaryView = ViewFinder.findView(root, R.id.summary_view);
        generatorButton = ViewFinder.findView(root, R.id.generator_button);
        // Each game has a LinearLayout group holding its FloatingActionButton; the pairs below
        // follow the same group-then-button order.
        lotoGroup = ViewFinder.findView(root, R.id.loto_group);
        lotoButton = ViewFinder.findView(root, R.id.loto_button);
        superLotoGroup = ViewFinder.findView(root, R.id.super_loto_group);
        superLotoButton = ViewFinder.findView(root, R.id.super_loto_button);
        euroJackpotGroup = ViewFinder.findView(root, R.id.euro_jackpot_group);
        euroJackpotButton = ViewFinder.findView(root, R.id.euro_jackpot_button);
        vikingLottoGroup = ViewFinder.findView(root, R.id.viking_lotto_group);
        vikingLottoButton = ViewFinder.findView(root, R.id.viking_lotto_button);
        threeByThreeGroup = ViewFinder.findView(root, R.id.three_by_three_group);
        threeByThreeButton = ViewFinder.findView(root, R.id.three_by_three_button);
        tikiTakaGroup = ViewFinder.findView(root, R.id.tiki_taka_group);
        tikiTakaButton = ViewFinder.findView(root, R.id.tiki_taka_button);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TicketsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes produce no
        // LayoutParams. The caller attaches the returned root itself.
        return new TicketsBinding(inflater.inflate(R.layout.tickets, null, false));
    }
}
