/*
 * Reports an app-open ad's outcome: it failed, or it was dismissed.
 */
package ads.appopen;

public interface AppOpenCallback {
    public void onAdFailed();
    public void onAdDismissed();
}
