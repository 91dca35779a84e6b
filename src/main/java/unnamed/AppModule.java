/*
 * Supplies the app's shared objects to the dependency graph: context, resources, alarm manager,
 * preference-backed stores, remote config, error handler and the Retrofit backend service. The
 * Context from provideContext feeds the stores, resources, alarm manager and network stack.
 * Nothing is cached here. The store, network, config and error-handler providers construct a new
 * object on each call.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.app.AlarmManager;
import android.content.Context;
import android.content.res.Resources;

import co.taltevio.mloterija.LotteryApp;

import com.squareup.moshi.Moshi;

import java.util.concurrent.Executors;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class AppModule {

    /**
     * Exposes the deposit repository itself under the HomeViewHelper type, so both types resolve
     * to the same object.
     */
    public static HomeViewHelper provideRepository(DepositRepository depositRepository) {
        return depositRepository;
    }

    /**
     * The title is read from resources each time getTitle is called, not once when the router is
     * built.
     */
    public static NavigationRouter provideTitle(Resources resources) {
        return new NavigationRouter() {
            @Override
            public String getTitle() {
                String str = resources.getString(R.string.navigation_title);
                return str;
            }
        };
    }

    public static ActivityNavigator provideErrorListener(ErrorHandler errorHandler, Resources resources) {
        return new ResourceErrorListener(errorHandler, resources);
    }

    // The root graph's provisions (AppComponentImpl).
    public Context provideContext() {
        return LotteryApp.getInstance();
    }

    /**
     * Each call, like provideTokenStore, makes a separate ReceiptStore over the given context.
     */
    public ReceiptStore provideKeyValueStore(Context context) {
        return new ReceiptStore(context);
    }

    public ReceiptStore provideTokenStore(Context context) {
        return new ReceiptStore(context);
    }

    /**
     * The backend through NetworkModule; the access token is read from the token store (the
     * key-value store is the same preference file, and NetworkModule reads no other value).
     */
    public ApiService provideNetworkService(ReceiptStore keyValueStore, ReceiptStore tokenStore, Context context, Moshi jsonParser) {
        NetworkModule network = new NetworkModule();
        // A new Dispatcher, client and single-thread executor are made on every call, so two calls
        // yield two independent HTTP stacks; the user-agent interceptor is adapted through
        // toInterceptor before being added.
        OkHttpClient client = network.provideHttpClient(new Dispatcher(), context, new NetworkChecker2(context), tokenStore,
                network.toInterceptor(new UserAgentInterceptor(context)));
        return network.provideService(network.provideRetrofit(client, NetworkModule.provideBaseUrl(context),
                Executors.newSingleThreadExecutor(), jsonParser));
    }

    public Resources provideResources(Context context) {
        return context.getResources();
    }

    public AlarmManager provideAlarmManager(Context context) {
        // The cast is needed because getSystemService returns Object.
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public RemoteConfig provideRemoteConfig() {
        return new RemoteConfig();
    }

    public ErrorHandler provideErrorHandler() {
        return new ErrorHandler();
    }
}
