package unnamed;

import android.content.res.Resources;

public final class AppModule {

    public static HomeViewHelper provideRepository(DepositRepository depositRepository) {
        return depositRepository;
    }

    public static NavigationRouter provideTitle(Resources resources) {
        return new NavigationRouter() {
            @Override
            public String getTitle() {
                String str = resources.getString(2131886228);
                return str;
            }
        };
    }

    public static ActivityNavigator provideErrorListener(ErrorHandler errorHandler, Resources resources) {
        return new ResourceErrorListener(errorHandler, resources);
    }
}
