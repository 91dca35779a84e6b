/*
 * adaptSource and adaptTarget return their argument typed as its interface. createDrawable builds
 * a new ResourceDrawableProvider from the source and resources on each call.
 */
package unnamed;

import android.content.res.Resources;

public class ComponentFactory {

    public SourceAdapter adaptSource(SourceAdapterImpl source) {
        return source;
    }

    public TargetAdapter adaptTarget(TargetAdapterImpl target) {
        return target;
    }

    public DrawableProvider createDrawable(SourceAdapter source, Resources resources) {
        return new ResourceDrawableProvider(source, resources);
    }
}
