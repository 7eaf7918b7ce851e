// Stand-in for Facebook Login (com.facebook.android:facebook-login and facebook-common), whose real
// flow opens Facebook's own sign-in, which can't be had here: hands back the Facebook account given
// in the settings (see standin.StandInSettings).
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import standin.StandInSettings;

/**
 * Starts the sign-in screen (FacebookActivity) for a result and turns that result into a
 * LoginResult for the callback registered with the screen's CallbackManager. The account is the
 * one named by the settings facebook.email and facebook.id; every permission asked for is granted.
 */
public class LoginManager {
    /** Request code of a login: the Facebook SDK's default request code offset. */
    static final int REQUEST_CODE = 0xface;
    static final String PERMISSIONS = "permissions";
    private static LoginManager instance;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE,
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, FacebookActivity.class)
                .putStringArrayListExtra(PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void logOut() {
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        Context context = StandInSettings.application();
        String email = StandInSettings.get(context, "facebook.email");
        if (resultCode != Activity.RESULT_OK || email == null) {
            callback.onCancel();
            return true;
        }
        String id = StandInSettings.get(context, "facebook.id");
        String userId = id != null ? id : email;
        ArrayList<String> asked = data == null ? null : data.getStringArrayListExtra(PERMISSIONS);
        Set<String> granted = asked == null ? new HashSet<>() : new HashSet<>(asked);
        AccessToken token = new AccessToken("token-" + userId, context.getPackageName(), userId, granted,
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        callback.onSuccess(new LoginResult(token, granted, Collections.emptySet()));
        return true;
    }
}
