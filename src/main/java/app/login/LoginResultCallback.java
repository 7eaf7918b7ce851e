package app.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.lanrenia.hsmtjcbm.viewmodels.LoginVModel;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import com.orhanobut.logger.Logger;
import app.state.LoginViewState;

import kotlin.jvm.internal.Intrinsics;
/**
 * Handles the result of the login screen started by LoginVModel. The outcome is posted to uiState
 * as a LoginResultEvent. Result codes other than -1 and 0 post no event.
 */
public final class LoginResultCallback implements ActivityResultCallback<ActivityResult> {
    public final LoginVModel viewModel;

    @Override // g.a.e.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        LoginVModel loginVModel = this.viewModel;
        Intrinsics.checkNotNullParameter(loginVModel, "this$0");
        int resultCode = result.getResultCode();
        // A login counts as successful only when the returned extras hold a non-empty email.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = result.getData();
            Intrinsics.checkNotNull(intent);
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String string = extras.getString("email", null);
                // An absent or empty email fails the login. Name and image_url get no such check
                // and are stored as returned, which may be null.
                boolean isEmpty = string == null || string.length() == 0;
                if (!isEmpty) {
                    SharedPreferences.Editor emailEditor = loginVModel.getPrefenrencUtils().editor;
                    emailEditor.putString("email", extras.getString("email", null));
                    emailEditor.apply();
                    SharedPreferences.Editor nameEditor = loginVModel.getPrefenrencUtils().editor;
                    nameEditor.putString("name", extras.getString("name", null));
                    nameEditor.apply();
                    SharedPreferences.Editor imageEditor = loginVModel.getPrefenrencUtils().editor;
                    imageEditor.putString("image_url", extras.getString("image_url", null));
                    imageEditor.apply();
                    Logger.d(loginVModel.logPrefix + "userEmail->" + ((Object) loginVModel.getPrefenrencUtils().getEmail()));
                    Logger.d(loginVModel.logPrefix + "userName->" + ((Object) loginVModel.getPrefenrencUtils().getName()));
                    Logger.d(loginVModel.logPrefix + "userImage->" + ((Object) loginVModel.getPrefenrencUtils().getImageUrl()));
                    loginVModel.uiState.setValue(new LoginViewState.LoginResultEvent(true));
                    return;
                }
                Logger.d(loginVModel.logPrefix + "email null");
                loginVModel.uiState.setValue(new LoginViewState.LoginResultEvent(false));
            } else {
                Logger.d(loginVModel.logPrefix + "extras null");
                loginVModel.uiState.setValue(new LoginViewState.LoginResultEvent(false));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Intent intent2 = result.getData();
            Intrinsics.checkNotNull(intent2);
            Bundle extras2 = intent2.getExtras();
            if (extras2 != null) {
                Logger.d(loginVModel.logPrefix + "result notOk");
                int index = extras2.getInt("index", 0);
                int id = extras2.getInt("id", 0);
                // index is zero-based. With resultCount 3, index 2 is the last attempt, so the
                // loop ends as a failed login.
                if (index == loginVModel.resultCount - 1) {
                    Logger.d(loginVModel.logPrefix + "last index-" + index);
                    loginVModel.uiState.setValue(new LoginViewState.LoginResultEvent(false));
                    return;
                }
                loginVModel.selectedIds.add(Integer.valueOf(id));
                Logger.d(loginVModel.logPrefix + "not last index-" + index);
                ActivityResultLauncher<Intent> launcher = loginVModel.resultLauncher;
                if (launcher != null) {
                    loginVModel.continueWIthLoop(launcher);
                } else {
                    // This branch always ends in a throw. A launcher that was never set stops the
                    // loop with an exception instead of posting a failed-login event.
                    Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                    throw null;
                }
            } else {
                Logger.d(loginVModel.logPrefix + "extras null");
                loginVModel.uiState.setValue(new LoginViewState.LoginResultEvent(false));
            }
        }
    }

    public LoginResultCallback(LoginVModel loginVModel) {
        this.viewModel = loginVModel;
    }
}
