/*
 * A collapsible app bar header that inflates its own layout and reads colours, title, logo, a
 * button mask and a tabs flag from XML attributes. applyState then pushes these values to the
 * bound child views. While the bar collapses, onOffsetChanged keeps the toolbar buttons fixed on
 * screen, shrinks the logo and moves it towards the toolbar icon, and fades out the title. That
 * math depends on values recorded once during measure and layout: onMeasure stores the logo's
 * size, and onLayout stores its starting position and minimum scale. Buttons are chosen by bit
 * mask, where 1, 2, 4, 8 and 16 select back, menu, info, profile and close.
 */
package co.taltevio.mloterija.ui.shared.views;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.AttrIds;
import unnamed.BitFlags;
import unnamed.FontLoader;
import unnamed.FontWeight;
import unnamed.HeaderViewBinding;
import unnamed.TabStyler;
import unnamed.ViewPositions;

public class HeaderView extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {
  public int gradientStartColor = Color.WHITE;
  public int gradientEndColor = Color.WHITE;
  public int bottomColor = Color.WHITE;
  public int textColor = Color.BLACK;
  public int tabsTextColor = Color.BLACK;
  public int selectorColor = Color.BLACK;
  public boolean hideTitle = true;
  /**
   * Bit mask of the buttons to show, using the same bits as setOnButtonClickListener.
   */
  public int visibleButtons = 0;
  /**
   * Numerator of minScale in onLayout. It is in pixels when read from the attribute and defaults
   * to 150.
   */
  public int maxLogoHeight = 150;
  public boolean useTabs = true;
  /**
   * Both size fields are captured in onMeasure and only while either is still 0 or less.
   */
  public int logoHeight;
  public int logoWidth;
  public float logoX = -1; // initial X position of the logo
  public float logoY = -1; // initial Y position of the logo
  public float minScale; // how much the logo will be scaled when collapsed

  public HeaderViewBinding binding;

  public String title = "";
  public String bottomText = "";
  public String subtitle = "";
  public Drawable logo;

