/*
 * Shows the host's selections as a scrolling column of text lines. The constructor adds a vertical
 * LinearLayout as the only child and fills it at once. show clears and rebuilds every line from
 * host.selections, so it must be called again whenever the selections change.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** The combinations taken for the ticket, one line each ("1 2 3 ... + 4 5"). */
public class GeneratedNumbersView extends ScrollView {
    public final TabbedFragment host;
    public final LinearLayout rows;

    public GeneratedNumbersView(Context context, TabbedFragment host) {
        super(context);
        this.host = host;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        show();
    }

    public void show() {
        rows.removeAllViews();
        for (Selection selection : host.selections) {
            TextView row = new TextView(getContext());
            String text = TextUtils.join(" ", selection.getNumbers());
            // The " + " part is added only when there are additional numbers; for example, 1 2 3
            // with none gives "1 2 3".
            if (!selection.getAdditionalNumbers().isEmpty()) {
                text += " + " + TextUtils.join(" ", selection.getAdditionalNumbers());
            }
            row.setText(text);
            rows.addView(row);
        }
    }
}
