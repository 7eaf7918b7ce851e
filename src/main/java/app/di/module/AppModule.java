package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.sdownloader.db.MainAppDatabase;

import javax.inject.Singleton;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Application-wide bindings. Hilt's processor does not run in this build, so the component
 * (DaggerAppController_HiltComponents_SingletonC) calls these methods itself, once each for the
 * singletons.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    private AppModule() {
    }

    /** The app's settings file; every screen reads and writes "EASYMONEY". */
    @Provides
    @Singleton
    public static SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public static AppPrefs provideAppPrefs(Context context) {
        return new AppPrefs(context);
    }

    /**
     * Built against the server named by the setting "baseAPI" (Urls.url_api_utilsDynamic), falling
     * back to the built-in address as ApiUtils does.
     */
    @Provides
    @Singleton
    public static ApiInterface provideApiInterface(Context context) {
        return ApiUtils.getAPIService(context);
    }

    @Provides
    public static NetworkChecker provideNetworkChecker(Context context) {
        return new NetworkChecker(context);
    }

    @Provides
    @Singleton
    public static AppDatabase provideAppDatabase(Context context) {
        return AppDatabase.getInstance(context);
    }

    @Provides
    @Singleton
    public static MainAppDatabase provideMainAppDatabase(Context context) {
        return MainAppDatabase.getInstance(context);
    }

    @Provides
    @Singleton
    public static InstaApsDatabase provideInstaApsDatabase(Context context) {
        return InstaApsDatabase.getInstance(context, true, true);
    }
}
