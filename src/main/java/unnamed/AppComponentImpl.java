package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.ui.shared.LandscapeWebViewActivity;
import co.taltevio.mloterija.ui.shared.WebViewActivity;
import co.taltevio.mloterija.ui.splash.SplashActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;

import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import javax.inject.Provider;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The root graph. It holds one provider per binding and one per subcomponent factory, all
 * assigned in initialize; the subcomponents reach them through the static accessors.
 */
public final class AppComponentImpl implements AppComponent {
  public final AppComponentImpl self = this;

  public Provider<SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;

  public Provider<BarcodeScanningNoRewardActivitySubcomponent.Factory> barcodeScanningNoRewardActivityFactoryProvider;

  public Provider<WebViewActivitySubcomponent.Factory> webViewActivityFactoryProvider;

  public Provider<LandscapeWebViewActivitySubcomponent.Factory> landscapeWebViewActivityFactoryProvider;

  public Provider<Context> contextProvider;

  public Provider<ReceiptStore> receiptStoreProvider;

  public Provider<PurseProvider> purseProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<Interceptor> userAgentInterceptorProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Executor> executorProvider;

  public Provider<Moshi> moshiProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<ApiService> apiServiceProvider;

  public Provider<SchedulerProvider> schedulerProvider;

  public Provider<RemoteConfig> remoteConfigProvider;

  public Provider<ErrorHandler> errorHandlerProvider;

  public final NetworkModule networkModule;

  public AppComponentImpl(NetworkModule networkModuleParam) {
    this.networkModule = networkModuleParam;
    initialize(networkModuleParam);
  }

  public final void initialize(NetworkModule networkModuleParam) {
    this.splashActivityFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new ActivityComponent.SplashActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
      }
    };
    this.barcodeScanningNoRewardActivityFactoryProvider = new Provider<BarcodeScanningNoRewardActivitySubcomponent.Factory>() {
      @Override
      public BarcodeScanningNoRewardActivitySubcomponent.Factory get() {
        return new ActivityComponent.BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
      }
    };
    this.webViewActivityFactoryProvider = new Provider<WebViewActivitySubcomponent.Factory>() {
      @Override
      public WebViewActivitySubcomponent.Factory get() {
        return new ActivityComponent.WebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
      }
    };
    this.landscapeWebViewActivityFactoryProvider = new Provider<LandscapeWebViewActivitySubcomponent.Factory>() {
      @Override
      public LandscapeWebViewActivitySubcomponent.Factory get() {
        return new ActivityComponent.LandscapeWebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
      }
    };
    // The application: LotteryApp sets its instance before it builds the graph.
    this.contextProvider = DoubleCheck.provider(() -> LotteryApp.getInstance());
    this.receiptStoreProvider = DoubleCheck.provider(() -> new ReceiptStore(contextProvider.get()));
    // The backend: OkHttp client, Retrofit and the service, each built once by NetworkModule.
    this.purseProvider = DoubleCheck.provider(() -> new NetworkChecker2(contextProvider.get()));
    this.dispatcherProvider = DoubleCheck.provider(Dispatcher::new);
    this.userAgentInterceptorProvider = DoubleCheck.provider(
        () -> networkModuleParam.toInterceptor(new UserAgentInterceptor(contextProvider.get())));
    this.okHttpClientProvider = DoubleCheck.provider(LotteryServiceFactory.create(networkModuleParam, dispatcherProvider,
        contextProvider, purseProvider, receiptStoreProvider, userAgentInterceptorProvider));
    this.executorProvider = DoubleCheck.provider(Executors::newSingleThreadExecutor);
    this.moshiProvider = DoubleCheck.provider(() -> new JsonParserBuilder().build());
    this.retrofitProvider = DoubleCheck.provider(() -> networkModuleParam.provideRetrofit(okHttpClientProvider.get(),
        NetworkModule.provideBaseUrl(contextProvider.get()), executorProvider.get(), moshiProvider.get()));
    this.apiServiceProvider = DoubleCheck.provider(ProvidedServiceFactory.create(networkModuleParam, retrofitProvider));
    this.schedulerProvider = DoubleCheck.provider(SchedulerProvider::new);
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfig::new);
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler::new);
  }

  @Override
  public void inject(LotteryApp app) {
    LotteryApp_MembersInjector.injectEventBus(app, dispatchingAndroidInjectorOfObject());
  }

  /** The injector factory of each screen class that the graph injects. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
        .put(SplashActivity.class, (Provider) splashActivityFactoryProvider)
        .put(BarcodeScanningNoRewardActivity.class, (Provider) barcodeScanningNoRewardActivityFactoryProvider)
        .put(WebViewActivity.class, (Provider) webViewActivityFactoryProvider)
        .put(LandscapeWebViewActivity.class, (Provider) landscapeWebViewActivityFactoryProvider)
        .build();
  }

  public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /** The installed version code of the app. */
  public int appVersionStatus() {
    Context context = contextProvider.get();
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  public static AppComponentImpl accessSelf(AppComponentImpl component) {
    return component.self;
  }

  public static Resources getResources(AppComponentImpl component) {
    return component.contextProvider.get().getResources();
  }

  public static Provider<Context> getContextProvider(AppComponentImpl component) {
    return component.contextProvider;
  }

  public static Provider<ReceiptStore> getReceiptStoreProvider(AppComponentImpl component) {
    return component.receiptStoreProvider;
  }

  public static Provider<ApiService> getApiServiceProvider(AppComponentImpl component) {
    return component.apiServiceProvider;
  }

  public static Provider<SchedulerProvider> getTaskSchedulerProvider(AppComponentImpl component) {
    return component.schedulerProvider;
  }

  public static Provider<RemoteConfig> getRemoteConfigProvider(AppComponentImpl component) {
    return component.remoteConfigProvider;
  }

  public static Provider<ErrorHandler> getErrorHandlerProvider(AppComponentImpl component) {
    return component.errorHandlerProvider;
  }
}