  public HeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    init(attrs);
  }

  public void showButtons(int buttons) {
    // Taking the value modulo 32 keeps a non-negative mask within the five defined bits, e.g. 33
    // becomes 1, which is back.
    visibleButtons = BitFlags.add(visibleButtons, buttons % 32);
    updateButtonVisibility();
  }

  public final void init(AttributeSet attrs) {
    setOrientation(LinearLayout.VERTICAL);
    LayoutInflater.from(getContext()).inflate(R.layout.header_view, this);

    binding = HeaderViewBinding.bind(this);

    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.HeaderView);
      try {
        gradientStartColor = a.getColor(1, Color.WHITE);
        gradientEndColor = a.getColor(2, Color.WHITE);
        bottomColor = a.getColor(0, Color.WHITE);
        selectorColor = a.getColor(5, Color.BLACK);
        textColor = a.getColor(9, Color.BLACK);
        // getString returns null when the attribute is absent, so title is reset to "" below.
        title = a.getString(8);
        hideTitle = a.getBoolean(6, true);
        visibleButtons = a.getInt(3, 0);
        tabsTextColor = a.getColor(7, Color.BLACK);
        logo = a.getDrawable(4);
        maxLogoHeight = a.getDimensionPixelSize(10, 150);
        useTabs = a.getBoolean(11, true);

        if (title == null) {
          title = "";
        }
        if (bottomText == null) {
          bottomText = "";
        }
        if (subtitle == null) {
          subtitle = "";
        }
      } finally {
        a.recycle();
      }
    }

    // Runs after all attributes are read, so XML values reach the views. Without attrs it applies
    // the field defaults.
    applyState();

    addOnOffsetChangedListener(this);
  }

  public void hideButtons(int buttons) {
    visibleButtons = BitFlags.remove(visibleButtons, buttons % 32);
    updateButtonVisibility();
  }

  public void setGradientColors(int start, int end) {
    gradientStartColor = start;
    gradientEndColor = end;
    binding.gradientBackground.setColors(start, end);
  }

  /**
   * Attaches the listener to every button whose bit is set, e.g. 5 sets it on both back and info.
   */
  public void setOnButtonClickListener(int buttons, View.OnClickListener listener) {
    if (BitFlags.contains(buttons, 1)) {
      binding.backButton.setOnClickListener(listener);
    }

    if (BitFlags.contains(buttons, 2)) {
      binding.menuButton.setOnClickListener(listener);
    }

    if (BitFlags.contains(buttons, 4)) {
      binding.infoButton.setOnClickListener(listener);
    }

    if (BitFlags.contains(buttons, 8)) {
      binding.profileButton.setOnClickListener(listener);
    }

    if (BitFlags.contains(buttons, 16)) {
      binding.closeButton.setOnClickListener(listener);
    }
  }

  public final void updateButtonVisibility() {
    binding.backButton.setVisibility(BitFlags.contains(visibleButtons, 1)
        ? View.VISIBLE : View.GONE);
    binding.menuButton.setVisibility(BitFlags.contains(visibleButtons, 2)
        ? View.VISIBLE : View.GONE);
    binding.infoButton.setVisibility(BitFlags.contains(visibleButtons, 4)
        ? View.VISIBLE : View.GONE);
    binding.profileButton.setVisibility(BitFlags.contains(visibleButtons, 8)
        ? View.VISIBLE : View.GONE);
    binding.closeButton.setVisibility(BitFlags.contains(visibleButtons, 16)
        ? View.VISIBLE : View.GONE);
  }

  public final void applyState() {
    Typeface font = FontLoader.getTypeface(getContext(), FontWeight.SEMI_BOLD);
    binding.titleText.setTypeface(font);

    setGradientColors(gradientStartColor, gradientEndColor);
    setBottomColor(bottomColor);
    setShouldHideTitle(hideTitle);
    setTitle(title);
    setTextColor(textColor);
    setLogo(logo);
    setSelectorColor(selectorColor);
    setUseTabs(useTabs);
    updateButtonVisibility();
  }

  public void setBottomColor(int bottomColor) {
    this.bottomColor = bottomColor;
    binding.bottomBar.setColor(bottomColor);
  }

  public void setCustomIcon(View view) {
    binding.customIconContainer.addView(view);
    // A click on the container is forwarded to the custom view's performClick; the clicked view
    // passed in is not used.
    binding.customIconContainer.setOnClickListener(b -> performViewClick(view, b));
  }

  @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // verticalOffset is 0 when expanded and becomes more negative as the bar collapses. Shifting
    // each view down by -verticalOffset cancels the scroll and keeps it fixed on screen.
    offsetViewY(binding.toolbarIcon, -verticalOffset);
    offsetViewY(binding.backButton, -verticalOffset);
    offsetViewY(binding.infoButton, -verticalOffset);
    offsetViewY(binding.menuButton, -verticalOffset);
    offsetViewY(binding.closeButton, -verticalOffset);
    offsetViewY(binding.profileButton, -verticalOffset);
    offsetViewY(binding.customIconContainer, -verticalOffset);

    final int totalScrollRange = binding.gradientBackground.getHeight() - binding.gradientBackground.getMinimumHeight();
    // the logo's scale, shrinking linearly towards minScale while collapsing
    final float scale = 1 - (1 - minScale) * -verticalOffset / totalScrollRange;

    // Example: minScale 0.5 at offset -50 out of a range of 100 gives 1 - 0.5 * 50 / 100 = 0.75.
    // At full collapse the scale equals minScale.
    binding.logoImage.setScaleY(scale);
    binding.logoImage.setScaleX(scale);
    // by default, the logo shrinks towards the center. the next line corrects this behaviour.
    final float logoWidthFix = logoWidth / 1.5f * (1 - scale);

    // X position change
    // initial logoX + distance to the toolbar icon's right edge
    // * how far the header has collapsed
    // - logo width fix
    binding.logoImage.setX(
        logoX
            + (logoX - binding.toolbarIcon.getRight())
            * (verticalOffset * 1f / totalScrollRange)
            - logoWidthFix);

    // Y position change
    // difference between the logo's center and the toolbar icon's center
    final float logoYDifferenceToCenter = logoY
        + (binding.logoImage.getHeight() / 2f)
        - (binding.toolbarIcon.getTop() + binding.toolbarIcon.getHeight() / 2f);
    // This collapse ratio is also used for X above: 0 when expanded and -1 when fully collapsed.
    // At -1 the X formula puts the logo at the toolbar icon's right edge, minus the width fix.
    final float moveRate = verticalOffset * 1f / totalScrollRange;

    // center difference correction
    // + target distance
    final float yDisplacement = logoYDifferenceToCenter * moveRate
        + binding.toolbarIcon.getTop() * moveRate;

    // -verticalOffset cancels the scroll, as offsetViewY does. yDisplacement is 0 when expanded
    // and grows with the collapse ratio.
    binding.logoImage.setY(-verticalOffset + logoY + yDisplacement);

    // Fades the title twice as fast as the collapse: 1 when expanded, 0.5 at offset -25 out of
    // 100, and 0 at halfway.
    final float alpha = verticalOffset * 2f / totalScrollRange + 1;
    binding.titleText.setAlpha(alpha);
  }

  @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // capture the logo's initial position once
    if (logoX < 0 || logoY < 0) {
      // Uses the logoHeight recorded in onMeasure, e.g. 150 / 300 gives 0.5. The values are
      // recorded only while logoX or logoY is still negative.
      minScale = (1f * maxLogoHeight) / logoHeight;
      logoX = binding.logoImage.getLeft();
      logoY = binding.logoImage.getY();
    }
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Later logo changes do not update these values once both are positive.
    if (logoHeight <= 0 || logoWidth <= 0) {
      logoHeight = binding.logoImage.getMeasuredHeight();
      logoWidth = binding.logoImage.getMeasuredWidth();
    }
  }

  public void setLogo(Drawable logo) {
    this.logo = logo;
    binding.logoImage.setImageDrawable(logo);
  }

  public void setSelectorColor(int selectorColor) {
    this.selectorColor = selectorColor;
    binding.tabLayout.setSelectedTabIndicatorColor(selectorColor);
  }

  public void setShouldHideTitle(boolean shouldHide) {
    hideTitle = shouldHide;
    binding.titleText.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
  }

  public void setTabsTextColor(int tabsTextColor) {
    this.tabsTextColor = tabsTextColor;
    TabStyler.setTextColor(binding.tabLayout, tabsTextColor);
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
    binding.titleText.setTextColor(textColor);
  }

  public void setTitle(String title) {
    this.title = title;
    binding.titleText.setText(title);
  }

  public void setUseTabs(boolean useTabs) {
    this.useTabs = useTabs;

    if (useTabs) {
      binding.tabLayout.setVisibility(View.VISIBLE);
      binding.bottomTextView.setVisibility(View.GONE);
    } else {
      binding.tabLayout.setVisibility(View.GONE);
      binding.bottomTextView.setVisibility(View.VISIBLE);
    }
  }

  public void setBottomText(CharSequence bottomText) {
    binding.bottomTextView.setText(bottomText);
  }

  public void hideBottomBar() {
    binding.bottomBar.setVisibility(GONE);
  }

  public void setViewPager(ViewPager viewPager) {
    TabStyler.setupWithViewPager(getContext(), binding.tabLayout, viewPager);
    // Tab text colour is applied again after the tabs are rebuilt from the pager.
    setTabsTextColor(tabsTextColor);
  }

  public final void offsetViewY(View view, int offset) {
    // Y is set from ViewPositions.getBaseY plus the offset, not added to the view's current Y.
    view.setY(offset + ViewPositions.getBaseY(view));
  }

  public static void performViewClick(View view, View clicked) {
    view.performClick();
  }

}
