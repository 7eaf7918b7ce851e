/*
 * Runs the sign-in screen: the user signs in with Google or Facebook through Firebase, the profile
 * is cached in the "EASYMONEY" shared preferences, and then the profile and device identifiers are
 * sent encrypted to the signup endpoint. onCreate sets up the Google client, the Facebook
 * callback, the push identifiers and a view-model observer. Each successful Firebase credential
 * goes through updateUI, which either asks for an email in a dialog or calls videoSignup.
 * videoSignup branches on the server's actionId: it stores the returned user id and finishes
 * through CreateDBTask, or it shows a dialog and signs out. A stored "gmailDone" flag makes a
 * later launch go straight to videoSignup, and signOut clears the whole preference file.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.ads.dialog.CommonDialog
import app.ads.dialog.CommonDialog.CommonDialogListener
import app.ads.core.state.MyLoginState
import ads.nativeview.CommonUtils2
import ads.nativeview.PreferenceUtils
import ads.nativeview.ValueHolder
import com.orhanobut.logger.Logger
import ads.nativeview.hide
import ads.nativeview.show
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.db.MainAppDatabase
import com.lanrenia.hsmtjcbm.viewmodels.LoginVModel
import com.tktk.tokvdo.R
import com.onesignal.OneSignal
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.inject.Inject

class VideoLogin : Hilt_VideoLogin() {
    @Inject
    lateinit var myAppDB: MainAppDatabase
    /**
     * Set to this activity at the start of onCreate. Dialogs, preference lookups and Crypto calls
     * all go through it, so none of them may run before onCreate.
     */
    internal lateinit var activity: AppCompatActivity
    internal lateinit var mGoogleSignInClient: GoogleSignInClient
    internal lateinit var mAuth: FirebaseAuth
    internal lateinit var callbackManager: CallbackManager
    /**
     * Nullable and assigned only in onCreate. videoSignup dereferences it with !!, so signup must
     * not be triggered before onCreate has run.
     */
    private var mAPIService: ApiInterface? = null
    /**
     * Replaced by every videoSignup call, so it only ever refers to the most recent signup
     * request.
     */
    internal lateinit var call: Call<String>
    internal lateinit var loginButton: LoginButton
    private val loginVModel: LoginVModel by viewModels()
    @Inject
    lateinit var prefenrencUtils: PreferenceUtils
    /**
     * Filled in asynchronously by the instance-id listener in onCreate and reset to null on
     * failure. videoSignup sends whatever value is current, so a signup that starts early, such as
     * the gmailDone shortcut, can send null here.
     */
    var fcmToken: String? = null
    /**
     * The same file name is also written out as a literal in the other getSharedPreferences calls.
     * Every read and write therefore hits one store, and renaming it here alone would split that
     * data.
     */
    internal var pref_name = "EASYMONEY"
    /**
     * Stays null if the OneSignal lookup in onCreate throws or has no user id yet.
     */
    var oneSignalId: String? = null
    /**
     * Opened on pref_name in onCreate. updateUI, the email dialog, signOut and videoSignup all
     * share this store.
     */
    internal lateinit var sharedPreferences: SharedPreferences

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vdo_login)
        activity = this
        // Created before anything can reach videoSignup, which the gmailDone check and the
        // view-model observer further down may call.
        mAPIService = ApiUtils.getAPIService(activity)

        sharedPreferences =
            getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        /////////////////////////////////// SIGN IN ///////////////////////////////////
        mAuth = FirebaseAuth.getInstance()
        // requestIdToken is required because firebaseAuthWithGoogle builds its Firebase credential
        // from acct.idToken. Without it that token would be missing.
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // set on-click listener
        findViewById<View>(R.id.sign_in_button).setOnClickListener {
            // Opens the Google account picker; the result comes back in onActivityResult under
            // RC_SIGN_IN.
            signIn()
        }

        val textView = findViewById<TextView>(R.id.gmail_description)
        val termsPrefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        termsPrefs.edit()
        // The terms link uses the stored "uploadTermsAndCondition" value when there is one.
        // Otherwise it is the stored "baseDomain" (or a fixed default domain) with
        // "TermsandCondition" appended, so a baseDomain ending in a slash gives that domain
        // followed by TermsandCondition.
        val getTextt =
            "By Continuing you agree to our <a href=https://policy.example/privacy-policy.html>Privacy Policy</a>  & " +
                    "<a href=" + termsPrefs.getString(
                "uploadTermsAndCondition",
                termsPrefs.getString(
                    "baseDomain",
                    "https://www.google.com/"
                ) + "TermsandCondition"
            ) +
                    ">Terms of Services</a> and we will never misuse your personal data."
        // The English text is built, but only the Hindi text below is shown
        val englishText: Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(getTextt, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(getTextt)
        val hindiPrefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        hindiPrefs.edit()
        // Builds the displayed Hindi notice with the same fallback chain for the terms link as the
        // English text.
        val getTexttHindi =
            "जारी रखकर आप हमारी  <a href=https://policy.example/privacy-policy.html>गोपनीयता नीति</a>  और <a href=" + hindiPrefs.getString(
                "uploadTermsAndCondition",
                hindiPrefs.getString(
                    "baseDomain",
                    "https://www.google.com/"
                ) + "TermsandCondition"
            ) +
                    ">सेवाओं की शर्तों</a> से सहमत होते हैं और हम कभी भी आपके व्यक्तिगत डेटा का दुरुपयोग नहीं करेंगे।"
        // API 24 and later take the two-argument fromHtml with legacy mode; older releases only
        // have the single-argument form.
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getTexttHindi, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getTexttHindi)
        }
        textView.text = spanned
        textView.isClickable = true
        // Without LinkMovementMethod the anchor spans would render but taps on them would do
        // nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()

        // A user who finished sign-in on an earlier launch goes straight to signup with the cached
        // profile. This runs before the Facebook callback is registered and usually before
        // fcmToken has arrived.
        if (sharedPreferences.getBoolean("gmailDone", false)) {
            videoSignup()
        }

        ///////////////////////////////// SIGN IN///////////////////////////////////
        /////////////////////////////////// Facebook ///////////////////////////////////
        callbackManager = CallbackManager.Factory.create()
        loginButton = findViewById(R.id.login_button)
        // Asks for the email permission so that the Firebase user made from the Facebook token can
        // carry an email for updateUI.
        loginButton.setPermissions(Arrays.asList(EMAIL))

        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    if (loginResult.accessToken != null) {
                        // If the user declined the email permission, login is asked for again with
                        // just that permission, and this callback fires once more with the new
                        // result.
                        if (loginResult.recentlyDeniedPermissions.contains(EMAIL)) {
                            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(EMAIL))
                        } else {
                            handleFacebookAccessToken(loginResult.accessToken)
                        }
                    }
                }

                override fun onCancel() {
                    // updateUI ignores null, so cancel and error leave the screen as it is.
                    updateUI(null)
                }

                override fun onError(exception: FacebookException) {
                    updateUI(null)
                }
            })
        /////////////////////////////////// Facebook ///////////////////////////////////

        try {
            // Any exception is only logged, which leaves oneSignalId null in the signup payload.
            oneSignalId = OneSignal.getDeviceState()?.userId
            Logger.e("oneSignalId->$oneSignalId")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Asynchronous: the token lands in fcmToken whenever the task completes. A failed task
        // leaves the field null.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                fcmToken = null
                return@addOnCompleteListener
            }
            fcmToken = task.result?.token
        }

        // Finished(true) triggers signup, Finished(false) restores the login form, Loading swaps
        // in the spinner, and every other state is ignored.
        loginVModel.loginLiveData.observe(this) { state ->
            when (state) {
                is MyLoginState.Finished -> {
                    if (state.value) {
                        videoSignup()
                    } else {
                        hideLoading()
                    }
                }

                is MyLoginState.Loading -> {
                    showLoading()
                }

                else -> {

                }
            }
        }
        // Called only once the observer above is attached, so the states it posts can be acted on.
        loginVModel.startLoginLoop(activity)
    }

    /**
     * Takes a SHA-1 digest of each signing certificate of this package, Base64-encodes it with
     * default flags (so the text ends in a line break) and logs it. Each failure is only logged.
     */
    private fun GetKeyHash() {
        try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val KeyHash: String = String(Base64.encode(md.digest(), 0), Charsets.UTF_8)
                Log.e("keyhash", "keyhash= $KeyHash")
                println("keyhash= $KeyHash")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("name not found", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("no such an algorithm", e.toString())
        } catch (e: Exception) {
            Log.e("exception", e.toString())
        }
    }

    /**
     * The Facebook callback manager gets every result first so that the registered
     * FacebookCallback is invoked. The Google result is handled only for RC_SIGN_IN.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails or is cancelled; its message is
                // shown as a toast and nothing else changes.
                val account = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account!!)
            } catch (e: ApiException) {
                Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows a dialog that cannot be dismissed by tapping outside or pressing back. It collects an
     * email when the signed-in account has none, then saves that email with the gmailDone flag and
     * starts signup.
     */
    public fun showDialogEmail() {
        val dialog = Dialog(activity)
        val lp = WindowManager.LayoutParams()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.login_dialog_email)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Copies the window's current attributes so that only width, height and gravity are
        // changed.
        lp.copyFrom(dialog.window!!.getAttributes())
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.setAttributes(lp)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Showing is skipped while the activity is finishing, but the submit listener below is
        // still attached.
        if (!isFinishing) {
            dialog.show()
        }
        val textView = dialog.findViewById<TextInputEditText>(R.id.edEmail)
        dialog.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // trim with the it <= ' ' predicate strips spaces and control characters, so input
            // made only of whitespace counts as empty.
            if (textView.text!!.toString().trim { it <= ' ' }.isEmpty()) {
                Toast.makeText(
                    activity,
                    getString(R.string.pls_enter_email),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val editor = sharedPreferences.edit()
                editor.putString("email", textView.text!!.toString().trim { it <= ' ' })
                editor.putBoolean("gmailDone", true)
                // commit writes synchronously, so the email and gmailDone are stored before
                // videoSignup reads the email back.
                editor.commit()
                videoSignup()
                dialog.dismiss()
            }
        }
    }

    private fun signIn() {
        val mGoogleSignInClient = this.mGoogleSignInClient
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Rebuilds the Google client with the same options and replaces the field. When sign-out
     * completes, whether it succeeded or not, the whole preference file is cleared, including
     * gmailDone, email and regIDVdo, so the next launch starts at sign-in again.
     */
    private fun signOut() {
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        // Google sign out, then clear the stored login data
        mGoogleSignInClient.signOut().addOnCompleteListener {
            val editor = sharedPreferences.edit()
            editor.clear()
            editor.apply()
        }
    }

    /**
     * Exchanges the Google id token for a Firebase credential. On success it records isFBOrGOOgly
     * as 1 (the Facebook path stores 2) and passes the Firebase user on to updateUI.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        showProgressDialog()
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        mAuth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                // Sign in success, update UI with the signed-in user's information
                val currentUser = mAuth.currentUser
                val sharedPreferences =
                    activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                val sharedPreferencesEditor = sharedPreferences.edit()
                sharedPreferencesEditor.putInt("isFBOrGOOgly", 1)
                sharedPreferencesEditor.apply()
                updateUI(currentUser)
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.authentication_failed) + task.exception!!,
                    Toast.LENGTH_SHORT
                ).show()
                updateUI(null)
            }

            // Runs after either branch, so the progress dialog opened at the start is always
            // closed.
            hideProgressDialog()
        }
    }

    /**
     * Does nothing for null. For a user it caches photo, name and email, then reads the email back
     * to decide the next step.
     */
    private fun updateUI(user: FirebaseUser?) {
        if (user != null) {
            var editor: SharedPreferences.Editor? = sharedPreferences.edit()
            editor?.putString("image_url", user.photoUrl.toString())
            editor?.putString("name", user.displayName)
            editor?.putString("email", user.email)
            editor?.commit()
            // Example: a Facebook account with no email stores null, the read-back finds nothing,
            // and the email dialog is shown instead of starting signup.
            if (sharedPreferences.getString("email", "") != null && sharedPreferences.getString("email", "")!!.isNotEmpty()) {
                editor = sharedPreferences.edit()
                editor?.putBoolean("gmailDone", true)
                editor?.commit()
                videoSignup()
            } else {
                showDialogEmail()
            }
        }
    }

    /**
     * Mirrors firebaseAuthWithGoogle for a Facebook access token, but stores isFBOrGOOgly as 2.
     */
    private fun handleFacebookAccessToken(token: AccessToken) {
        showProgressDialog()
        val credential = FacebookAuthProvider.getCredential(token.token)
        mAuth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                Log.e(TAG, "signInWithCredential:success")
                val sharedPreferences =
                    activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                val sharedPreferencesEditor = sharedPreferences.edit()
                sharedPreferencesEditor.putInt("isFBOrGOOgly", 2)
                sharedPreferencesEditor.apply()
                updateUI(mAuth.currentUser)
            } else {
                Log.e(TAG, "signInWithCredential:failure", task.exception)
                Toast.makeText(
                    activity,
                    getString(R.string.authentication_failed) + task.exception!!,
                    Toast.LENGTH_SHORT
                ).show()
                updateUI(null)
            }

            hideProgressDialog()
        }
    }

    /**
     * Named wrapper that CreateDBTask uses to show the progress dialog.
     */
    fun showProgressbar() {
        showProgressDialog()
    }

    /**
     * Brings back the login form and hides the spinner; showLoading below does the reverse.
     */
    fun hideLoading() {
        Logger.e("hihi")
        val llProgress: LinearLayout = findViewById(R.id.loginLayout)
        llProgress.show()
        val pgrogress: ProgressBar = findViewById(R.id.progressBar)
        pgrogress.hide()
    }

    fun showLoading() {
        val llProgress: LinearLayout = findViewById(R.id.loginLayout)
        llProgress.hide()
        val pgrogress: ProgressBar = findViewById(R.id.progressBar)
        pgrogress.show()
    }

    /**
     * Named wrapper used by CreateDBTask and videoSignup to close the progress dialog.
     */
    fun hideprogressbar() {
        hideProgressDialog()
    }

    /**
     * The OK button both dismisses the dialog and finishes the activity. videoSignup uses it to
     * turn away an account registered to another app id.
     */
    fun showDialog(text: String) {
        val dialog = CommonDialog(
            activity,
            getString(R.string.app_name),
            text,
            null,
            getString(R.string.ok),
            true,
            false,
            false
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialogListener {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
                finish() // for exit
            }

            override fun onNegativeButtonClick() {
                dialog.dismiss()
            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Contact support opens the chat without dismissing the dialog. Cancel dismisses it and
     * finishes the activity.
     */
    fun showDialogContact(text: String) {
        val dialog = CommonDialog(
            activity,
            getString(R.string.app_name),
            text,
            getString(R.string.cancel),
            "Contact support",
            false,
            false,
            true
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialogListener {
            override fun onPositiveButtonClick() {
                Logger.e("onPositiveButtonClick")
                openWhatsApp()
            }

            override fun onNegativeButtonClick() {
                dialog.dismiss()
                finish() // for exit
            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!isFinishing) {
            dialog.show()
        }
    }

    private fun openWhatsApp() {
        Logger.e("openWhatsApp")
        val toNumber = prefenrencUtils.getWhatsAppHelp()
        val isWhatsappInstalled: Boolean = whatsappInstalledOrNot("com.whatsapp")
        if (isWhatsappInstalled) {
            Logger.e("isWhatsappInstalled")
            val sendIntent = Intent("android.intent.action.MAIN")
            sendIntent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
            sendIntent.putExtra("jid", "${PhoneNumberUtils.stripSeparators(toNumber)}@s.whatsapp.net")
            startActivity(sendIntent)
        } else {
            // When the app is not installed, a toast is shown and the store listing is opened
            // through a market: URI.
            val uri: Uri = Uri.parse("market://details?id=com.whatsapp")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
            startActivity(goToMarket)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * is mapped to false.
     */
    private fun whatsappInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = packageManager
        var app_installed = false
        app_installed = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return app_installed
    }

    /**
     * doInBackground does no work, so this task shows the progress dialog, hides it again on the
     * main thread, and finishes the activity 400 ms later.
     */
    inner class CreateDBTask : AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            showProgressbar()
            super.onPreExecute()
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            hideprogressbar()

            // Handler() binds to the looper of the current thread, which here is the main thread
            // inside onPostExecute.
            Handler().postDelayed({
                // A nonzero shared value sets "setLoginLikeBug" and becomes the activity's result
                // code. Zero just finishes, leaving the default result.
                if (ValueHolder.INSTANCE.value != 0) {
                    val sharedPreferences =
                        activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    Logger.e("bugLike-->${true}")
                    val sharedPreferencesEditor = sharedPreferences.edit()
                    sharedPreferencesEditor.putBoolean(
                        "setLoginLikeBug", true
                    )
                    sharedPreferencesEditor.apply()
                    setResult(ValueHolder.INSTANCE.value, Intent())
                    finish()
                } else
                    finish()

            }, 400)
        }

        override fun doInBackground(vararg params: Void?): Void? {
            return null
        }
    }


    /**
     * Sends the cached profile, push ids, device info and Android id to the server, then routes
     * the user based on the response. It can be reached from onCreate, the view model, the email
     * dialog and updateUI.
     */
    @SuppressLint("HardwareIds")
    fun videoSignup() {


        // Falls back to "defaultAndroidId" only when the settings lookup throws.
        var m_androidId: String?
        try {
            m_androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            Logger.e("m_androidId->$m_androidId")
        } catch (e: Exception) {
            m_androidId = "defaultAndroidId"
            e.printStackTrace()
        }

        val jsonObject = JSONObject()
        try {
            val deviceData = CommonUtils2.getDeviceInfo(activity)
            Logger.e("dev->$deviceData")
            // A null value passed to JSONObject.put removes the key, so any profile field not yet
            // cached is simply left out of the payload.
            jsonObject.put(
                "userEmail",
                sharedPreferences.getString("email", null)
            )
            jsonObject.put(
                "userName",
                sharedPreferences.getString("name", null)
            )
            jsonObject.put(
                "userImage",
                sharedPreferences.getString("image_url", null)
            )
            jsonObject.put("appId", resources.getString(R.string.app_id))
            jsonObject.put("fcmToken", fcmToken)
            jsonObject.put("oneSignalId", oneSignalId)
            jsonObject.put("deviceInfo", deviceData)
            jsonObject.put("androidId", m_androidId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var body: RequestBody? = null
        try {
            // If encryption throws, body stays null and the request is still sent with it.
            val encrypted: String = Crypto.encrypt(jsonObject.toString(), activity)
            body = encrypted.toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
        } catch (ignored: Exception) {
        }
        call = mAPIService!!.videoSignUp(body)
        call.enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>,
                response: Response<String>
            ) {
                // Response codes are checked against integer resources: SUCCESS, SERVER_400 and
                // SERVER_404, with everything else handled in the last branch.
                if (response.code() == (resources.getInteger(
                        R.integer.SUCCESS
                    ))
                ) {
                    var parentObject: JSONObject? = null
                    try {
                        // The body is decrypted with the same Crypto helper before parsing. A
                        // false "status" shows the server's message in showDialogf.
                        val decrypted: String = Crypto.decrypt(response.body(), activity)
                        parentObject = JSONObject(decrypted)
                        if (parentObject.getBoolean("status")) {
                            val userDetail = parentObject.getJSONObject("userDetail")
                            val editor = sharedPreferences.edit()
                            editor.putString("image_url", userDetail.getString("userImage"))
                            editor.putString("name", userDetail.getString("userName"))
                            editor.commit()
                            // A userDetail appId that differs from this app's id rejects the login
                            // and signs out, which clears the preferences. The early return skips
                            // the shared hideprogressbar call below, so it is called here.
                            if (userDetail.getInt("appId") != resources.getString(R.string.app_id).toInt()
                            ) {
                                showDialog(
                                    "You are already logged in with another app so you are not allowed to login here."
                                )
                                signOut()
                                hideprogressbar()
                                return
                            }
                            // Actions 1 and 3 store userId as regIDVdo and finish through
                            // CreateDBTask. Action 2 shows the contact dialog and signs out.
                            // Action 4 also stores the phone number. Any other value just hides
                            // the progress.
                            val actionId = parentObject.getInt("actionId")
                            if (actionId == 1) {
                                val sharedPreferences =
                                    activity.getSharedPreferences(
                                        "EASYMONEY",
                                        Context.MODE_PRIVATE
                                    )
                                sharedPreferences.edit()
                                val usreID = userDetail.getInt("userId")
                                val sharedPreferencesEditor = sharedPreferences.edit()
                                sharedPreferencesEditor.putInt(
                                    "regIDVdo", usreID
                                )
                                sharedPreferencesEditor.apply()
                                CreateDBTask().execute()
                            } else if (actionId == 2) {
                                showDialogContact(parentObject.getString("message"))
                                // signOut wipes the cached profile and gmailDone, so the next
                                // launch shows sign-in again.
                                signOut()
                            } else if (actionId == 3) {
                                val sharedPreferences =
                                    activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                                sharedPreferences.edit()
                                val usreID = userDetail.getInt("userId")
                                val sharedPreferencesEditor = sharedPreferences.edit()
                                sharedPreferencesEditor.putInt("regIDVdo", usreID)
                                sharedPreferencesEditor.apply()

                                CreateDBTask().execute()
                            } else if (actionId == 4) {
                                // Save the user id and the mobile number, then continue
                                try {
                                    val sharedPreferences =
                                        activity.getSharedPreferences(
                                            "EASYMONEY",
                                            Context.MODE_PRIVATE
                                        )
                                    sharedPreferences.edit()
                                    val usreID = userDetail.getInt("userId")
                                    val sharedPreferencesEditor =
                                        sharedPreferences.edit()
                                    sharedPreferencesEditor.putInt(
                                        "regIDVdo", usreID
                                    )
                                    sharedPreferencesEditor.apply()
                                    prefenrencUtils.putBoolean(
                                        prefenrencUtils.isPhoneNumberKey, true
                                    )
                                    prefenrencUtils.setPhoneNumber(
                                        userDetail.getString("mobileNumber")
                                    )
                                    // Any exception in this block, such as a missing mobileNumber,
                                    // is swallowed before CreateDBTask runs, so the activity stays
                                    // open.
                                    CreateDBTask().execute()
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            showDialogf(parentObject.getString("message"))
                        }
                    } catch (e: JSONException) {
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Reached after every success-code branch except the appId rejection,
                    // including JSON parse failures.
                    hideprogressbar()
                } else if (response.code() == (resources.getInteger(
                        R.integer.SERVER_400
                    ))
                ) {
                    hideprogressbar()
                    showDialogf(
                        resources.getString(R.string.common_error) + " 400"
                    )
                    // temp_details keeps a short code for the last failure: E400, E404, EE, EE1,
                    // EE2 or RE.
                    sharedPreferences.edit().putString("temp_details", "E400").commit()
                } else if (response.code() == (resources.getInteger(
                        R.integer.SERVER_404
                    ))
                ) {
                    hideprogressbar()
                    showDialogf(
                        resources.getString(R.string.common_error) + " 404"
                    )
                    sharedPreferences.edit().putString("temp_details", "E404").commit()
                } else {
                    hideprogressbar()
                    try {
                        // Other codes expect a JSON error body with a "message" field. Unparseable
                        // JSON gives EE1, and a null error body throws at !! and gives EE2.
                        val json = JSONObject(response.errorBody()!!.string())
                        showDialogf(json.getString("message") + " EE")
                        sharedPreferences.edit().putString("temp_details", "EE").commit()
                    } catch (e: JSONException) {
                        showDialogf(
                            resources.getString(R.string.common_error) + " EE1"
                        )
                        sharedPreferences.edit().putString("temp_details", "EE1").commit()
                    } catch (e: Exception) {
                        showDialogf(
                            resources.getString(R.string.common_error) + " EE2"
                        )
                        sharedPreferences.edit().putString("temp_details", "EE2").commit()
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideprogressbar()
                // Transport failures, with no HTTP response at all, are recorded as RE.
                showDialogf(resources.getString(R.string.common_error) + " RE")
                sharedPreferences.edit().putString("temp_details", "RE").commit()
            }
        })
    }

    /**
     * The OK button only dismisses. The second button is relabelled as contact us, and it
     * dismisses the dialog and opens ContactusFeedbackVdoAcvtivity.
     */
    fun showDialogf(text: String) {
        var dialog = Dialog(activity)
        val lp = WindowManager.LayoutParams()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialogpic)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        lp.copyFrom(dialog.window!!.getAttributes())
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.setAttributes(lp)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!isFinishing) {
            dialog.show()
        }
        // The views can be looked up after show because setContentView has already inflated the
        // layout.
        val btn_cancle: AppCompatTextView = dialog.findViewById(R.id.txt_cancle)
        val btn_ok: AppCompatTextView = dialog.findViewById(R.id.txt_okay)
        btn_ok.text = getString(R.string.ok)
        val txt: AppCompatTextView = dialog.findViewById(R.id.txt)
        txt.text = text
        btn_ok.setOnClickListener { dialog.dismiss() }
        btn_cancle.text = getString(R.string.contact_us)
        btn_cancle.visibility = View.VISIBLE
        btn_cancle.setOnClickListener {
            dialog.dismiss()
            startActivity(
                Intent(activity, ContactusFeedbackVdoAcvtivity::class.java)
            )
        }
    }

    companion object {
        private const val TAG: String = "loginn"
        /**
         * signIn and onActivityResult both use this code to recognize the Google result.
         */
        private const val RC_SIGN_IN = 234
        /**
         * Used both as the requested Facebook permission and as the name checked in
         * recentlyDeniedPermissions.
         */
        private const val EMAIL = "email"
    }
}
