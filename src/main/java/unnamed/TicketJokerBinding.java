/*
 * View binding for the ticket_joker layout. inflate builds the layout without attaching it, adds
 * it to the parent when asked, and then calls bind, which looks up the three required child views
 * by ID. bind stores each ID before its lookup. If a view is missing, the labeled block exits
 * early and the thrown exception names that resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.generator.ticket.joker.MyJokerView;

public final class TicketJokerBinding implements LayoutBinding {
  public final LinearLayout rootView;

  public final MyJokerView jokerView;

  public final TextView titleView;

  public final Toolbar toolbar;

  public TicketJokerBinding(LinearLayout rootView, MyJokerView jokerView,
      TextView titleView, Toolbar toolbar) {
    this.rootView = rootView;
    this.jokerView = jokerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TicketJokerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TicketJokerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually lets the parent supply layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ticket_joker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TicketJokerBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks here with id holding the missing view's ID, so the message below
    // names exactly that view.
    missingId: {
      id = R.id.j_jokeri;
      MyJokerView jokerView = (MyJokerView) ViewFinder.findView(rootView, R.id.j_jokeri);
      if (jokerView == null) {
        break missingId;
      }

      id = R.id.j_jokeri_broj;
      TextView titleView = (TextView) ViewFinder.findView(rootView, R.id.j_jokeri_broj);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Toolbar toolbar = (Toolbar) ViewFinder.findView(rootView, R.id.top_bar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's root view must be.
      return new TicketJokerBinding((LinearLayout) rootView, jokerView, titleView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
