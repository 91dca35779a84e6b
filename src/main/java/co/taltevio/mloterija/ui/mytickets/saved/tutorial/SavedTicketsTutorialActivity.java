/*
 * Runs a full-screen, swipeable tutorial for saved tickets, with one page for each TutorialPage
 * constant. setupPager builds the pager. The pager's page-change listeners fade the title and
 * description and refresh the Back and Next buttons, and Back and Next step one page at a time.
 * Every exit path goes through finishTutorial, which clears presenter4 before closing the
 * activity.
 */
package co.taltevio.mloterija.ui.mytickets.saved.tutorial;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.ui.shared.BaseActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.ReceiptStore;
import unnamed.SavedTicketsTutorialBinding;
import unnamed.TutorialPage;
import unnamed.TutorialPagerAdapter;
import unnamed.ViewPagerFactorListener;

public class SavedTicketsTutorialActivity extends BaseActivity<SavedTicketsTutorialBinding> {

    public ReceiptStore presenter4;

    /**
     * Next on any page but the last moves forward one page. On the last page it ends the tutorial
     * instead. With 3 pages the last index is 2, so a click on page 2 calls finishTutorial and a
     * click on page 1 goes to page 2.
     */
    private void onNextClick(View view) {
        if (binding.viewPager.getCurrentItem() >= binding.viewPager.getAdapter().getCount() - 1) {
            finishTutorial();
        } else {
            goToPage(binding.viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public SavedTicketsTutorialBinding createBinding() {
        return SavedTicketsTutorialBinding.inflate(getLayoutInflater());
    }

    /**
     * The pages come from TutorialPage.values(), so they appear in the enum's declaration order.
     * The same list is captured by the selection listener to look up each page's title and
     * description.
     */
    public final void setupPager() {
        final TutorialPagerAdapter adapter =
                new TutorialPagerAdapter(getSupportFragmentManager());
        final List<TutorialPage> pages =
                Arrays.asList(TutorialPage.values());
        adapter.setImageLoader(ImageLoader.getInstance());
        adapter.setPages(pages);

        binding.viewPager.setAdapter(adapter);
        // The pager's own listener is pointed at finishTutorial, so that exit also clears
        // presenter4 before finishing.
        binding.viewPager.setListener(this::finishTutorial);
        // Each transform callback applies one alpha value to both text views, so the title and
        // description fade together while a swipe is in progress.
        binding.viewPager.addOnPageChangeListener(new ViewPagerFactorListener(0.1F) {
            @Override
            public void onTransform(float alpha) {
                binding.titleText.setAlpha(alpha);
                binding.descriptionText.setAlpha(alpha);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {

                // A null entry leaves the previous page's texts in place, but the buttons are
                // still updated.
                if(pages.get(pos) != null){
                    binding.titleText.setText(pages.get(pos).getTitle());
                    binding.descriptionText.setText(pages.get(pos).getDescription());}

                setBackVisibility(pos);
                setNextLabel(pos);
            }
        });

        // ViewPager does not call onPageSelected for the initial page, so the Back button is
        // hidden here for page 0.
        setBackVisibility(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before the window's content is set, so it comes
        // ahead of super.onCreate. The binding is only used after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bindClickListeners();
        setupPager();
        // Linked after setupPager, so the tab indicator takes its tabs from the adapter that is
        // already installed.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void onPreviousClick(View view) {
        // Back is hidden on page 0 by setBackVisibility, so it is normally only clicked from page
        // 1 onward.
        goToPage(binding.viewPager.getCurrentItem() - 1);
    }

    public void finishTutorial() {
        presenter4.clear();
        finish();
    }

    public final int getLastPageIndex() {
        return binding.viewPager.getAdapter().getCount() - 1;
    }

    public final void goToPage(int position) {
        binding.viewPager.setCurrentItem(position, true);
    }

    public final void bindClickListeners() {
        binding.backButton.setOnClickListener(this::onPreviousClick);
        binding.nextButton.setOnClickListener(this::onNextClick);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
     * moving past the first page.
     */
    public final void setBackVisibility(int position) {
        binding.backButton.setVisibility(position == 0 ? View.INVISIBLE
                : View.VISIBLE);
    }

    /**
     * Example: with 4 pages, getLastPageIndex is 3, so position 3 shows the finish label and
     * positions 0 to 2 show next.
     */
    public final void setNextLabel(int position) {
        binding.nextButton.setText(position >= getLastPageIndex() ? R.string.tutorial_finish
                : R.string.tutorial_next);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SavedTicketsTutorialActivity.class);
    }
}
