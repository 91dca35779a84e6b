/*
 * View binding for the ticket generator layout. inflate builds the layout, and bind resolves its
 * five required child views. Binding fails at once, naming the first id it cannot find. The
 * returned object keeps the root and the children as final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.shared.views.HeaderView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TicketGeneratorBinding implements LayoutBinding {
  public final LinearLayout rootView;

  public final HeaderView header;

  public final FloatingActionButton fab;

  public final ViewPager pager;

  public final RecyclerView ticketList;

  public final Button confirmButton;

  public TicketGeneratorBinding(LinearLayout rootView, HeaderView header,
      FloatingActionButton fab, ViewPager pager, RecyclerView ticketList, Button confirmButton) {
    this.rootView = rootView;
    this.header = header;
    this.fab = fab;
    this.pager = pager;
    this.ticketList = ticketList;
    this.confirmButton = confirmButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TicketGeneratorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so bind gets the root itself rather
    // than the parent that an attaching inflate would return. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TicketGeneratorBinding bind(View rootView) {
    int id;
    // Each lookup sets id before it searches. When a lookup finds null, breaking out of this
    // labelled block leaves id at the missing view's id for the error below. The lookups stop at
    // the first miss.
    missingId: {
      id = R.id.ticketHeader;
      HeaderView header = (HeaderView) ViewFinder.findView(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ticketFab;
      FloatingActionButton fab = (FloatingActionButton) ViewFinder.findView(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ticketPager;
      ViewPager pager = (ViewPager) ViewFinder.findView(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.ticketList;
      RecyclerView ticketList = (RecyclerView) ViewFinder.findView(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      id = R.id.ticketConfirm;
      Button confirmButton = (Button) ViewFinder.findView(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new TicketGeneratorBinding((LinearLayout) rootView, header, fab, pager,
          ticketList, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
