/*
 * Injection hook that HiltContextListener calls once with the app list activity.
 */
package app.browse;

import com.lanrenia.hsmtjcbm.videodownloader.AppListActivity;

public interface AppListInjector {
    void injectAppList(AppListActivity appListActivity);
}
