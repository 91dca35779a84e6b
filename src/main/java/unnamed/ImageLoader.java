/*
 * Shared singleton that passes image loading to Glide, with each request tied to the lifecycle of
 * its target view.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images from their URLs into views (Glide). */
public final class ImageLoader {

    public static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * drawableRes is a resource id, not a URL, so Glide loads it from the app's resources.
     */
    public void load(ImageView view, int drawableRes) {
        Glide.with(view).load(drawableRes).into(view);
    }
}
