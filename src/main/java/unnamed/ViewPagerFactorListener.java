package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

public abstract class ViewPagerFactorListener extends ViewPager.SimpleOnPageChangeListener {
    public float factor;

    public ViewPagerFactorListener(float factor) {
        if (factor < 0 || factor > 0.5f) {
            throw new IllegalArgumentException(
                    String.format(Locale.getDefault(), "Factor must be in range [0, %f).", 0.5f));
        }
        this.factor = factor;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);

        if (state == ViewPager.SCROLL_STATE_IDLE) {
            onTransform(1f);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        if (positionOffset < factor) {
            onTransform(1 - positionOffset / factor);
        } else if (positionOffset > 1 - factor) {
            onTransform((positionOffset - 1 + factor) / factor);
        } else {
            onTransform(0f);
        }
    }

    /**
     * Called on scroll and when scrolling becomes idle.
     *
     * @param percentage 1 at a page edge, falling linearly to 0 once the offset is
     *                   {@code factor} away from the nearest edge; 0 in between
     */
    public abstract void onTransform(float percentage);
}
