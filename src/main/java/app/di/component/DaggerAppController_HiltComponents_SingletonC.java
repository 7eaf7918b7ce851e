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
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase;
import com.lanrenia.hsmtjcbm.help.AppController;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector;
import com.lanrenia.hsmtjcbm.sdownloader.db.MainAppDatabase;
// screens:imports
import com.lanrenia.hsmtjcbm.erm.allowcontact.AllowContactScreen;
import com.lanrenia.hsmtjcbm.erm.allowcontact.AllowContactScreen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.allowcontact.MeghaErnScreen;
import com.lanrenia.hsmtjcbm.erm.allowcontact.MeghaErnScreen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew;
import com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew_Factory;
import com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers;
import com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers_Factory;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel;
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel;
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.history.AFPActivity;
import com.lanrenia.hsmtjcbm.erm.history.AFPActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.history.AFPActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.home.viewmodel.HomeScreenViewModel;
import com.lanrenia.hsmtjcbm.erm.home.viewmodel.HomeScreenViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmAddRfrlActivity;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmAddRfrlActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmAddRfrlActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AllLevelViewModel;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AllLevelViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamByLevelViewModel;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamByLevelViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.others.TemppActivity;
import com.lanrenia.hsmtjcbm.erm.others.TemppActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.others.TemppActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.rdm.HashWebActivity;
import com.lanrenia.hsmtjcbm.erm.rdm.HashWebActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.rdm.HashWebActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.rdm.viewmodel.ErmRdmHistoryViewModel;
import com.lanrenia.hsmtjcbm.erm.rdm.viewmodel.ErmRdmHistoryViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.vip.ErmCLKCheckActivity;
import com.lanrenia.hsmtjcbm.erm.vip.ErmCLKCheckActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel;
import com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel;
import com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel_Factory;
import com.lanrenia.hsmtjcbm.sdownloader.AllDownloadActivity;
import com.lanrenia.hsmtjcbm.sdownloader.AllDownloadActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.AllDownloadActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ContactusFeedbackVdoAcvtivity;
import com.lanrenia.hsmtjcbm.sdownloader.ContactusFeedbackVdoAcvtivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CreateMenuActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CreateMenuActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CreateMenuActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.GameInTagActivity;
import com.lanrenia.hsmtjcbm.sdownloader.GameInTagActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.GameInTagActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.HelpActivity;
import com.lanrenia.hsmtjcbm.sdownloader.HelpActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.HelpActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.SelectQueryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.SelectQueryActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin;
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists.VideoSound_A;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists.VideoSound_A_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.HelpFragment;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.HelpFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.HelpFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy_MembersInjector;
import com.lanrenia.hsmtjcbm.viewmodels.MainActivityVModel;
import com.lanrenia.hsmtjcbm.viewmodels.SplashVModel;
// screens:end imports
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import app.di.module.AppModule;
import app.shared.core.utils.ConnectionDetector2;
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
 * Hilt_AppController's component supplier builds it. The activity and fragment components implement
 * the *_GeneratedInjector interfaces of the screens in the build, and only those: a screen that the
 * build leaves out would take the whole component with it. The parts between the "screens:" marker
 * comments are written by tools/hilt_component.py from left-out.txt and each screen's
 * *_MembersInjector; run it again when a screen comes into the build or leaves it.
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

    private Provider<InstaApsDatabase> provideInstaApsDatabaseProvider;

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
      this.provideInstaApsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<InstaApsDatabase>(singletonCImpl, 6));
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

          case 6: // com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase
          return (T) AppModule.provideInstaApsDatabase(singletonCImpl.context());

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
      // screens:activity-types
      AllDownloadActivity_GeneratedInjector,
      ContactusFeedbackVdoAcvtivity_GeneratedInjector,
      CreateMenuActivity_GeneratedInjector,
      CreateOrUploadMediaActivity_GeneratedInjector,
      CropActivity_GeneratedInjector,
      GameInTagActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      SelectQueryActivity_GeneratedInjector,
      VideoLogin_GeneratedInjector,
      VideoSound_A_GeneratedInjector,
      KUploadPostActivtiy_GeneratedInjector,
      AllowContactScreen_GeneratedInjector,
      MeghaErnScreen_GeneratedInjector,
      ErmAddRfrlActivity_GeneratedInjector,
      AFPActivity_GeneratedInjector,
      ErmCLKCheckActivity_GeneratedInjector,
      TemppActivity_GeneratedInjector,
      ErmImageGIFActivity_GeneratedInjector,
      HashWebActivity_GeneratedInjector,
      // screens:end activity-types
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

    // screens:activity-methods
    @Override
    public void injectAllDownloadActivity(AllDownloadActivity allDownloadActivity) {
      AllDownloadActivity_MembersInjector.injectPrefenrencUtils(allDownloadActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectContactusFeedbackVdoAcvtivity(ContactusFeedbackVdoAcvtivity contactusFeedbackVdoAcvtivity) {
    }

    @Override
    public void injectCreateMenuActivity(CreateMenuActivity createMenuActivity) {
      CreateMenuActivity_MembersInjector.injectPrefenrencUtils(createMenuActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectCreateOrUploadMediaActivity(CreateOrUploadMediaActivity createOrUploadMediaActivity) {
      CreateOrUploadMediaActivity_MembersInjector.injectPrefenrencUtils(createOrUploadMediaActivity, singletonCImpl.provideAppPrefsProvider.get());
      CreateOrUploadMediaActivity_MembersInjector.injectLanguageCommon(createOrUploadMediaActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectCropActivity(CropActivity cropActivity) {
      CropActivity_MembersInjector.injectPrefenrencUtils(cropActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectGameInTagActivity(GameInTagActivity gameInTagActivity) {
      GameInTagActivity_MembersInjector.injectPrefenrencUtils(gameInTagActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      HelpActivity_MembersInjector.injectPrefenrencUtils(helpActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectReportActivity(ReportActivity reportActivity) {
    }

    @Override
    public void injectSelectQueryActivity(SelectQueryActivity selectQueryActivity) {
    }

    @Override
    public void injectVideoLogin(VideoLogin videoLogin) {
      VideoLogin_MembersInjector.injectPrefenrencUtils(videoLogin, singletonCImpl.provideAppPrefsProvider.get());
      VideoLogin_MembersInjector.injectMyAppDB(videoLogin, singletonCImpl.provideMainAppDatabaseProvider.get());
    }

    @Override
    public void injectVideoSound_A(VideoSound_A videoSound_A) {
    }

    @Override
    public void injectKUploadPostActivtiy(KUploadPostActivtiy kUploadPostActivtiy) {
      KUploadPostActivtiy_MembersInjector.injectPrefenrencUtils(kUploadPostActivtiy, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectAllowContactScreen(AllowContactScreen allowContactScreen) {
    }

    @Override
    public void injectMeghaErnScreen(MeghaErnScreen meghaErnScreen) {
    }

    @Override
    public void injectErmAddRfrlActivity(ErmAddRfrlActivity ermAddRfrlActivity) {
      ErmAddRfrlActivity_MembersInjector.injectPrefenrencUtils(ermAddRfrlActivity, singletonCImpl.provideAppPrefsProvider.get());
      ErmAddRfrlActivity_MembersInjector.injectLanguageCommon(ermAddRfrlActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectAFPActivity(AFPActivity aFPActivity) {
      AFPActivity_MembersInjector.injectLanguageCommon(aFPActivity, singletonCImpl.languageCommon());
      AFPActivity_MembersInjector.injectPrefenrencUtils(aFPActivity, singletonCImpl.provideAppPrefsProvider.get());
      AFPActivity_MembersInjector.injectCd(aFPActivity, new ConnectionDetector2(singletonCImpl.context()));
      AFPActivity_MembersInjector.injectMAPIService(aFPActivity, singletonCImpl.provideApiInterfaceProvider.get());
    }

    @Override
    public void injectErmCLKCheckActivity(ErmCLKCheckActivity ermCLKCheckActivity) {
    }

    @Override
    public void injectTemppActivity(TemppActivity temppActivity) {
      TemppActivity_MembersInjector.injectInstDb(temppActivity, singletonCImpl.provideInstaApsDatabaseProvider.get());
    }

    @Override
    public void injectErmImageGIFActivity(ErmImageGIFActivity ermImageGIFActivity) {
      ErmImageGIFActivity_MembersInjector.injectPrefenrencUtils(ermImageGIFActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectHashWebActivity(HashWebActivity hashWebActivity) {
      HashWebActivity_MembersInjector.injectLanguageCommon(hashWebActivity, singletonCImpl.languageCommon());
      HashWebActivity_MembersInjector.injectCd(hashWebActivity, singletonCImpl.networkChecker());
      HashWebActivity_MembersInjector.injectPrefenrencUtils(hashWebActivity, singletonCImpl.provideAppPrefsProvider.get());
    }
    // screens:end activity-methods

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          singletonCImpl.application(), getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    public Set<String> getViewModelKeys() {
      // screens:vm-keys
      return new HashSet<String>(Arrays.asList(
          "com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew", 
          "com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers", 
          "com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel", 
          "com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel", 
          "com.lanrenia.hsmtjcbm.erm.home.viewmodel.HomeScreenViewModel", 
          "com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel", 
          "com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AllLevelViewModel", 
          "com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamByLevelViewModel", 
          "com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel", 
          "com.lanrenia.hsmtjcbm.erm.rdm.viewmodel.ErmRdmHistoryViewModel", 
          "com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel", 
          "com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel", 
          "com.lanrenia.hsmtjcbm.viewmodels.MainActivityVModel", 
          "com.lanrenia.hsmtjcbm.viewmodels.SplashVModel"));
      // screens:end vm-keys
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
      // screens:fragment-types
      HelpFragment_GeneratedInjector,
      // screens:end fragment-types
      DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    // screens:fragment-methods
    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
      HelpFragment_MembersInjector.injectPrefenrencUtils(helpFragment, singletonCImpl.provideAppPrefsProvider.get());
    }
    // screens:end fragment-methods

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
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      // screens:vm-map
      map.put("com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 0));
      map.put("com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 1));
      map.put("com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 2));
      map.put("com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 3));
      map.put("com.lanrenia.hsmtjcbm.erm.home.viewmodel.HomeScreenViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 4));
      map.put("com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 5));
      map.put("com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AllLevelViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 6));
      map.put("com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamByLevelViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 7));
      map.put("com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 8));
      map.put("com.lanrenia.hsmtjcbm.erm.rdm.viewmodel.ErmRdmHistoryViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 9));
      map.put("com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 10));
      map.put("com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 11));
      map.put("com.lanrenia.hsmtjcbm.viewmodels.MainActivityVModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 12));
      map.put("com.lanrenia.hsmtjcbm.viewmodels.SplashVModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 13));
      // screens:end vm-map
      return map;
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
          // screens:vm-cases
          case 0: // com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew
          return (T) ContactViewModelNew_Factory.newInstance(singletonCImpl.context());

          case 1: // com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers
          return (T) ContactViewModelNumbers_Factory.newInstance(singletonCImpl.context());

          case 2: // com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel
          return (T) DailyErngOpenViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 3: // com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel
          return (T) DailyErngViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 4: // com.lanrenia.hsmtjcbm.erm.home.viewmodel.HomeScreenViewModel
          return (T) HomeScreenViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.provideAppPrefsProvider.get());

          case 5: // com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel
          return (T) AddRfrlViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 6: // com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AllLevelViewModel
          return (T) AllLevelViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 7: // com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamByLevelViewModel
          return (T) MyTeamByLevelViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.provideAppPrefsProvider.get());

          case 8: // com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel
          return (T) MyTeamLeaderViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 9: // com.lanrenia.hsmtjcbm.erm.rdm.viewmodel.ErmRdmHistoryViewModel
          return (T) ErmRdmHistoryViewModel_Factory.newInstance();

          case 10: // com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel
          return (T) AprvAdmViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 11: // com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel
          return (T) VipOpenViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 12: // com.lanrenia.hsmtjcbm.viewmodels.MainActivityVModel
          return (T) new MainActivityVModel(singletonCImpl.context(), singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideSharedPreferencesProvider.get());

          case 13: // com.lanrenia.hsmtjcbm.viewmodels.SplashVModel
          return (T) new SplashVModel(singletonCImpl.context(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.provideAppPrefsProvider.get());
          // screens:end vm-cases
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
