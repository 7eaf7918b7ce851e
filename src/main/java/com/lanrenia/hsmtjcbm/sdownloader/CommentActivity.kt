/*
 * Shows a paged list of comments for one item, identified by an intent extra, and lets the user
 * post a new comment. Every request body is a JSON object encrypted with Crypto and sent through
 * the ApiInterface from ApiUtils, and every 200 reply is decrypted and parsed as JSON with a
 * "status" flag. commentList loads page 1 into the shared commentLists and builds a fresh
 * CommentAdapter. That adapter's load-more callback raises index and calls loadMore, which appends
 * a "load" row and then the next page to the same list. The single call field holds the request
 * sent last, which onRefresh and onStop cancel, and a successful post reloads from page 1.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.adapter.CommentAdapter
import com.lanrenia.hsmtjcbm.sdownloader.model.CommentM
import app.ads.dialog.CommonDialog
import ads.nativeview.LikeDispatcher
import ads.nativeview.NetworkChecker
import ads.nativeview.getThemeAttrValue
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class CommentActivity : Hilt_CommentActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built in onCreate by ApiUtils and used with !! by commentList, loadMore and submitComent, so
     * none of them may run before onCreate.
     */
    private var mAPIService: ApiInterface? = null
    internal lateinit var sharedpreferences: SharedPreferences
    internal lateinit var commentAdapter: CommentAdapter
    /**
     * Backing list shared with each CommentAdapter built here. It holds CommentM rows of type
     * "comment", plus a trailing "load" row while a further page is being fetched.
     */
    internal lateinit var commentLists: ArrayList<Any>
    internal lateinit var recyclerView: RecyclerView
    private var layoutManager: RecyclerView.LayoutManager? = null
    internal lateinit var cd: NetworkChecker
    /**
     * Id of the item whose comments are shown. It is read from the intent, is 0 when the extra is
     * missing, and is sent as generalInfoId in every request.
     */
    internal var generalInfoId: Int = 0
    /**
     * Passed on to LikeDispatcher together with the "position" extra once a non-empty first page
     * arrives.
     */
    internal var whereFrom: Int = 0
    /**
     * Most recent request from any of the three network methods. Each new request replaces the
     * reference, so onRefresh and onStop can cancel only the latest one.
     */
    internal var call: Call<String>? = null
    internal lateinit var activity: AppCompatActivity
    internal lateinit var imgCommentSend: ImageView
    internal lateinit var imgClose: ImageView
    internal lateinit var edtComment: EditText
    /**
     * Holds the status of the latest post reply and decides whether the input box is cleared.
     */
    internal var commentStatus: Boolean? = false
    /**
     * Page number starting at 1. It is reset to 1 by onRefresh and after a successful post, and
     * raised by one before each loadMore. After two load-more events it is 3, so pageStart 3 is
     * requested.
     */
    internal var index = 1
    companion object {
        /**
         * Name of the preferences file. submitComent reads the user's regIDVdo value from it.
         */
        val mypreference = "EASYMONEY"
    }

    override fun onBackPressed() {
        // Closes the screen directly; imgClose routes here as well.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        val header=findViewById<RelativeLayout>(R.id.relativeHeader)
        val colorPrimary: Int = getThemeAttrValue(this@CommentActivity, android.R.attr.colorPrimary)
        // Header background with rounded bottom corners, tinted with the theme's primary color
        val x = MaterialShapeDrawable(
            ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 80f)
                .build()
        )
        x.setTint(colorPrimary)
        x.setPaintStyle(Paint.Style.FILL)
        header.background = x
        // The file is opened in private mode.
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        activity = this@CommentActivity
        // Must be set before commentList runs at the end of this method, since every request goes
        // through mAPIService.
        mAPIService = ApiUtils.getAPIService(activity)
        cd = NetworkChecker(activity)
        // Missing extras default to 0 for both generalInfoId and whereFrom.
        generalInfoId = getIntent().getIntExtra("generalInfoId", 0)
        whereFrom = getIntent().getIntExtra("whereFrom", 0)
        imgClose = findViewById(R.id.imgClose)
        imgClose.setOnClickListener(View.OnClickListener { onBackPressed() })
        edtComment = findViewById(R.id.edtComment)
        imgCommentSend = findViewById(R.id.imgCommentSend)
        imgCommentSend.setOnClickListener(View.OnClickListener {
            // Trims the text and checks for blank, so a comment made only of spaces or newlines
            // shows the toast and is never sent.
            if(!edtComment.text.trim().isBlank()){
                submitComent()
            }else{
                Toast.makeText(activity, resources.getString(R.string.pleasewritecomment), Toast.LENGTH_SHORT).show()
            }
        })
        recyclerView = findViewById(R.id.recyclerView)

        // The list and adapter must exist before commentList(index) below, because it clears the
        // list and notifies the adapter first.
        commentLists = ArrayList()
        layoutManager = LinearLayoutManager(activity)
        recyclerView.setLayoutManager(layoutManager)
        // This adapter is not attached to recyclerView. commentList attaches a newly built one
        // once a non-empty page arrives.
        commentAdapter = CommentAdapter(activity, commentLists)
        val swipeRefreshLayout: SwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // A swipe on the layout calls onRefresh, which reloads from page 1.
        swipeRefreshLayout.setOnRefreshListener(this)
        commentList(index)
    }

    override fun onRefresh() {
        index = 1
        // Reloads page 1. Any earlier request is cancelled first so its response cannot overwrite
        // the new page.
        if (call != null && call!!.isExecuted) {
            call!!.cancel()
        }
        commentList(index)
    }

    override fun onResume() {
        super.onResume()

        // Rebinds all rows whenever the screen comes back to the foreground.
        commentAdapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // isExecuted is true once enqueue has been called, so only a request actually sent is
        // cancelled when the screen stops.
        if (call != null && call!!.isExecuted) {
            call!!.cancel()
        }
    }

    /**
     * Loads a page into an emptied list. The list is cleared and mainLinear is hidden until a
     * reply or failure shows it again. With no network it shows the check-internet text and sends
     * nothing.
     */
    fun commentList(index: Int) {
        val swipeRefreshLayout: SwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeRefreshLayout.isRefreshing = true
        commentLists.clear()
        commentAdapter.notifyDataSetChanged()
        val isInternetconnected = cd.isNetworkAvailable()
        if (isInternetconnected) {
            disableView()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("generalInfoId", generalInfoId)
                jsonObject.put("pageStart", index)
                // Page size is fixed at 40, the same as in loadMore, with pageStart as the 1-based
                // page number.
                jsonObject.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                // If encryption throws, body stays null and the request below is still built with
                // it.
                val s: String = Crypto.encrypt(jsonObject.toString(), activity)

                body = s.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Kept in call so that onRefresh and onStop can cancel this load.
            call = mAPIService!!.commentList(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(
                    callback: Call<String>,
                    response: Response<String>
                ) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            // If decryption or parsing fails, jsonObjectDecrypt stays null. The !!
                            // below then throws inside the next try, and its catch shows the
                            // exception message in the no-data view.
                            var jsonObjectDecrypt: JSONObject? = null
                            try {
                                val decrypt_response = Crypto.decrypt(response.body()!!, activity)
                                jsonObjectDecrypt = JSONObject(decrypt_response)
                            } catch (ignored: Exception) {
                            }
                            try {
                                val success = jsonObjectDecrypt!!.getBoolean("status")
                                if (success) {
                                    val jsonArray = jsonObjectDecrypt.getJSONArray("comments")
                                    // Each field is read with getInt or getString, so a missing
                                    // key throws and sends the whole page to the catch. Rows added
                                    // before the failure stay in commentLists while the list is
                                    // hidden.
                                    if (jsonArray.length() > 0) {
                                        for (i in 0 until jsonArray.length()) {
                                            val jsonObject = jsonArray.getJSONObject(i)
                                            val regId = jsonObject.getInt("regId")
                                            val name = jsonObject.getString("userName")
                                            val userImage = jsonObject.getString("userImage")

                                            val commentDate = jsonObject.getString("commentDate")
                                            val commentByUser = jsonObject.getString("commentByUser")

                                            val commentM = CommentM("comment")
                                            commentM.nameuser = name
                                            commentM.userImage = userImage
                                            commentM.date = commentDate
                                            commentM.commentuser = commentByUser
                                            commentLists.add(commentM)
                                        }
                                    }
                                    // Status true with no comments shows the there_is_no_coment
                                    // text instead of the list.
                                    if (commentLists.isEmpty()) {
                                        recyclerView.visibility = View.GONE
                                        findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                        findViewById<TextView>(R.id.nodata).text = getString(R.string.there_is_no_coment)
                                    } else {
                                        // Gets totalComment from the reply. If that key is
                                        // missing, getInt throws and the catch replaces the list
                                        // with the error message.
                                        LikeDispatcher(
                                            activity,
                                            whereFrom,
                                            getIntent().getIntExtra("position", 0),
                                            jsonObjectDecrypt.getInt("totalComment"),
                                            generalInfoId
                                        )
                                        recyclerView.visibility = View.VISIBLE
                                        findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.GONE
                                        // A new layout manager and adapter are built on every
                                        // page-1 load. The adapter shares commentLists, so rows
                                        // appended later by loadMore appear in it.
                                        layoutManager = LinearLayoutManager(activity)
                                        recyclerView.setLayoutManager(layoutManager)
                                        recyclerView.setItemViewCacheSize(50)
                                        commentAdapter = CommentAdapter(activity, commentLists)
                                        commentAdapter.setLoadMoreListener(object : CommentAdapter.OnLoadMoreListener {
                                            // The index change and the request run later on the
                                            // main thread through post. Once page 1 is shown,
                                            // index goes to 2 and loadMore(2) fetches comments 41
                                            // to 80.
                                            override fun onLoadMore() {
                                                recyclerView.post {
                                                    this@CommentActivity.index = this@CommentActivity.index + 1
                                                    loadMore(this@CommentActivity.index)
                                                }
                                            }
                                        })
                                        recyclerView.adapter = commentAdapter
                                        commentAdapter.notifyDataChanged()
                                    }
                                } else {
                                    // Status false shows the server's "message" text in the
                                    // no-data view.
                                    recyclerView.visibility = View.GONE
                                    findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.nodata).text = jsonObjectDecrypt.getString("message")
                                }
                            } catch (e: Exception) {
                                recyclerView.visibility = View.GONE
                                findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.nodata).text = e.message
                            }
                            // Every outcome of the 200 branch stops the spinner and shows
                            // mainLinear again.
                            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                            enableView()
                        } else if (response.code() == 404) {
                            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                            enableView()
                            recyclerView.visibility = View.GONE
                            findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
                        } else {
                            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                            enableView()
                            try {
                                JSONObject(response.errorBody()!!.string())
                                recyclerView.visibility = View.GONE
                                findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
                            } catch (e: JSONException) {
                                recyclerView.visibility = View.GONE
                                findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
                            } catch (e1: Exception) {
                                recyclerView.visibility = View.GONE
                                findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
                            }
                        }
                    }
                }

                // Runs when the request fails or is cancelled. It shows the same check-internet
                // text as a bad status code.
                override fun onFailure(
                    call: Call<String>,
                    t: Throwable
                ) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                    enableView()
                    recyclerView.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
                }
            })
        } else {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
            enableView()
            recyclerView.visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_nodata).visibility = View.VISIBLE
            findViewById<TextView>(R.id.nodata).text = getString(R.string.check_internet_try_later)
        }
    }

    fun loadMore(index: Int) {
        // A "load" row is appended only when a request goes out. A 200 response with status true
        // removes it before appending the page; non-200, status false and onFailure remove it
        // alone, and paging rests until a refresh, as it does offline.
        val isInternetconnected = cd.isNetworkAvailable()
        if (isInternetconnected) {
            // The placeholder goes at the end, at position size - 1, so the adapter can show a
            // loading row below the last comment.
            commentLists.add(CommentM("load"))
            commentAdapter.notifyItemInserted(commentLists.size - 1)
            val jsonObject = JSONObject()
            try {
                jsonObject.put("generalInfoId", generalInfoId)
                // pageStart is the page passed in, for example 2 for the second block of 40.
                jsonObject.put("pageStart", index)
                jsonObject.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            // If encryption fails, body stays null and the request is still sent with it.
            try {

                val s: String = Crypto.encrypt(jsonObject.toString(), activity)

                body = s.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }
            // Replaces call, so only this page request is cancelled by onRefresh or onStop.
            call = mAPIService!!.commentList(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(
                    callback: Call<String>,
                    response: Response<String>
                ) {
                    if (response.code() == 200) {
                        var jsonObjectDecrypt: JSONObject? = null
                        try {
                            val decrypt_response = Crypto.decrypt(response.body()!!, activity)
                            jsonObjectDecrypt = JSONObject(decrypt_response)
                        } catch (ignored: Exception) {
                        }
                        try {
                            // Any exception in this block is swallowed. If it happens before the
                            // removal below, the load row stays at the end of the list.
                            val success = jsonObjectDecrypt!!.getBoolean("status"); if (success) {
                            // Drop the loading placeholder added above
                            if (commentLists.size > 0) {
                                commentLists.removeAt(commentLists.size - 1)
                            }
                            val jsonArray = jsonObjectDecrypt.getJSONArray("comments")
                            // An empty page tells the adapter that no more data exists. With 80
                            // comments in total, page 3 returns none and paging stops.
                            if (jsonArray.length() > 0) {
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val regId = jsonObject.getInt("regId")
                                    val name = jsonObject.getString("userName")
                                    val userImage = jsonObject.getString("userImage")
                                    val commentDate = jsonObject.getString("commentDate")
                                    val commentByUser = jsonObject.getString("commentByUser")

                                    val commentM = CommentM("comment")
                                    commentM.nameuser = name
                                    commentM.userImage = userImage
                                    commentM.date = commentDate
                                    commentM.commentuser = commentByUser
                                    commentLists.add(commentM)
                                }
                            } else {
                                commentAdapter.setMoreDataAvailable(false)
                            }
                            // Clears the recycled views so every row is bound fresh after the
                            // appended page.
                            recyclerView.recycledViewPool.clear()
                            commentAdapter.notifyDataChanged()
                        } else {
                            removeLoadRow()
                        }}catch (e:Exception){

                        }
                    } else {
                        removeLoadRow()
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    removeLoadRow()
                }
            })
        }

    }

    /**
     * Takes the "load" placeholder, the last row, out again as a status-true page does. The
     * adapter stays in its loading state, so no further page is asked for until a refresh.
     */
    private fun removeLoadRow() {
        // Removal only happens when the list has rows, so an empty list is left alone.
        if (commentLists.size > 0) {
            commentLists.removeAt(commentLists.size - 1)
            // After removal, size is the old last position: a list of 41 rows drops to 40, and
            // position 40 is reported removed.
            commentAdapter.notifyItemRemoved(commentLists.size)
        }
    }

    private fun disableView() {
        // mainLinear is hidden while commentList's request is pending.
        findViewById<RelativeLayout>(R.id.mainLinear).visibility = View.GONE
    }

    fun enableView() {
        // Called on every reply or failure path of commentList, and on the offline path.
        findViewById<RelativeLayout>(R.id.mainLinear).visibility = View.VISIBLE
    }

    fun showAlert_Dialog(context: Context, title: String, message: String, flag: Boolean?) {
        // The dialog takes its title and message from the arguments and uses the okay string as
        // the button label. A positive click dismisses it.
        val dialog = CommonDialog(activity, title, message, null,
            getString(R.string.okay), true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialog.CommonDialogListener{
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {
            }

        }
        val window = dialog.getWindow()
        // A transparent window background leaves only the dialog's own layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is shown only while the activity is not finishing, so a reply that arrives
        // after finish() shows nothing.
        if (!activity.isFinishing()) {
            dialog.show()
        }
    }

    /**
     * Posts the typed comment with generalInfoId and the regIDVdo value from preferences, which is
     * 0 when it was never stored.
     */
    fun submitComent() {
        val isInternetconnected = cd.isNetworkAvailable()
        if (isInternetconnected == true) {
            val jsonObject1 = JSONObject()
            try {
                jsonObject1.put("generalInfoId", generalInfoId)
                val sharedpreferences = activity.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
                sharedpreferences.edit()
                jsonObject1.put("regId", sharedpreferences.getInt("regIDVdo", 0))
                jsonObject1.put("comment", edtComment.text)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                // If encryption fails, body stays null and the post is still sent.
                val s: String = Crypto.encrypt(jsonObject1.toString(), this)
                body = s.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Shares the call field, so onStop also cancels a pending post.
            call = mAPIService!!.commentByUser(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(
                    callback: Call<String>,
                    response: Response<String>
                ) {
                    if (this@CommentActivity != null) {
                        var jsonObjectDecrypt: JSONObject? = null
                        if (response.code() == 200) {
                            try {
                                val decryptedData = Crypto.decrypt(response.body()!!, this@CommentActivity)
                                jsonObjectDecrypt = JSONObject(decryptedData)
                                // A successful post (status true) reloads from page 1 so the new
                                // comment appears and paging restarts at page 2.
                                if (jsonObjectDecrypt.getBoolean("status")) {
                                    index = 1
                                    // Reloading empties the list and hides mainLinear until page 1
                                    // returns.
                                    commentList(index)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                // The input is cleared and the keyboard closed only when the
                                // decrypted reply says status true; a refused comment stays.
                                commentStatus = jsonObjectDecrypt!!.getBoolean("status")
                                if (commentStatus == true) {
                                    edtComment.text.clear()
                                    closeKeyboard()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (response.code() == 404) {
                            // A 404 shows the something_wrong dialog with the check-internet
                            // message.
                            showAlert_Dialog(
                                this@CommentActivity,
                                getString(R.string.something_wrong),
                                getString(R.string.check_internet_try_later),
                                false
                            )
                        } else {

                            val jObjError: JSONObject?
                            try {
                                // For other codes the dialog appears only if the error body parses
                                // as JSON. Otherwise the exception is printed and nothing is
                                // shown.
                                jObjError = JSONObject(response.errorBody()!!.string())
                                showAlert_Dialog(
                                    this@CommentActivity,
                                    getString(R.string.something_wrong),
                                    getString(R.string.check_internet_try_later),
                                    false)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    // A failed or cancelled post shows the same dialog as a 404.
                    showAlert_Dialog(
                        this@CommentActivity,
                        getString(R.string.something_wrong),
                        getString(R.string.check_internet_try_later),
                        false
                    )
                }
            })
        } else {
            // With no network the dialog is shown and no request is sent.
            showAlert_Dialog(
                this,
                getString(R.string.something_wrong),
                getString(R.string.check_internet_try_later),
                false
            )
        }
    }

    /**
     * Hides the soft keyboard of the focused view. If no view has focus, it does nothing.
     */
    private fun closeKeyboard() {
        val view = currentFocus
        if (view != null) {
            // hideSoftInputFromWindow needs the focused view's window token, which is why a
            // focused view is required.
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
