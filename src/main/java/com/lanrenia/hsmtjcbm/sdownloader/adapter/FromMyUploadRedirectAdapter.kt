/*
 * Backs a RecyclerView over a mutable list of mixed items and runs server actions for single rows
 * from the hosting Activity. Deleting sends an encrypted JSON request with the row id and the
 * stored registration id. When the server returns a true status, the row is removed, and an
 * emptied list tells MyUploadActivity to refresh. Commenting shows an interstitial ad first, and
 * only after it closes does it check the stored registration id: zero opens the login screen, and
 * anything else opens a comment bottom sheet. Every path dereferences mContext with !!, and both
 * actions read the regIDVdo value from the same preferences file.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.nativeview.AppPrefs
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import ads.nativeview.ValueHolder
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadActivity
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin
import com.lanrenia.hsmtjcbm.sdownloader.bottomsheet.BottomSheetComment
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.tktk.tokvdo.R
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The value passed as iw is kept as itemWidth and also copied into whereFrom, which later travels
 * to BottomSheetComment.
 */
class FromMyUploadRedirectAdapter(context: Activity, private val arrayList: MutableList<Any>, iw: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Opened once in init from the file named by mypreference, the same file that delete and
     * doCommentResult reopen by its literal name.
     */
    private var sharedpreferences: SharedPreferences
    private val mAPIService: ApiInterface?
    internal lateinit var call: Call<String>
    private var connectionDetector: ConnectionDetector
    /**
     * Overwritten in init with itemWidth, so it holds the constructor's iw value rather than
     * staying 0.
     */
    var whereFrom = 0
    private var itemWidth: Int = iw
    private var type = ""
    private var typeName = ""
    private var readMoreOption: ReadMoreOption
    /**
     * Declared nullable, but every method dereferences it with !!, so it must stay set for the
     * adapter's lifetime.
     */
    var mContext: Activity?
    lateinit var RtxtLike: TextView
    /**
     * Set by doCommentResult together with Rposition, so the last row opened for commenting is
     * remembered after the method returns.
     */
    lateinit var RactionHelp: ActionHelp
    lateinit var RimgLike: ImageView
    private var Rposition = 0
    private var kamaoListner: KamaoListaner? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var isLoading = false
    private var mposition = 0
    private var isMoreDataAvailable = true
    lateinit var mLinearLayoutManager: LinearLayoutManager
    private var compositeDisposable: CompositeDisposable
    private var admobObj: AdsGlobalClass?

    interface KamaoListaner {
        fun kmaijLo()
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * mContext must be assigned first, because the preferences lookup and the ReadMoreOption
     * builder below both dereference it.
     */
    init {
        mContext = context
        sharedpreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        connectionDetector = ConnectionDetector(context)
        whereFrom = itemWidth
        readMoreOption = KTUtils().textReadMore(mContext!!)
        compositeDisposable = CompositeDisposable()
        admobObj = AdsGlobalClass()
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so reaching
     * the next line means the package exists.
     */
    private fun appInstalledOrNot(s1: String): Boolean {
        val packageManager = mContext!!.packageManager
        var isInstalled = false
        isInstalled = try {
            packageManager.getPackageInfo(s1, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return isInstalled
    }

    /**
     * The position argument is the adapter index captured when the action started, and the
     * response handler later uses it to remove the row.
     */
    private fun delete(help: ActionHelp, position: Int) {
        var progressDialog: ProgressDialog? = null
        if (progressDialog == null) {
            progressDialog = ProgressDialog(mContext)
            progressDialog.setMessage(mContext!!.getString(R.string.loading))
            progressDialog.isIndeterminate = true
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
        }
        // The dialog is shown before the connectivity check, so every branch below, including
        // offline and network failure, has to dismiss it itself.
        progressDialog!!.show()
        if (connectionDetector.isConnectingToInternet) {
            val jRequest = JSONObject()
            try {
                jRequest.put("generalInfoId", help.id)
                val mContext: Context? = mContext
                val sharedPreferences = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                // regId falls back to 0 when regIDVdo was never stored, and the request is still
                // sent with that value.
                jRequest.put("regId", sharedPreferences.getInt("regIDVdo", 0))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                body = Crypto.encrypt(jRequest.toString(), mContext).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.deletePost(body)
            call.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    if (mContext != null) {
                        if (response.code() == 200) {
                            var jObject: JSONObject? = null
                            val json = response.body()!!
                            try {
                                // If decryption or parsing fails, jObject stays null and control
                                // falls to the else branch, which shows the fallback message.
                                val data = Crypto.decrypt(json, mContext)
                                jObject = JSONObject(data)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                if (jObject != null && jObject.getBoolean("status")) {
                                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                                    // With three rows and position 1, the middle row is removed
                                    // and two remain. Removing the only row empties the list and
                                    // triggers MyUploadActivity's refresh below.
                                    arrayList.removeAt(position)
                                    notifyItemRemoved(position)
                                    notifyDataSetChanged()
                                    if (arrayList.isEmpty()) {
                                        MyUploadActivity.lastItemRemovedRefresh()
                                    }
                                } else {
                                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                                    // Uses the server's "message" field when a parsed object came
                                    // back with a false status, otherwise the generic connection
                                    // string.
                                    showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), jObject?.getString("message") ?: mContext!!.getString(R.string.check_internet_try_later), false)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else if (response.code() == 404) {
                            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                            showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
                        } else {
                            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                            try {
                                JSONObject(response.errorBody()!!.string())
                                showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // Covers transport errors such as timeouts or no route, where no HTTP status
                // exists.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                    showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
                }
            })
        } else {
            // Offline: no request is built, and the user only sees the generic alert.
            if (progressDialog.isShowing) progressDialog.dismiss()
            showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
        }
    }

    /**
     * doCommentResult runs only from the ad's close callback, so the comment flow waits until the
     * interstitial is dismissed. The gated key from AppPrefs is passed to the ad call.
     */
    private fun doComment(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                doCommentResult(actionHelp, position)
            }
        }, AppPrefs(mContext).getGatedKey())
    }

    private fun doCommentResult(help: ActionHelp, position: Int) {
        RactionHelp = help
        Rposition = position
        val sharedPreferences = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        // A stored value of 0 means no registration id was saved, which is treated as not logged
        // in.
        if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
            // Not logged in yet: open the login screen with request code 98
            ValueHolder.setValue(98)
            // Because startActivityForResult is called on the Activity, the login result is
            // delivered to that Activity's onActivityResult, not to this adapter.
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 98)
        } else {
            // The cast throws ClassCastException if the adapter was built with an Activity that is
            // not an AppCompatActivity.
            val manager = (mContext as AppCompatActivity).supportFragmentManager
            // Passes the post id, whereFrom (the constructor's iw), the row position and the
            // poster's image, name and status to the sheet.
            val commentBottomSheet = BottomSheetComment.newInstance(help.id, whereFrom, position,
                    help.userImage, help.userName, help.userStatus)
            commentBottomSheet.show(manager, commentBottomSheet.tag)
        }
    }

    // --------------- Like  -------------
    private fun doLike(help: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView) {
        // Passes every argument through unchanged, so like handling has no extra step here.
        doLikeResult(help, position, imgLike, txtLike)
    }

    /**
     * Item view type codes run from 0 to 7. mypreference matches the literal "EASYMONEY" used in
     * delete and doCommentResult, so all of them read the same preferences file.
     */
    companion object {
        private val TYPE_STATUS = 0
        private val TEXT_TYPE = 1
        private val IMAGE_TYPE = 2
        private val VIDEO_TYPE = 3
        private val GIF_TYPE = 4
        private val TYPE_LOAD = 5
        private val TYPE_VIDEO_ONLY = 6
        private val TYPE_IMAGE_ONLY = 7
        private val mypreference = "EASYMONEY"
    }
}
