/*
 * Shows a report form in which the user picks a subject from a spinner and types a comment, then
 * sends both to a server. The submit click requires a non-blank comment and a subject other than
 * the placeholder row before submitQuery runs. submitQuery builds a JSON request from the spinner
 * position, the intent's "id" extra and a stored registration id, encrypts it and enqueues it
 * through the API service. Every outcome hides the progress dialog and is reported through
 * showDialog. onCreate must call addSubjects before spinner2meth so that the adapter is built over
 * the filled list.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.tktk.tokvdo.R

import ads.nativeview.NetworkChecker
import ads.nativeview.getThemeAttrValue
import app.ads.dialog.CommonDialog

import androidx.core.view.ViewCompat

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import java.util.ArrayList

class ReportActivity : Hilt_ReportActivity(), AdapterView.OnItemSelectedListener {
    /**
     * Spinner position of the current selection, sent as subjectId; position 0 is the "Select
     * Subject" placeholder.
     */
    var index = 0
    /**
     * Holds the most recently enqueued request.
     */
    internal var call: Call<String>? = null
    internal var categories: MutableList<String> = ArrayList()
    var mProgressDialog: ProgressDialog? = null
    internal var pref_name = "EASYMONEY"
    /**
     * Set to true by showProgressbar and back to false by hideprogressbar, so it tracks whether a
     * request is in progress.
     */
    internal var wait: Boolean? = false

    /**
     * Label text of the selected row, compared against the placeholder text before submitting.
     */
    internal var subject = ""
    private var mAPIService: ApiInterface? = null
    /**
     * Assigned inside the adapter's getView and read by both row builders.
     */
    internal lateinit var tfavv: Typeface
    internal lateinit var sharedPreferences: SharedPreferences
    var activity: AppCompatActivity? = null
    /**
     * Checked at the start of submitQuery so that no request is built while offline.
     */
    internal lateinit var cd: NetworkChecker

    /**
     * Shows the progress dialog first; every path through the offline check and the callbacks ends
     * in hideprogressbar followed by a message dialog.
     */
    @SuppressLint("SetTextI18n")

    private fun submitQuery() {
        showProgressbar()
        // Stays null if encryption throws, because that exception is swallowed.
        var body: RequestBody? = null
        if (cd.isNetworkAvailable()) {
            val jRequest = JSONObject()
            try {
                // The raw spinner position is sent, so the third subject after the placeholder
                // sends 3.
                jRequest.put("subjectId", index)
                // Falls back to 0 when the launching intent has no "id" extra.
                jRequest.put("itemId", intent.getIntExtra("id", 0))
                val sh = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                sh.edit()
                // Read from the "EASYMONEY" preference file under the key "regIDVdo", with 0 as
                // the default.
                jRequest.put("regId", sh.getInt("regIDVdo", 0))
                jRequest.put("comment", findViewById<EditText>(R.id.edtSpamFeedback).text.toString().trim())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                // The encrypted JSON string is sent as a UTF-8 plain-text body.
                body = Crypto.encrypt(jRequest.toString(), activity).toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {

            }
            call = mAPIService!!.spam(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    // Status codes are compared against integer resources rather than literals.
                    if (response.code() == resources.getInteger(R.integer.SUCCESS)) {
                        val resultRequest = response.body()
                        try {
                            // The reply is encrypted too, so it is decrypted before being parsed
                            // as JSON with a boolean "status" field.
                            val newResultRequest = Crypto.decrypt(resultRequest, activity)
                            val jResponse = JSONObject(newResultRequest)
                            val status = jResponse.getBoolean("status")
                            // On success the comment box is cleared and a confirmation is shown;
                            // otherwise the server's "message" text is shown.
                            if (status) {
                                (findViewById<View>(R.id.edtSpamFeedback) as EditText).setText("")
                                showDialog(resources.getString(R.string.feedbacksubmited))
                            } else {
                                showDialog(jResponse.getString("message"))
                            }
                        } catch (e: JSONException) {
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Runs after the try block, so the dialog is hidden even when decryption
                        // or parsing failed.
                        hideprogressbar()
                    } else if (response.code() == resources.getInteger(R.integer.SERVER_404)) {
                        hideprogressbar()
                        showDialog(getString(R.string.common_error))
                    } else {
                        hideprogressbar()
                        try {
                            // Expects a JSON error body with a "message" field; a missing body or
                            // unparsable JSON falls back to the common error text.
                            val responseString = response.errorBody()!!.string()
                            val jObjError = JSONObject(responseString)
                            showDialog(jObjError.getString("message"))
                        } catch (e: JSONException) {
                            showDialog(getString(R.string.common_error))
                        } catch (e: Exception) {
                            showDialog(getString(R.string.common_error))
                        }
                    }
                }

                // Transport failures such as timeouts land here and get the generic error.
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
     * Does nothing if the dialog was never created or is not currently showing.
     */
    fun hideProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing()) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    /**
     * Counterpart of showProgressbar: clears the wait flag and then hides the dialog.
     */
    fun hideprogressbar() {
        wait = false
        hideProgressDialog()
    }

    /**
     * Back closes the screen directly, and the close icon reuses this.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Builds the rounded header, wires services and listeners, fills the spinner and validates
     * input on submit.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        val headerView = findViewById<RelativeLayout>(R.id.relativeHeader)

        val primaryColor = getThemeAttrValue(this@ReportActivity, android.R.attr.colorPrimary)
        // The header background gets only its bottom two corners rounded, with an 80-pixel radius,
        // and is tinted with the theme's primary colour.
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, 80F)
            .setBottomRightCorner(CornerFamily.ROUNDED, 80F)
            .build()
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        materialShapeDrawable.setTint(primaryColor)
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL)
        ViewCompat.setBackground(headerView, materialShapeDrawable)

        // Must be set before NetworkChecker, submitQuery and showDialog use it, since they
        // dereference activity.
        activity = this
        mAPIService = ApiUtils.getAPIService(this)
        cd = NetworkChecker(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        (findViewById<View>(R.id.imgclose) as ImageView).setOnClickListener { onBackPressed() }

        (findViewById<View>(R.id.SpamSpinner) as Spinner).onItemSelectedListener = this
        addSubjects()
        spinner2meth()
        (findViewById<View>(R.id.textsubmit) as TextView).setOnClickListener {
            // A comment of only spaces trims to length 0 and is rejected with the same prompt as a
            // missing subject.
            if (findViewById<EditText>(R.id.edtSpamFeedback).text.toString().trim().length > 0) {
                // Compares the label text, so it depends on the first entry added in addSubjects.
                if (subject != "Select Subject") {
                    submitQuery()
                } else {
                    showDialog(getString(R.string.coomon_enter_feedback))
                }
            } else {
                showDialog(getString(R.string.coomon_enter_feedback))
            }
        }
    }

    /**
     * Keeps subject and index in step with the spinner; a Spinner reports its initial position 0
     * here, so subject starts as the placeholder.
     */
    override fun onItemSelected(view: AdapterView<*>?, line: View?, i: Int, id: Long) {
        subject = view!!.getItemAtPosition(i).toString()
        index = i
    }

    override fun onNothingSelected(arg0: AdapterView<*>?) {
    }

    /**
     * Shows a single-button message dialog that closes on its positive button but not on outside
     * touches.
     */
    fun showDialog(message: String) {
        val commonDialog = CommonDialog(activity!!, null, message, null, null, true)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
            }

            override fun onNegativeButtonClick() {}
        }
        commonDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Skips showing when the activity is finishing, because a late network callback can arrive
        // after the screen is closed.
        if (!activity!!.isFinishing) {
            commonDialog.show()
        }
    }

    /**
     * The dialog is created once and reused on later calls; it cannot be cancelled by the user, so
     * only hideProgressDialog dismisses it.
     */
    fun showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog!!.setMessage(getString(R.string.loading))
            mProgressDialog!!.isIndeterminate = true
            mProgressDialog!!.setCancelable(false)
            mProgressDialog!!.setCanceledOnTouchOutside(false)
        }
        mProgressDialog!!.show()
    }

    /**
     * Sets the wait flag and then shows the blocking dialog, paired with hideprogressbar.
     */
    fun showProgressbar() {
        wait = true
        showProgressDialog()
    }

    /**
     * This method add categories to spinner2
     */
    private fun addSubjects() {
        // Must stay at position 0 with this exact text, because the submit check and index 0 both
        // rely on it.
        categories.add("Select Subject")
        categories.add("कॉपीराइट सामग्री")
        categories.add("दोहराव वाली सामग्री")
        categories.add("सामग्री की खराब गुणवत्ता")
        categories.add("इसमें आपत्तिजनक सामग्री शामिल हैं")
        categories.add("मानसिक क्षति पहुंचाने वाली सामग्री हैं")
        categories.add("उपयोगी नहीं हैं")
        categories.add("केटेगरी या भाषा बेमेल है")
        categories.add("अन्य")
    }

    /**
     * This method provides behavior to spinner2
     */
    fun spinner2meth() {
        // Rows are built from the shared categories list, with 10-pixel padding and the asset
        // typeface applied.
        val adapter2: ArrayAdapter<String> = object : ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, categories) {
            override fun getDropDownView(position: Int, convertView: View?, parent: android.view.ViewGroup): View {
                // Builds drop-down rows through super.getView, and uses tfavv as loaded by an
                // earlier getView call.
                val v = super.getView(position, convertView, parent) as TextView
                v.setPadding(10, 10, 10, 10)
                v.typeface = tfavv
                return v
            }

            override fun getView(position: Int, convertView: View?, parent: android.view.ViewGroup): View {
                // The font asset is loaded again on every getView call and stored in tfavv for the
                // drop-down rows.
                tfavv = Typeface.createFromAsset(assets, "myriadproregular.otf") //Use this inside Android Activity
                val v = super.getView(position, convertView, parent) as TextView
                v.setPadding(10, 10, 10, 10)
                v.typeface = tfavv
                return v
            }
        }
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        (findViewById<View>(R.id.SpamSpinner) as Spinner).adapter = adapter2
    }
}
