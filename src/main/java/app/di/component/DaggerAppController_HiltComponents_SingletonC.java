package app.di.component;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;
import com.lanrenia.hsmtjcbm.help.AppController;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.sdownloader.db.MainAppDatabase;
import com.lanrenia.hsmtjcbm.sdownloader.CreateMenuActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CreateMenuActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CreateMenuActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.HelpActivity;
import com.lanrenia.hsmtjcbm.sdownloader.HelpActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.HelpActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.AllDownloadActivity;
import com.lanrenia.hsmtjcbm.sdownloader.AllDownloadActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.AllDownloadActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import app.di.module.AppModule;
import app.imageloader.DeviceClassifier;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * The application's component tree, written by hand in the form Hilt's processor gives it (the
 * processor does not run in this build): SingletonC (BaseComponent) -> ActivityRetainedC
 * (BaseFragment) -> ActivityC -> FragmentC, and ViewModelC (BaseWidget) for Hilt view models.
 *
 * Hilt_AppController's component supplier builds it. The activity component implements the
 * *_GeneratedInjector interfaces of the screens in the build, and only those: a screen that the build
 * leaves out would take the whole component with it. DaggerAppController_HiltComponents_SingletonC.2.java
 * holds the entries of the screens written so far that do not compile yet (SplashScreen and the first-run
 * screens); each comes back here when its screen compiles. When every screen named in
 * ActivityInjectorBase / FragmentInjectorBase compiles, ActivityCImpl / FragmentCImpl extend those
 * classes and add the remaining inject methods in the same form as below.
 */
public final class DaggerAppController_HiltComponents_SingletonC {
  private DaggerAppController_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BaseComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class SingletonCImpl extends BaseComponent implements SingletonComponent {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<AppPrefs> provideAppPrefsProvider;

    private Provider<ApiInterface> provideApiInterfaceProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<MainAppDatabase> provideMainAppDatabaseProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
    }

    private void initialize() {
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      this.provideAppPrefsProvider = DoubleCheck.provider(new SwitchingProvider<AppPrefs>(singletonCImpl, 1));
      this.provideApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonCImpl, 2));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 3));
      this.provideMainAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MainAppDatabase>(singletonCImpl, 4));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
    }

    Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    Application application() {
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    LanguageCommon languageCommon() {
      return new LanguageCommon(provideAppPrefsProvider.get());
    }

    NetworkChecker networkChecker() {
      return AppModule.provideNetworkChecker(context());
    }


    @Override
    public void inject(AppController helpingAppController) {
      // AppController has no injected members.
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public DeviceClassifier getConfig() {
      return new DeviceClassifier((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE));
    }

    @Override
    public OkHttpClient getClient() {
      return okHttpClientProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // android.content.SharedPreferences
          return (T) AppModule.provideSharedPreferences(singletonCImpl.context());

          case 1: // ads.nativeview.AppPrefs
          return (T) AppModule.provideAppPrefs(singletonCImpl.context());

          case 2: // com.lanrenia.hsmtjcbm.retrofit.ApiInterface
          return (T) AppModule.provideApiInterface(singletonCImpl.context());

          case 3: // com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
          return (T) AppModule.provideAppDatabase(singletonCImpl.context());

          case 4: // com.lanrenia.hsmtjcbm.sdownloader.db.MainAppDatabase
          return (T) AppModule.provideMainAppDatabase(singletonCImpl.context());

          case 5: // okhttp3.OkHttpClient
          return (T) new OkHttpClient();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BaseFragment build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityRetainedCImpl extends BaseFragment {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<Object> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The Lifecycle class is package-private in the runtime: reach it through its factory.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          (Provider<Object>) (Provider<?>) ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityCImpl implements ActivityComponent,
      CreateOrUploadMediaActivity_GeneratedInjector, CreateMenuActivity_GeneratedInjector,
      CropActivity_GeneratedInjector, KUploadPostActivtiy_GeneratedInjector,
      HelpActivity_GeneratedInjector, AllDownloadActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectCreateOrUploadMediaActivity(CreateOrUploadMediaActivity activity) {
      CreateOrUploadMediaActivity_MembersInjector.injectPrefenrencUtils(activity, singletonCImpl.provideAppPrefsProvider.get());
      CreateOrUploadMediaActivity_MembersInjector.injectLanguageCommon(activity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectCreateMenuActivity(CreateMenuActivity activity) {
      CreateMenuActivity_MembersInjector.injectPrefenrencUtils(activity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectCropActivity(CropActivity activity) {
      CropActivity_MembersInjector.injectPrefenrencUtils(activity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectKUploadPostActivtiy(KUploadPostActivtiy activity) {
      KUploadPostActivtiy_MembersInjector.injectPrefenrencUtils(activity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectHelpActivity(HelpActivity activity) {
      HelpActivity_MembersInjector.injectPrefenrencUtils(activity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectAllDownloadActivity(AllDownloadActivity activity) {
      AllDownloadActivity_MembersInjector.injectPrefenrencUtils(activity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          singletonCImpl.application(), getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    public Set<String> getViewModelKeys() {
      return Collections.emptySet();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }




  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class FragmentCImpl implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class ViewModelCImpl extends BaseWidget implements ViewModelComponent {
    private final SingletonCImpl singletonCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.emptyMap();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
