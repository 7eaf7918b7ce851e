/*
 * Lets the user file a query by picking a category and a sub-category and typing a comment. The
 * category and sub-category list arrives encrypted from the server and is decrypted and parsed
 * with Gson into mCategories and mSubCategories. Picking a category refills the second spinner
 * with that category's titles, and picking a title resolves it to mSubCategoryId. Submit encrypts
 * a JSON body and posts it. Both requests share the call field and the progress dialog, and they
 * handle responses the same way: SUCCESS code, SERVER_404 code, any other code, or failure. Error
 * messages go through showDialog, whose confirm button closes the screen.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

import com.google.android.gms.ads.AdView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.SelectQuery
import com.tktk.tokvdo.R

import app.ads.dialog.CommonDialog
import ads.nativeview.AdHelper
import app.shared.core.utils.ConnectionDetector2
import ads.nativeview.getThemeAttrValue
import app.ui.callback.AdCloseListener

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hilt generates Hilt_SelectQueryActivity as the real superclass, and the annotation argument
 * names AppCompatActivity as the class that generated base extends.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SelectQueryActivity : Hilt_SelectQueryActivity() {
    /**
     * Set in onCreate and dereferenced with !! by both requests, so neither request may start
     * before onCreate has run.
     */
    private var mAPIService: ApiInterface? = null
    private var appFailed = 0

    /**
     * Written only by showProgressbar and hideprogressbar, so it tracks whether the progress
     * dialog was last requested shown or hidden.
     */
    internal var wait: Boolean? = false

    var index: Int = 0

    internal lateinit var cd: ConnectionDetector2

    internal lateinit var sharedPreferences: SharedPreferences

    /**
     * Same preferences file that submitQuery and showHideG open by its literal name.
     */
    internal var pref_name = "EASYMONEY"
    internal var subject = ""

    var activity: AppCompatActivity? = null
    var mProgressDialog: ProgressDialog? = null
    var admobObjE: AdHelper? = null
    /**
     * Holds the most recent request; getCategoryData and submitQuery each overwrite it before
     * enqueueing.
     */
    internal var call: Call<String>? = null
    internal var mAdView: AdView? = null

    internal lateinit var tfavv: Typeface

    /**
     * Category titles in the same order as mCategories, so a spinner position indexes both lists.
     */
    internal var categories: MutableList<String> = ArrayList()
    /**
     * Titles of the sub-queries for the currently selected category; the sub-category adapter is
     * built over this list itself.
     */
    internal var subCategories: MutableList<String> = ArrayList()
    internal lateinit var mCategories: ArrayList<SelectQuery.Query>
    internal lateinit var mSubCategories: ArrayList<SelectQuery.SubQuery>
    /**
     * Assigned only by the category spinner listener; the sub-category listener reads it inside a
     * try block, so an early read is swallowed there.
     */
    lateinit var mCategoryId: String
    /**
     * Stays null until a sub-category title is matched, and is put into the submit body as it
     * stands.
     */
    var mSubCategoryId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_query)

        val rectangle = findViewById<RelativeLayout>(R.id.relativeHeader)

        val colorPrimary: Int

        colorPrimary = getThemeAttrValue(this, android.R.attr.colorPrimary)

        // Rounds only the two top corners of the header, by 80 pixels each, and fills the shape
        // with the theme's colorPrimary.
        val shapeDrawable: MaterialShapeDrawable = MaterialShapeDrawable(
            ShapeAppearanceModel().toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, 80f)
                .setTopRightCorner(CornerFamily.ROUNDED, 80f)
                .build()
        )
        shapeDrawable.setTint(colorPrimary)
        shapeDrawable.paintStyle = Paint.Style.FILL
        ViewCompat.setBackground(rectangle, shapeDrawable)

        // Must be set before ConnectionDetector2, showHideG, Crypto and showDialog use it, because
        // they all read this field.
        activity = this@SelectQueryActivity
        this.mAPIService = ApiUtils.getAPIService(this)
        cd = ConnectionDetector2(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        // Created before showHideG, which does nothing while this is null.
        admobObjE = AdHelper()
        showHideG()
        val imgClose = findViewById<ImageView>(R.id.imgClose)
        imgClose.setOnClickListener { onBackPressed() }
        val date = Date()
        // Hours come from HH, so they are on a 24-hour clock, and the aa pattern still appends the
        // AM/PM marker after the minutes.
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy, HH:mmaa", Locale.getDefault())
        val currentDate = simpleDateFormat.format(date)
        findViewById<TextView>(R.id.tvCurrentTimeDate).text = currentDate
        // The lists exist before getCategoryData is called, because its callback clears them and
        // adds to them.
        mCategories = ArrayList()
        mSubCategories = ArrayList()
        getCategoryData()
        findViewById<Spinner>(R.id.spCategory).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Rebuilds the title list on every selection, so titles from the previously
                    // chosen category do not pile up.
                    if (subCategories.size > 0) {
                        subCategories.clear()
                    }
                    // For example, if position 1 holds id "7", only sub-queries whose queryId is
                    // "7" are listed, in the order the server sent them.
                    mCategoryId = mCategories[position].id!!
                    for (index in mSubCategories.indices) {
                        if (mSubCategories[index].queryId!! == mCategoryId) {
                            subCategories.add(mSubCategories[index].title!!)
                        }
                    }
                    // A new adapter is created on each category change, and it wraps subCategories
                    // directly.
                    val dataAdapter: ArrayAdapter<String> =
                        object : ArrayAdapter<String>(
                            this@SelectQueryActivity,
                            R.layout.spinner_item,
                            subCategories
                        ) {
                            override fun getDropDownView(
                                position: Int,
                                convertView: View?,
                                parent: ViewGroup
                            ): View {
                                // Drop-down rows are inflated through super.getView, so they use
                                // spinner_item like the closed spinner, with wrapping text added.
                                // tfavv is lateinit and is only assigned in getView, so this
                                // relies on getView having run first.
                                val view = super.getView(position, convertView, parent)
                                val tv = view as TextView
                                tv.setPadding(10, 10, 10, 10)
                                tv.isSingleLine = false
                                tv.setTypeface(tfavv)
                                return tv
                            }

                            override fun getView(
                                position: Int,
                                convertView: View?,
                                parent: ViewGroup
                            ): View {
                                // Loads the font from assets on every row draw and stores it in
                                // tfavv, which both adapters share.
                                tfavv = Typeface.createFromAsset(
                                    assets,
                                    "myriadproregular.otf"
                                )
                                val tv = super.getView(position, convertView, parent) as TextView
                                tv.setPadding(10, 10, 10, 10)
                                tv.typeface = tfavv
                                return tv
                            }
                        }

                    dataAdapter.setDropDownViewResource(android.R.layout.simple_expandable_list_item_1)
                    findViewById<Spinner>(R.id.spSubCategory).adapter = dataAdapter
                }
            }

        findViewById<Spinner>(R.id.spSubCategory).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                selectedSubCateogry: Int,
                id: Long
            ) {
                // Any lookup error is caught and ignored, such as a position outside subCategories
                // or an unset mCategoryId, and mSubCategoryId keeps its previous value.
                try {
                    for (index in mSubCategories.indices) {
                        // Matches on title within the selected category, so if two of its
                        // sub-queries share a title, the first one in mSubCategories wins.
                        if (subCategories[selectedSubCateogry] == mSubCategories[index].title &&
                            mSubCategories[index].queryId == mCategoryId
                        ) {
                            // For example, with title "Payment" chosen under category "7", this is
                            // the id of the first sub-query titled "Payment" whose queryId is "7".
                            mSubCategoryId =
                                mSubCategories[index].id!!
                            break
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        // The submit button sends the current selection and text as they stand; no field is
        // checked here.
        findViewById<TextView>(R.id.textsubmit).setOnClickListener { submitQuery() }
    }

    /**
     * Shows the progress dialog first; every branch below, including no network, hides it again.
     */
    private fun getCategoryData() {
        showProgressbar()
        if (cd.isNetworkAvailable) {
            call = mAPIService!!.getCategoryList()
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(
                    call: Call<String>,
                    response: Response<String>
                ) {
                    // Compares against integer resources rather than literal codes, so what counts
                    // as success or not-found is set in resources.
                    if (response.code() == resources.getInteger(R.integer.SUCCESS)) {
                        val responseData = response.body()!!
                        try {
                            // The body is encrypted text; it is decrypted to JSON and then mapped
                            // onto SelectQuery by Gson.
                            val result = Crypto.decrypt(responseData, activity)
                            var query: SelectQuery? = null
                            query = Gson().fromJson(result, SelectQuery::class.java)
                            val status = query.status
                            // Here status is compared as a string, whereas submitQuery reads
                            // status as a JSON boolean.
                            if (status.equals("true")) {
                                // Clearing makes a reload replace the stored queries instead of
                                // appending to them.
                                if (mCategories.size > 0) {
                                    mCategories.clear()
                                }
                                if (mSubCategories.size > 0) {
                                    mSubCategories.clear()
                                }
                                mCategories.addAll(query.query!!)
                                mSubCategories.addAll(query.subQuery!!)
                                // Titles are appended in server order, which keeps spinner
                                // positions aligned with mCategories.
                                for (index in 0 until query.query!!.size) {
                                    categories.add(query.query!![index].title!!)
                                }
                                val dataAdapter: ArrayAdapter<String> =
                                    object : ArrayAdapter<String>(
                                        this@SelectQueryActivity,
                                        R.layout.spinner_item_new,
                                        categories
                                    ) {
                                        // Same styling scheme as the sub-category adapter, but
                                        // with spinner_item_new as the item layout.
                                        override fun getDropDownView(
                                            position: Int,
                                            convertView: View?,
                                            parent: ViewGroup
                                        ): View {
                                            val view = super.getView(position, convertView, parent)
                                            val tv = view as TextView
                                            tv.setPadding(10, 10, 10, 10)
                                            tv.isSingleLine = false
                                            tv.setTypeface(tfavv)
                                            return tv
                                        }

                                        override fun getView(
                                            position: Int,
                                            convertView: View?,
                                            parent: ViewGroup
                                        ): View {
                                            tfavv = Typeface.createFromAsset(
                                                assets,
                                                "myriadproregular.otf"
                                            )
                                            val tv =
                                                super.getView(position, convertView, parent) as TextView
                                            tv.setPadding(10, 10, 10, 10)
                                            tv.setTypeface(tfavv)
                                            return tv
                                        }
                                    }
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_expandable_list_item_1)
                                // When the spinner lays out its first item, the category listener
                                // runs and fills the sub-category spinner for it.
                                findViewById<Spinner>(R.id.spCategory).adapter = dataAdapter
                            } else {
                                val message =
                                    query.message
                                // With no message there is no dialog, but the progress dialog is
                                // still hidden below.
                                message?.let { showDialog(it) }
                            }
                        } catch (message: JSONException) {
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        hideprogressbar()
                    } else if (response.code() == resources.getInteger(R.integer.SERVER_404)) {
                        hideprogressbar()
                        showDialog(getString(R.string.common_error))

                    } else {
                        hideprogressbar()
                        try {
                            // Expects an error body that is JSON with a message key. A missing
                            // key, invalid JSON or a null body each fall back to the common error
                            // text.
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            showDialog(jObjError.getString("message"))
                        } catch (e: JSONException) {
                            showDialog(getString(R.string.common_error))
                        } catch (e: Exception) {
                            showDialog(getString(R.string.common_error))
                        }
                    }
                }

                // Covers transport failures and response conversion errors, which get the same
                // generic message.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideprogressbar()

                    showDialog(getString(R.string.common_error))
                }
            })
        } else {
            hideprogressbar()
            showDialog(getString(R.string.internet_error))
        }
    }

    /**
     * Builds the body from the stored registration id, mSubCategoryId and the trimmed comment,
     * then encrypts it into a plain-text request.
     */
    private fun submitQuery() {
        showProgressbar()

        if (cd.isNetworkAvailable) {
            var data: RequestBody? = null
            val jsonParams = JSONObject()
            try {
                val pref = activity!!.getSharedPreferences(
                    "EASYMONEY",
                    Context.MODE_PRIVATE
                )
                val editor = pref.edit()
                // A stored regIDVdo of 0, or none at all, means no registered user. With org.json,
                // putting a null value removes the key, so the body then has no userId.
                if (pref.getInt("regIDVdo", 0) == 0) {
                    jsonParams.put("userId", null)
                } else {
                    val spUser = activity!!.getSharedPreferences("EASYMONEY", MODE_PRIVATE)
                    val editorUser = spUser.edit()
                    jsonParams.put("userId", spUser.getInt("regIDVdo", 0))
                }
                // When mSubCategoryId is null, the same org.json rule leaves subqueryid out of the
                // body.
                jsonParams.put("subqueryid", mSubCategoryId)
                jsonParams.put(
                    "comment",
                    findViewById<EditText>(R.id.edtDescription).text.toString().trim()
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                // The whole JSON string is encrypted and sent as text/plain in UTF-8, matching the
                // encrypted responses this screen decrypts.
                data = Crypto.encrypt(
                    jsonParams.toString(),
                    activity
                ).toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }

            call = mAPIService!!.submitFeedback(data)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(
                    call: Call<String>,
                    response: Response<String>
                ) {
                    if (response.code() == resources.getInteger(R.integer.SUCCESS)) {
                        val responseData = response.body()
                        try {
                            val result = Crypto.decrypt(
                                responseData,
                                activity
                            )
                            val jObj = JSONObject(result)
                            // getBoolean throws JSONException when status is missing or is not a
                            // boolean. That exception is swallowed below, so the user sees no
                            // dialog.
                            if (jObj.getBoolean("status")) {
                                // The text is cleared only on success, so a failed submit keeps
                                // what the user typed.
                                findViewById<EditText>(R.id.edtDescription).setText("")
                                showDialog(resources.getString(R.string.feedbacksubmited))
                            } else {
                                showDialog(jObj.getString("message"))
                            }
                        } catch (e: JSONException) {
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        hideprogressbar()
                    } else if (response.code() == resources.getInteger(R.integer.SERVER_404)) {
                        hideprogressbar()
                        showDialog(getString(R.string.common_error))

                    } else {
                        hideprogressbar()
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            showDialog(jObjError.getString("message"))
                        } catch (e: JSONException) {
                            showDialog(getString(R.string.common_error))
                        } catch (e: Exception) {
                            showDialog(getString(R.string.common_error))
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideprogressbar()
                    showDialog(getString(R.string.common_error))
                }
            })
        } else {
            hideprogressbar()
            showDialog(getString(R.string.internet_error))
        }
    }

    /**
     * Finishes directly, so back always leaves this screen, even while a request is in flight.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The confirm button both dismisses the dialog and finishes the activity, so every message
     * shown this way, including success, closes the screen. The other button does nothing.
     */
    fun showDialog(message: String) {
        val dialog = CommonDialog(
            activity!!,
            null,
            message,
            null,
            null,
            true
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
                finish()
            }

            override fun onNegativeButtonClick() {
            }
        }
        // A transparent window background lets the dialog's own layout define its visible shape.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Skips showing while the activity is finishing, because a window cannot be added for an
        // activity that is going away.
        if (!activity!!.isFinishing) dialog.show()
    }

    /**
     * Loads a banner into the adView container with ImageOverlayadview passed alongside; the close
     * listener does nothing.
     */
    internal fun showHideG() {
        activity?.let { currentActivity ->
            admobObjE?.let { adHelper ->
                val adCloseListener = object : AdCloseListener {
                    override fun setAdmobCloseEvent() {}
                }
                val context: Context = activity!!
                val prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                prefs.edit()
                // the stored banner id is only used for installs from Google Play
                val validInstallers =
                    ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
                // The installer package is null when the package manager has no installer
                // recorded, and in that case no stored banner id is passed.
                val installer =
                    context.packageManager.getInstallerPackageName(context.packageName)
                // The stored banner string is passed only if it exists and the installer is in the
                // list; otherwise the id argument is null.
                adHelper.showBannerInContainer(
                    currentActivity,
                    adCloseListener,
                    if (installer != null && validInstallers.contains(installer)
                        && prefs.getString("banner", null) != null
                    ) prefs.getString(
                        "banner",
                        null
                    ) else null,
                    findViewById(R.id.adView),
                    findViewById(R.id.ImageOverlayadview),

                    )
            }
        }
    }

    /**
     * The flag and the dialog are paired so every caller changes both together; hideprogressbar is
     * the counterpart.
     */
    fun showProgressbar() {
        wait = true
        showProgressDialog()
    }

    fun hideprogressbar() {
        wait = false
        hideProgressDialog()
    }

    fun showProgressDialog() {
        // The dialog is created once and reused, and it is non-cancelable so the user cannot
        // dismiss it while a request runs.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog!!.setMessage(getString(R.string.loading))
            mProgressDialog!!.isIndeterminate = true
            mProgressDialog!!.setCancelable(false)
            mProgressDialog!!.setCanceledOnTouchOutside(false)
        }
        mProgressDialog!!.show()
    }

    fun hideProgressDialog() {
        // Guards against a dialog that was never created or is already hidden, so hiding twice has
        // no effect.
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }
}
