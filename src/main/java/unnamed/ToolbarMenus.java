/*
 * Sets up a toolbar with a three-item menu and routes item clicks to MenuActions. setupToolbar
 * inflates the menu and shows and enables each item according to its own flag, then installs the
 * click listener. onMenuItemSelected maps a clicked item's id to the matching MenuActions
 * callback.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;

public class ToolbarMenus {

    public static void setupToolbar(Toolbar toolbar,
                                    boolean isFirstItemEnabled,
                                    boolean isSecondItemEnabled,
                                    boolean isThirdItemEnabled,
                                    Toolbar.OnMenuItemClickListener menuItemClickListener) {
        // The menu is inflated afresh on every call, so a screen that sets its toolbar again does
        // not get its items twice.
        int menuId = R.menu.toolbar_menu;
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuId);
        Menu menu = toolbar.getMenu();

        int firstItemId = R.id.menuItem1;
        // findItem returns null for an id the inflated menu lacks, and the calls below would then
        // throw, so all three ids must exist in toolbar_menu.
        MenuItem items = menu.findItem(firstItemId);
        MenuItem items1 = menu.findItem(R.id.menuItem2);
        MenuItem items2 = menu.findItem(R.id.menuItem3);

        items.setVisible(isFirstItemEnabled);
        items1.setVisible(isSecondItemEnabled);
        items2.setVisible(isThirdItemEnabled);

        // A false flag both hides an item and disables it, so it can neither be seen nor clicked.
        items.setEnabled(isFirstItemEnabled);
        items1.setEnabled(isSecondItemEnabled);
        items2.setEnabled(isThirdItemEnabled);

        toolbar.setOnMenuItemClickListener(menuItemClickListener);
    }

    public static boolean onMenuItemSelected(MenuActions actions,
                                              MenuItem item) {
        boolean result;
        // Returns true only for the three known ids. Any other item gives false, which tells the
        // caller the click was not handled here.
        switch (item.getItemId()) {
            case R.id.menuItem1:
                actions.onFirstItemClicked();
                result = true;
                break;
            case R.id.menuItem2:
                actions.onSecondItemClicked();
                result = true;
                break;
            case R.id.menuItem3:
                actions.onThirdItemClicked();
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}
