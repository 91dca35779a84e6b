/*
 * Holds the views of R.layout.tabs: a TabLayout, a content RelativeLayout, title, subtitle and
 * footer text views, and an ExitableViewPager. inflate calls inflateWithParent without a parent.
 * inflateWithParent inflates the layout and hands it to bind. bind finds the six child views in
 * order and builds the binding only when all exist; otherwise it throws NullPointerException
 * naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.custom.ExitableViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements LayoutBinding {
    public final RelativeLayout rootLayout;

    public final TabLayout tabLayout;

    public final RelativeLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ExitableViewPager viewPager;

    public final TextView footerText;

    public TabsBinding(RelativeLayout rootLayout, TabLayout tabLayout, RelativeLayout contentLayout, TextView titleText, TextView subtitleText, ExitableViewPager viewPager, TextView footerText) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        this.footerText = footerText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static TabsBinding bind(View view) {
        // i tracks the ID currently being looked up. For example, if viewPager is absent, i is
        // R.id.viewPager when control reaches the throw.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findView(view, R.id.tabLayout);
        if (tabLayout != null) {
            i = R.id.contentLayout;
            RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findView(view, R.id.contentLayout);
            if (contentLayout != null) {
                i = R.id.titleText;
                TextView titleText = (TextView) ViewFinder.findView(view, R.id.titleText);
                if (titleText != null) {
                    i = R.id.subtitleText;
                    TextView subtitleText = (TextView) ViewFinder.findView(view, R.id.subtitleText);
                    if (subtitleText != null) {
                        i = R.id.viewPager;
                        ExitableViewPager viewPager = (ExitableViewPager) ViewFinder.findView(view, R.id.viewPager);
                        if (viewPager != null) {
                            i = R.id.footerText;
                            TextView footerText = (TextView) ViewFinder.findView(view, R.id.footerText);
                            if (footerText != null) {
                                // The root is the passed view itself, which must be a
                                // RelativeLayout or the cast throws ClassCastException.
                                return new TabsBinding((RelativeLayout) view, tabLayout, contentLayout, titleText, subtitleText, viewPager, footerText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    public static TabsBinding inflateWithParent(LayoutInflater inflate, ViewGroup container, boolean attach) {
        // attachToRoot is false, so container only lends layout parameters. addView attaches the
        // view instead, which needs a non-null container when attach is true.
        View view = inflate.inflate(R.layout.tabs, container, false);
        if (attach) {
            container.addView(view);
        }
        return bind(view);
    }

    public static TabsBinding inflate(LayoutInflater inflate) {
        // No parent is given, so the tabs layout is inflated without container layout parameters
        // and stays detached.
        return inflateWithParent(inflate, null, false);
    }
}
