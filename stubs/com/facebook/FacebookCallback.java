// Stand-in for Facebook Login (com.facebook.android:facebook-login and facebook-common), whose real
// flow opens Facebook's own sign-in, which can't be had here: hands back the Facebook account given
// in the settings (see standin.StandInSettings). facebook-core (AccessToken, CallbackManager) is the
// served library.
package com.facebook;

/** What a login reports to the screen that started it. */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
