/*
 * Shows the intro pages in a tabbed pager, with the title, subtitle and footer views acting as
 * back, next and skip controls. Page selection updates the three controls for the current page.
 * Every way out ends in finishTutorial. The fromSettings flag from the launching intent decides
 * what that does: on a first run it marks the tutorial as shown in session and opens login, and
 * when opened from settings it only closes.
 */
package co.taltevio.mloterija.ui.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.login.LoginActivity;
import co.taltevio.mloterija.ui.shared.BaseActivity;

import java.util.Arrays;

import unnamed.Intro;
import unnamed.ReceiptStore;
import unnamed.TabsBinding;
import unnamed.TutorialPagerAdapter;
import unnamed.ViewPagerFactorListener;

public class TutorialActivity extends BaseActivity<TabsBinding> {

    private static final String EXTRA_FROM_SETTINGS = "intent_settings";

    public ReceiptStore session;

    public boolean fromSettings;

    public static Intent createIntent(Context context, boolean fromSettings) {
        final Intent intent = new Intent(context, TutorialActivity.class);
        intent.putExtra(EXTRA_FROM_SETTINGS, fromSettings);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra leaves fromSettings false, which is treated as a first run.
        if (getIntent() != null) {
            fromSettings = getIntent().getBooleanExtra(EXTRA_FROM_SETTINGS, false);
        }

        setupClickListeners();
        setupPager();

        // Must follow setupPager, because the tabs are built from the pager's adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    @Override
    public TabsBinding createBinding() {
        return TabsBinding.inflate(getLayoutInflater());
    }

    public final void setupPager() {
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(getSupportFragmentManager());
        adapter.setItems(Arrays.asList(Intro.values()));
        binding.viewPager.setAdapter(adapter);
        // The pager reports back through this callback, which ends the tutorial the same way the
        // skip control does.
        binding.viewPager.setListener(this::finishTutorial);
        binding.viewPager.setOffscreenPageLimit(1);
        // The footer's alpha follows the effect value the listener reports as pages move.
        binding.viewPager.addOnPageChangeListener(new ViewPagerFactorListener(0.1f) {
            @Override
            public void onTransform(float effect) {
                binding.footerText.setAlpha(effect);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setBackButtonVisibility(position);
                setSkipButtonVisibility(position);
                setNextButtonText(position);
            }
        });
        // Only the back control is set here for the first page; skip and next keep their layout
        // state until a page is selected.
        setBackButtonVisibility(0);
    }

    public final void finishTutorial() {
        if (!fromSettings) {
            // session must be set before this path runs, as it is used without a null check.
            session.setTutorialShown();
            startActivity(LoginActivity.createIntent(this));
        }
        finish();
    }

    public final void setupClickListeners() {
        binding.footerText.setOnClickListener(this::onSkipClicked);
        binding.titleText.setOnClickListener(this::onBackClicked);
        binding.subtitleText.setOnClickListener(this::onNextClicked);
    }

    public final void setBackButtonVisibility(int currentPosition) {
        // INVISIBLE rather than GONE keeps the control's space, so the other views do not shift
        // between pages.
        binding.titleText.setVisibility(currentPosition == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public final void setNextButtonText(int currentPosition) {
        // Example: with four pages the last index is 3, so page 3 shows the finish text and pages
        // 0 to 2 show next.
        binding.subtitleText.setText(currentPosition >= getLastPageIndex() ? R.string.action_finish
                : R.string.action_next);
    }

    public final int getLastPageIndex() {
        // Needs the adapter set in setupPager; with an empty adapter this is -1 and every position
        // counts as the last.
        return binding.viewPager.getAdapter().getCount() - 1;
    }

    public final void setSkipButtonVisibility(int currentPosition) {
        binding.footerText.setVisibility(currentPosition >= getLastPageIndex() ? View.INVISIBLE
                : View.VISIBLE);
    }

    private void onSkipClicked(View view) {
        finishTutorial();
    }

    private void onBackClicked(View view) {
        goToPage(binding.viewPager.getCurrentItem() - 1);
    }

    private void onNextClicked(View view) {
        // On the last page the next control finishes instead of paging, matching the finish text
        // set for that page.
        if (binding.viewPager.getCurrentItem() >= binding.viewPager.getAdapter().getCount() - 1) {
            finishTutorial();
        } else {
            goToPage(binding.viewPager.getCurrentItem() + 1);
        }
    }

    public final void goToPage(int page) {
        binding.viewPager.setCurrentItem(page, true);
    }
}
