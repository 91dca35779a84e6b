/*
 * Hosts a two-tab ticket pager beneath a toolbar whose look and menu follow toolbarState. onAttach
 * takes the host activity as ToolbarListener, onViewCreated builds the pager, resets the toolbar
 * and selects the requested tab, and page changes rebuild the menu. Children report state through
 * onToolbarStateChanged, which collapses or expands the toolbar, swaps selection menus and rejects
 * some transitions; menu actions and toolbar taps are forwarded to the fragment at pager position
 * 1.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.settings.SettingsActivity;

import kotlin.collections.ArraysKt;

public class TabbedToolbarFragment extends BasePresenterFragment<FragmentTabbedToolbarBinding> implements Refreshable, ViewPager.OnPageChangeListener, Toolbar.OnMenuItemClickListener, SelectableTabFragment.Callback {
  /**
   * Pager positions follow this order: 0 is current tickets, 1 is saved tickets; selectTab finds
   * positions here.
   */
  public static final int[] TAB_TITLES = {R.string.tab_tickets_current, R.string.tab_tickets_saved};
  public ToolbarListener toolbarListener;
  public AppConfiguration config;
  /**
   * 0 is the expanded home state; onToolbarStateChanged is the only method that changes this
   * field.
   */
  public int toolbarState = 0;

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request 987 coming back with result 988 triggers a refresh; other results are ignored.
    if (requestCode == 987 && resultCode == 988) {
      this.refresh();
    }

  }

  @Override public void refresh() {
    PagerAdapter currentAdapter = binding.viewPager.getAdapter();
    // If the adapter does not implement Refreshable, or is null, refresh does nothing.
    if (currentAdapter instanceof Refreshable) {
      ((Refreshable)currentAdapter).refresh();
    }

  }

  public static TabbedToolbarFragment newInstance() {
    // Defaults to tab index 0.
    return newInstance(0);
  }

  public static TabbedToolbarFragment newInstance(int selectedTabIndex) {
    Bundle bundle = new Bundle();
    // The "initial tab" key must match the one read back in onViewCreated.
    bundle.putInt("initial tab", selectedTabIndex);
    TabbedToolbarFragment fragment = new TabbedToolbarFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The host returned by requireActivity must implement ToolbarListener, or this cast throws.
    this.toolbarListener = (TabbedToolbarFragment.ToolbarListener)this.requireActivity();
  }

  @Override public PresenterFactory createPresenter() {
    return null;
  }

  @Override public FragmentTabbedToolbarBinding createBinding() {
    return FragmentTabbedToolbarBinding.inflate(this.getLayoutInflater());
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The pager is set up first so selectTab below has pages to move to.
    this.setupViewPager();
    this.resetState();
    // The initial tab is selected only on first creation, so it is not reapplied after a state
    // restore.
    if (savedInstanceState == null) {
      if (this.requireArguments().containsKey("initial tab")) {
        this.selectTab(this.requireArguments().getInt("initial tab"));
      }
    }

  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    // Clearing first stops the previous page's items piling up; the home menu is appended after
    // the page's own items only in state 0.
    binding.toolbarLayout.getRoot().getMenu().clear();
    // Assumes the TabsPagerAdapter installed by setupViewPager.
    TabsPagerAdapter currentAdapter = (TabsPagerAdapter)binding.viewPager.getAdapter();
    Fragment fragment = currentAdapter.getFragment(position);
    if (fragment instanceof ToolbarMenuProvider) {
      ((ToolbarMenuProvider)fragment).populateToolbar(binding.toolbarLayout.getRoot());
    }
    if (this.toolbarState == 0) {
      this.showHomeMenu();
    }

  }

  @Override public void onPageScrollStateChanged(int state) {
  }

  public final void setCollapsed(boolean collapsed) {
    // Animates the tab strip's visibility change; 8 is View.GONE and 0 is View.VISIBLE.
    TransitionManager.beginDelayedTransition(binding.contentLayout);
    binding.tabsContainer.setVisibility(collapsed ? 8 : 0);
    // Only collapsing restyles the toolbar and notifies the listener; expanding relies on the
    // resetToolbar call that follows setCollapsed(false) in onToolbarStateChanged.
    if (collapsed) {
      binding.toolbarLayout.getRoot().setBackgroundColor(ContextColors.getColor(this.requireActivity(), R.color.toolbar_collapsed));
      binding.toolbarLayout.getRoot().setNavigationIcon(R.drawable.ic_back);
      binding.toolbarLayout.titleText.setText("");
      if (this.toolbarListener != null) {
        this.toolbarListener.onToolbarModeChanged(true);
      }
    }

  }

  public final void showFirstMenu() {
    // Each selection menu replaces the current one, locks swiping so the page stays fixed while it
    // is shown, and re-registers this fragment for item clicks.
    binding.toolbarLayout.getRoot().getMenu().clear();
    binding.toolbarLayout.getRoot().inflateMenu(R.menu.tickets_first_menu);
    binding.viewPager.setSwipeLocked(true);
    binding.toolbarLayout.getRoot().setOnMenuItemClickListener(this);
  }

  public final void showSecondMenu() {
    binding.toolbarLayout.getRoot().getMenu().clear();
    binding.toolbarLayout.getRoot().inflateMenu(R.menu.tickets_second_menu);
    binding.viewPager.setSwipeLocked(true);
    binding.toolbarLayout.getRoot().setOnMenuItemClickListener(this);
  }

  public final void showThirdMenu() {
    binding.toolbarLayout.getRoot().getMenu().clear();
    binding.toolbarLayout.getRoot().inflateMenu(R.menu.tickets_third_menu);
    binding.viewPager.setSwipeLocked(true);
    binding.toolbarLayout.getRoot().setOnMenuItemClickListener(this);
  }

  public final void resetToolbar() {
    // Restores the expanded look: close icon, swiping unlocked, only the home menu, expanded
    // colour and title, then tells the listener false.
    binding.toolbarLayout.getRoot().setNavigationIcon(R.drawable.ic_close);
    binding.viewPager.setSwipeLocked(false);
    binding.toolbarLayout.getRoot().getMenu().clear();
    this.showHomeMenu();
    binding.toolbarLayout.getRoot().setOnMenuItemClickListener(this);
    binding.toolbarLayout.getRoot().setBackgroundColor(ContextColors.getColor(this.requireContext(), R.color.toolbar_expanded));
    binding.toolbarLayout.titleText.setText(this.getString(R.string.electronic_tickets_title));
    if (this.toolbarListener != null) {
      this.toolbarListener.onToolbarModeChanged(false);
    }

  }

  /** The toolbar's own item while nothing is selected: Settings. */
  public final void showHomeMenu() {
    binding.toolbarLayout.getRoot().inflateMenu(R.menu.home_menu);
  }

  public final void resetState() {
    this.resetToolbar();
    this.updateClickListener();
  }

  public final void updateClickListener() {
    // Outside state 0 a toolbar tap scrolls the position-1 page to the top; in state 0 the toolbar
    // is made neither clickable nor focusable.
    if (this.toolbarState != 0) {
      binding.toolbarLayout.getRoot().setClickable(true);
      binding.toolbarLayout.getRoot().setFocusable(true);
      binding.toolbarLayout.getRoot().setOnClickListener((view) -> {
        this.onNavigationClick(view);
      });
    } else {
      binding.toolbarLayout.getRoot().setClickable(false);
      binding.toolbarLayout.getRoot().setFocusable(false);
    }

  }

  /**
   * Valid moves: from 0, to 0 resets and to 1 collapses with the third menu, anything else throws;
   * from 1, to 0 expands, 2 shows the second menu, 4 the first; from 2, to 0 expands, 1 shows the
   * third menu, 4 throws; from 4, to 0 expands, 1 shows the third menu, 2 or 4 throw. Other pairs
   * change no menu. Example: 0→1→2→0 collapses, swaps to the second menu, then expands and resets.
   */
  @Override public void onToolbarStateChanged(int state) {
    String message;
    switch(this.toolbarState) {
      case 0:
        if (state == 0) {
          this.resetToolbar();
        } else {
          if (state != 1) {
            message = " Illegal update of toolbar state from";
            // 59 only presizes the builder; the message carries the old and new states.
            throw new IllegalArgumentException(new StringBuilder(59 + message.length()).append(message).append(this.toolbarState).append(" to ").append(state).toString());
          }

          this.setCollapsed(true);
          this.showThirdMenu();
        }
        break;
      case 1:
        switch(state) {
          case 0:
            this.setCollapsed(false);
            this.resetToolbar();
            break;
          case 2:
            this.showSecondMenu();
            break;
          case 4:
            this.showFirstMenu();
            break;
          default:
            break;
        }
        break;
      case 2:
        switch(state) {
          case 0:
            this.setCollapsed(false);
            this.resetToolbar();
            break;
          case 1:
            this.showThirdMenu();
            break;
          case 2:
            break;
          case 3:
          case 5:
          case 6:
          case 7:
          default:
            break;
          case 4:
            message = " Illegal update of toolbar state from";
            throw new IllegalArgumentException(new StringBuilder(59 + message.length()).append(message).append(this.toolbarState).append(" to ").append(state).toString());
        }
        break;
      case 3:
      case 5:
      case 6:
      default:
        break;
      case 4:
        switch(state) {
          case 0:
            this.setCollapsed(false);
            this.resetToolbar();
            break;
          case 1:
            this.showThirdMenu();
            break;
          case 2:
          case 4:
            message = " Illegal update of toolbar state from";
            throw new IllegalArgumentException(new StringBuilder(59 + message.length()).append(message).append(this.toolbarState).append(" to ").append(state).toString());
          default:
            break;
        }
        break;
    }

    // A throwing transition leaves toolbarState unchanged, since this assignment comes after the
    // switch.
    this.toolbarState = state;
    this.updateClickListener();
  }

  private void onNavigationClick(View v) {
    TabsPagerAdapter adapter = (TabsPagerAdapter)binding.viewPager.getAdapter();
    // Acts on the saved-tickets page at position 1 whichever page is showing; with no adapter the
    // tap does nothing.
    if (adapter != null) {
      ((SelectableTabFragment)adapter.getFragment(1)).scrollToTopDelayed();
    }

  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    TabsPagerAdapter adapter = (TabsPagerAdapter)binding.viewPager.getAdapter();
    if (adapter == null) {
      return false;
    } else {
      // Selection actions always target the fragment at position 1, which must be a
      // SelectableTabFragment or the cast throws.
      SelectableTabFragment responseFragment = (SelectableTabFragment)adapter.getFragment(1);
      switch(item.getItemId()) {
        case R.id.action_settings: // the toolbar's own item, not a selection action
          this.startActivity(new Intent(this.requireContext(), SettingsActivity.class));
          return true;
        case R.id.action_first:
          responseFragment.onSaveTickets();
          return true;
        case R.id.action_second:
          responseFragment.onPayTickets();
          return true;
        case R.id.action_third:
          responseFragment.submitAllTickets();
          return true;
        case R.id.action_fourth:
          responseFragment.scrollToSelectedTicket();
          return true;
        case R.id.action_fifth:
          responseFragment.showTicketSummary();
          return true;
        case R.id.action_delete:
          responseFragment.onDeleteTickets();
          return true;
        // Returning false reports the item as unhandled.
        default:
          return false;
      }
    }
  }

  public final void selectTab(int selectedTabIndex) {
    int tabIndex;
    // Indexes 0 and 1 are looked up in TAB_TITLES; any other index falls back to position 0, so
    // selectTab(5) opens the first tab.
    switch(selectedTabIndex) {
      case 0:
        tabIndex = ArraysKt.indexOf(TAB_TITLES, R.string.tab_tickets_current);
        break;
      case 1:
        tabIndex = ArraysKt.indexOf(TAB_TITLES, R.string.tab_tickets_saved);
        break;
      default:
        tabIndex = 0;
    }

    if (tabIndex != -1) {
      // When binding is null the call only logs instead of touching the pager.
      if (this.binding != null) {
        binding.viewPager.setCurrentItem(tabIndex);
      } else {
        Logger.log("Trying to update viewpager tab after the view has been already canceled.");
      }
    } else {
      // Reached only if a looked-up title is missing from TAB_TITLES.
      Logger.log("Tab %d not found!", selectedTabIndex);
    }
  }

  public final void setupViewPager() {
    binding.viewPager.addOnPageChangeListener(this);
    // Pages are created through the child fragment manager, so they live within this fragment's
    // lifecycle.
    binding.viewPager.setAdapter(new TabsPagerAdapter(this.getChildFragmentManager(), this, TAB_TITLES));
    TabLayoutHelper.setupWithViewPager(this.requireContext(), binding.tabLayout, binding.viewPager);
    TabLayoutHelper.applyTabStyle(binding.tabLayout, -1);
    // Builds the menu for the first page straight away.
    this.onPageSelected(0);
  }

  @Override public void showAmount(double amount) {
    // The amount, formatted by DistanceFormatter, replaces the toolbar title.
    binding.toolbarLayout.titleText.setText(DistanceFormatter.format(amount));
  }

  @Override public void showLoadingError() {
    // On a load error the title shows the unavailable-address text instead.
    binding.toolbarLayout.titleText.setText(this.getString(R.string.address_unavailable));
  }

  public interface ToolbarListener {
    /**
     * collapsed is true from setCollapsed(true) and false from resetToolbar.
     */
    void onToolbarModeChanged(boolean collapsed);
  }
}
