/*
 * Walks a stored list of apps to open the first usable one for a result, and reports failure when
 * none qualifies. startLoginLoop sets loginLiveData to Loading, observes uiState on the activity,
 * registers the launcher with LoginResultCallback and then runs continueWIthLoop. Each pass drops
 * ids held in selectedIds. It then either launches one explicit intent or posts
 * LoginResultEvent(false), which the observer turns into Finished(false).
 */
package com.lanrenia.hsmtjcbm.viewmodels

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ads.core.state.MyLoginState
import app.login.LoginResultCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orhanobut.logger.Logger
import ads.nativeview.PreferenceUtils
import app.state.LoginViewState
import com.lanrenia.hsmtjcbm.sdownloader.db.AppListModel
import com.lanrenia.hsmtjcbm.sdownloader.db.MainAppDatabase
import com.lanrenia.hsmtjcbm.sdownloader.db.MyDbcalls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginVModel(
    private val context: Context,
    private var myAppDB: MainAppDatabase,
    var prefenrencUtils: PreferenceUtils
) : ViewModel() {

    @JvmField val logPrefix: String = "Jordan->"
    @JvmField val uiState: MutableLiveData<LoginViewState> = MutableLiveData(LoginViewState.Unset)
    /** What VideoLogin shows while the login loop runs: Loading, then Finished(success). */
    val loginLiveData: MutableLiveData<MyLoginState> = MutableLiveData()
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Ids skipped on the next pass; while the list is empty, every stored entry is eligible.
     */
    @JvmField var selectedIds = ArrayList<Int>()
    @JvmField var resultCount = 0

    /**
     * The launcher parameter shadows the field. The coroutine runs on the main dispatcher, so
     * uiState.value can be set directly.
     */
    fun continueWIthLoop(resultLauncher: ActivityResultLauncher<Intent>) {
        val newList = ArrayList<AppListModel>()
        GlobalScope.launch(Dispatchers.Main) {

            val appList = MyDbcalls().getList(myAppDB)
            if (selectedIds.isEmpty()) {
                newList.addAll(appList)
                Logger.d("${logPrefix}id nulll")
                Logger.d("${logPrefix}new Size-->${newList.size}")
            } else {
                // Example: stored ids 1, 2, 3 with selectedIds [2] leave entries 1 and 3, so
                // resultCount is 2.
                newList.addAll(appList.filter { !selectedIds.contains(it.id) })
                Logger.d("${logPrefix}new Size-->${newList.size}")
            }
            Logger.d("${logPrefix}idS size->${selectedIds.size}")
            resultCount = newList.size

            if (newList.isNotEmpty()) {
                for ((i, data) in newList.withIndex()) {
                    Logger.d("${logPrefix}index->${i}\n pkg-${data.pkgName}")
                    // The app's own package is never launched.
                    if (data.pkgName != context.packageName) {
                        // The first installed entry with a destination activity is launched, and
                        // the break keeps each pass to one launch.
                        if (data.destinationActivity != null && data.pkgName?.let { isAppInstall(it, context) } == true) {
                            val intent = Intent()
                            // Entries without a destinationActivity are skipped like uninstalled ones.
                            intent.component = data.destinationActivity?.let { ComponentName(data.pkgName, it) }
                            // Both the position in the filtered list and the stored id travel with
                            // the intent.
                            intent.putExtra("index", i)
                            intent.putExtra("id", data.id)
                            resultLauncher.launch(intent, null)
                            Logger.d("${logPrefix}break here")

                            break
                        } else if (i == (resultCount - 1)) {
                            uiState.value = LoginViewState.LoginResultEvent(false)
                            Logger.d("${logPrefix}last\n pkg-${data.pkgName}")
                        }
                    } else if (i == (resultCount - 1)) {
                        uiState.value = LoginViewState.LoginResultEvent(false)
                        Logger.d("${logPrefix}last\n pkg-${data.pkgName}")
                    }
                }
            } else {
                // An empty filtered list fails at once.
                uiState.value = LoginViewState.LoginResultEvent(false)
            }
        }

    }

    /**
     * Starts the login loop for the sign-in screen (called from its onCreate, before it is
     * started): registers the launcher whose results LoginResultCallback turns into uiState
     * events, reports Loading, and maps each LoginResultEvent to Finished(success).
     */
    fun startLoginLoop(activity: ComponentActivity) {
        // Set first so the screen shows Loading until a LoginResultEvent arrives; the observer
        // ignores other uiState values.
        loginLiveData.value = MyLoginState.Loading
        uiState.observe(activity) { state ->
            if (state is LoginViewState.LoginResultEvent) {
                loginLiveData.value = MyLoginState.Finished(state.success)
            }
        }
        // AndroidX requires registerForActivityResult before the activity is STARTED, which is why
        // this runs from onCreate.
        resultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this)
        )
        continueWIthLoop(resultLauncher)
    }

    // True when the package can be resolved by the package manager.
    private fun isAppInstall(pkgName: String, context: Context): Boolean {
        val packageManager = context.packageManager
        var installed = false
        try {
            packageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES)
            // Reached only when getPackageInfo did not throw; NameNotFoundException leaves the
            // result false.
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return installed
    }


}
