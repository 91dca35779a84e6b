package unnamed;

import androidx.appcompat.widget.Toolbar;

/** A page that fills the toolbar of its tabbed screen with its own menu while it is selected. */
public interface ToolbarMenuProvider {
    /**
     * Called with the screen's toolbar; the page adds its own menu to it.
     */
    void populateToolbar(Toolbar toolbar);
}
