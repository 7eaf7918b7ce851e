// Stand-in for Facebook Login (com.facebook.android:facebook-login and facebook-common), whose real
// flow opens Facebook's own sign-in, which can't be had here: hands back the Facebook account given
// in the settings (see standin.StandInSettings).
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

/** A login that went through: the account's token and the permissions granted and refused. */
public class LoginResult {
    private final AccessToken accessToken;
    private final Set<String> recentlyGrantedPermissions;
    private final Set<String> recentlyDeniedPermissions;

    public LoginResult(AccessToken accessToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        this.accessToken = accessToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Set<String> getRecentlyGrantedPermissions() {
        return recentlyGrantedPermissions;
    }

    public Set<String> getRecentlyDeniedPermissions() {
        return recentlyDeniedPermissions;
    }
}
