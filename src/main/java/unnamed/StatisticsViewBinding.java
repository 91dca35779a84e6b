/*
 * Binds the statistics screen layout: inflate builds the view tree, bind looks up each required
 * child by ID, and the constructor stores them as public final fields. The root must be a
 * SwipeRefreshLayout; it is held in both refreshLayout and rootRefreshLayout and returned by
 * getRoot. Lookups run in a fixed order and stop at the first missing view, which is reported by
 * its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.shared.views.DashedLine;
import co.taltevio.mloterija.ui.statistics.BarChartView;
import co.taltevio.mloterija.ui.statistics.PieChartView;
import co.taltevio.mloterija.ui.statistics.StatisticsSpinner;

public final class StatisticsViewBinding implements LayoutBinding {
  /**
   * The root view handed to the constructor, and what getRoot returns.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final ImageView topImage;

  public final LinearLayout container;

  public final BarChartView firstBarChart;

  public final RecyclerView recyclerView;

  public final BarChartView secondBarChart;

  public final DashedLine dashedLine;

  public final TextView titleText;

  public final PieChartView pieChart;

  public final ImageView overlayImage;

  public final ProgressBar progressBar;

  /**
   * Same object as refreshLayout, because bind passes the root view for both.
   */
  public final SwipeRefreshLayout rootRefreshLayout;

  public final StatisticsSpinner firstSpinner;

  public final StatisticsSpinner secondSpinner;

  public final StatisticsSpinner thirdSpinner;

  public final ImageView bottomImage;

  public StatisticsViewBinding(SwipeRefreshLayout rootView, ImageView topImage,
      LinearLayout container, BarChartView firstBarChart, RecyclerView recyclerView,
      BarChartView secondBarChart, DashedLine dashedLine, TextView titleText, PieChartView pieChart,
      ImageView overlayImage, ProgressBar progressBar, SwipeRefreshLayout rootRefreshLayout,
      StatisticsSpinner firstSpinner, StatisticsSpinner secondSpinner,
      StatisticsSpinner thirdSpinner, ImageView bottomImage) {
    this.refreshLayout = rootView;
    this.topImage = topImage;
    this.container = container;
    this.firstBarChart = firstBarChart;
    this.recyclerView = recyclerView;
    this.secondBarChart = secondBarChart;
    this.dashedLine = dashedLine;
    this.titleText = titleText;
    this.pieChart = pieChart;
    this.overlayImage = overlayImage;
    this.progressBar = progressBar;
    this.rootRefreshLayout = rootRefreshLayout;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.bottomImage = bottomImage;
  }

  /**
   * Returns the root the binding was built from, typed as SwipeRefreshLayout rather than View.
   */
  @Override
  public SwipeRefreshLayout getRoot() {
    return refreshLayout;
  }

  /**
   * The view is always inflated unattached and then added by hand, so parent must be non-null when
   * attachToParent is true; with false, parent only supplies layout parameters and may be null.
   */
  public static StatisticsViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.statistics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatisticsViewBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it names the missing view.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception below; the binding is built only when all fourteen lookups succeed.
    missingId: {
      id = R.id.image_top;
      // Each cast assumes the layout declares that view type; a different type throws
      // ClassCastException instead of the missing-view error.
      ImageView topImage = (ImageView) ViewFinder.findView(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.layout__root;
      LinearLayout container = (LinearLayout) ViewFinder.findView(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.chart_bar;
      BarChartView firstBarChart = (BarChartView) ViewFinder.findView(rootView, id);
      if (firstBarChart == null) {
        break missingId;
      }

      id = R.id.recycler_numbers;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.chart_bar2;
      BarChartView secondBarChart = (BarChartView) ViewFinder.findView(rootView, id);
      if (secondBarChart == null) {
        break missingId;
      }

      id = R.id.line_dashed;
      DashedLine dashedLine = (DashedLine) ViewFinder.findView(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = (TextView) ViewFinder.findView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pie_legend;
      PieChartView pieChart = (PieChartView) ViewFinder.findView(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      ImageView overlayImage = (ImageView) ViewFinder.findView(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findView(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so binding a view that is not a SwipeRefreshLayout
      // fails here with ClassCastException.
      SwipeRefreshLayout rootRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.spinner;
      StatisticsSpinner firstSpinner = (StatisticsSpinner) ViewFinder.findView(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      StatisticsSpinner secondSpinner = (StatisticsSpinner) ViewFinder.findView(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = R.id.spinner3;
      StatisticsSpinner thirdSpinner = (StatisticsSpinner) ViewFinder.findView(rootView, id);
      if (thirdSpinner == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      ImageView bottomImage = (ImageView) ViewFinder.findView(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      return new StatisticsViewBinding((SwipeRefreshLayout) rootView, topImage, container, firstBarChart, recyclerView, secondBarChart, dashedLine, titleText, pieChart, overlayImage, progressBar, rootRefreshLayout, firstSpinner, secondSpinner, thirdSpinner, bottomImage);
    }
    // Resolved only on failure; e.g. if spinner2 is absent, id is still R.id.spinner2 and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
