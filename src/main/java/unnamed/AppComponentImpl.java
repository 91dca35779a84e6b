package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * The root graph. It holds one provider per binding and one per subcomponent factory, all
 * assigned in initialize; the subcomponents reach them through the static accessors.
 */
public final class AppComponentImpl implements AppComponent {
  public final AppComponentImpl self = this;

  public Provider<SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;

  public Provider<Context> contextProvider;

  public Provider<ReceiptStore> receiptStoreProvider;

  public Provider<ApiService> apiServiceProvider;

  public Provider<SchedulerProvider> schedulerProvider;

  public Provider<RemoteConfig> remoteConfigProvider;

  public Provider<ErrorHandler> errorHandlerProvider;

  public AppComponentImpl() {
    initialize();
  }

  public final void initialize() {
    this.splashActivityFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new ActivityComponent.SplashActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
      }
    };
    // The application: LotteryApp sets its instance before it builds the graph.
    this.contextProvider = DoubleCheck.provider(() -> LotteryApp.getInstance());
    this.receiptStoreProvider = DoubleCheck.provider(() -> new ReceiptStore(contextProvider.get()));
    this.apiServiceProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
        .baseUrl(contextProvider.get().getString(R.string.base_url))
        .build()
        .create(ApiService.class));
    this.schedulerProvider = DoubleCheck.provider(() -> new SchedulerProvider() {
      @Override
      public Scheduler io() {
        return Schedulers.io();
      }

      @Override
      public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
      }
    });
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfig::new);
    this.errorHandlerProvider = DoubleCheck.provider(() -> error -> Timber.e(error));
  }

  @Override
  public void inject(LotteryApp app) {
    LotteryApp_MembersInjector.injectEventBus(app, dispatchingAndroidInjectorOfObject());
  }

  /** The injector factory of each screen class that the graph injects. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
    return Collections.singletonMap(SplashActivity.class, (Provider) splashActivityFactoryProvider);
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
