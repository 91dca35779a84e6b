package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The tabs a tabbed screen shows: each gives its title and builds its view. */
public interface TabProvider {

    /**
     * The array order is the page order in TabsAdapter.
     */
    TabDescriptor[] createSectionFactories();

    final class TabDescriptor {
        public final Title title;
        public final Content content;

        public TabDescriptor(Title title, Content content) {
            this.title = title;
            this.content = content;
        }
    }

    interface Title {
        CharSequence get(Context context);
    }

    interface Content {
        /**
         * The view may already have a parent. TabsAdapter adds it only when it has none.
         */
        ViewGroup create(ViewGroup parent);
    }
}
