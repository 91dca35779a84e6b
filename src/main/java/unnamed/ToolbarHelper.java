package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;

/** The share, refresh and help items of the ticket details' toolbar. */
public final class ToolbarHelper {

    private ToolbarHelper() {
    }

    public static void apply(Toolbar toolbar, boolean shareVisibility, boolean refreshVisibility, boolean helpVisibility,
                             Toolbar.OnMenuItemClickListener listener) {
        Menu menu = toolbar.getMenu();
        if (menu.findItem(R.id.action_share) == null) {
            toolbar.inflateMenu(R.menu.ticket_details_menu);
        }
        menu.findItem(R.id.action_share).setVisible(shareVisibility);
        menu.findItem(R.id.action_refresh).setVisible(refreshVisibility);
        menu.findItem(R.id.action_help).setVisible(helpVisibility);
        toolbar.setOnMenuItemClickListener(listener);
    }

    /** The multi-ticket screen's toolbar offers refresh only. */
    public static boolean onMenuItemSelected(MultiTicketDetailsPresenter presenter, MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            presenter.onRefresh();
            return true;
        }
        return false;
    }
}
