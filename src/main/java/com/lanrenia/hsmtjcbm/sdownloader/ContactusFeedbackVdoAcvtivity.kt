/*
 * Collects a feedback message and a chosen subject, sends them encrypted to a server, and reports
 * the outcome in a dialog. onCreate styles the header, fills the subject list, registers this
 * activity as the spinner's selection listener and wires the send button. Spinner selections
 * update subject and index, which the send button checks before submitQuery posts index as
 * subjectId with the stored registration id and the comment. The request body is encrypted with
 * Crypto and the reply decrypted and parsed as JSON, while a non-cancelable progress dialog covers
 * the time from sending until a response, a failure or a missing network.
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
import androidx.core.view.ViewCompat
import app.ads.dialog.CommonDialog
import ads.nativeview.NetworkChecker
import ads.nativeview.getThemeAttrValue
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.tktk.tokvdo.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the spinner's item-selected callback itself, so onCreate can register this activity
 * as the listener.
 */
class ContactusFeedbackVdoAcvtivity : Hilt_ContactusFeedbackVdoAcvtivity(),
    AdapterView.OnItemSelectedListener {
    /**
     * Created in onCreate; submitQuery dereferences it with !!, so a submit can only happen after
     * onCreate has run.
     */
    private var mAPIService: ApiInterface? = null
    internal lateinit var cd: NetworkChecker
    /**
     * Position of the selected subject in categories, sent as subjectId; for example, choosing
     * "Status not downloaded" sends 3, and 0 is the "Select Subject" placeholder.
     */
    var index = 0
    /**
     * Text of the selected entry; the send button compares it with the placeholder text to require
     * a real choice.
     */
    internal var subject: String = ""
    /**
     * Filled by addSubjects and then handed to the adapter in spinner2meth, so the adapter shows
     * this same list.
     */
    internal var categories: MutableList<String> = ArrayList()
    var activity: AppCompatActivity? = null
    var mProgressDialog: ProgressDialog? = null
    /**
     * Preferences file name; submitQuery opens the same file again through the literal
     * "EASYMONEY".
     */
    internal var pref_name = "EASYMONEY"
    internal lateinit var sharedPreferences: SharedPreferences
    /**
     * Assigned from an asset font inside the adapter's getView and read in getDropDownView; being
     * lateinit, reading it before any assignment throws.
     */
    internal lateinit var tfavv: Typeface
    /**
     * Set to true while the progress dialog is up and false once it is hidden; nothing in this
     * class reads it.
     */
    internal var wait: Boolean? = false
    /**
     * Holds the latest feedback request; each submit replaces it.
     */
    internal var call: Call<String>? = null


    /**
     * Back closes this screen directly; the close icon routes here too.
     */
    override fun onBackPressed() {
        finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contactus_feedback_vdo_acvtivity)
        val layoutHeader: RelativeLayout =
            findViewById(R.id.relativeHeader)
        // Resolves the theme's colorPrimary to a color int, which then tints the header shape.
        val backgroundAttr: Int = getThemeAttrValue(
            this,
            android.R.attr.colorPrimary
        )

        // Header background tinted with the theme's primary color, rounded at the bottom corners
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
            .setBottomRightCorner(CornerFamily.ROUNDED, 80f)
            .build()

        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(backgroundAttr)
        shapeDrawable.paintStyle = Paint.Style.FILL

        ViewCompat.setBackground(layoutHeader, shapeDrawable)

        // Keeps this activity as a nullable reference that the network checker, the preferences
        // lookup and the dialogs use.
        activity = this
        mAPIService = ApiUtils.getAPIService(this)

        cd = NetworkChecker(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        val infoClose: ImageView = findViewById(R.id.imgClose)
        infoClose.setOnClickListener { onBackPressed() }
        val spinner: Spinner = findViewById(R.id.SpamSpinner)
        spinner.onItemSelectedListener = this
        // addSubjects must run before spinner2meth so the adapter starts with all eight entries.
        addSubjects()
        spinner2meth()


        val textSend: TextView = findViewById(R.id.textsubmit)
        textSend.setOnClickListener(View.OnClickListener {
            val spamfreebacktext = findViewById<EditText>(R.id.edtSpamFeedback)
            // Trimming makes a whitespace-only message count as empty.
            val feedback = spamfreebacktext.text.toString().trim()
            // Sends only when the message is non-empty and a subject other than the placeholder is
            // chosen; otherwise it shows the reminder dialog and sends nothing.
            if (feedback.length > 0 && subject != "Select Subject") {
                submitQuery()
            } else {
                showDialog(getString(R.string.coomon_enter_feedback))
            }
        })




    }


    @SuppressLint("ResourceAsColor")
    fun spinner2meth() {

        // The cast only adapts the list to the adapter's nullable element type; the adapter is
        // backed by the same categories list.
        val verfiytype_adapter: ArrayAdapter<String?> = object :
            ArrayAdapter<String?>(this, android.R.layout.simple_spinner_item, categories as MutableList<String?>) {

            override fun getDropDownView(
                position: Int, convertView: View?,
                parent: android.view.ViewGroup
            ): View {
                // Builds dropdown rows through the base getView, so they use the
                // simple_spinner_item layout, with 10px padding and the same font as the closed
                // spinner.
                val v = super.getView(position, convertView, parent) as TextView
                v.setPadding(10, 10, 10, 10)
                v.typeface = tfavv

                return v
            }

            @SuppressLint("ResourceAsColor")
            override fun getView(
                position: Int, convertView: View?,
                parent: android.view.ViewGroup
            ): View {

                // Reloads the asset font on every getView call and stores it in tfavv, which
                // getDropDownView then reuses.
                tfavv = Typeface.createFromAsset(
                    assets,
                    "myriadproregular.otf"
                )
                val v = super.getView(position, convertView, parent) as TextView
                v.setPadding(10, 10, 10, 10)
                v.typeface = tfavv
                return v
            }
        }
        verfiytype_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val country_spinner: Spinner = findViewById(R.id.SpamSpinner)
        country_spinner.adapter = verfiytype_adapter
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads the chosen string from the adapter's list; parent is asserted non-null.
        subject = parent!!.getItemAtPosition(position).toString()
        index = position


    }

    /**
     * Nothing is reset here, so subject and index keep their last values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * The order fixes each subjectId: 0 is the placeholder, 1 is "App crashed on my phone", and so
     * on up to 7 for "Other problem".
     */
    private fun addSubjects() {
        categories.add("Select Subject")
        categories.add("App crashed on my phone")
        categories.add("Post is not approved by admin")
        categories.add("Status not downloaded")
        categories.add("Latest news not available")
        categories.add("Game not played in my phone")
        categories.add("Status not uploaded")
        categories.add("Other problem")

    }

    /**
     * The progress dialog goes up first, so every outcome below ends by calling hideprogressbar.
     */
    private fun submitQuery() {

        showProgressbar()
        if (cd.isNetworkAvailable) {
            val params = JSONObject()
            // If a put fails, the exception is printed and the request still goes out with
            // whatever fields were already added.
            try {
                params.put("subjectId", index)
                val prefs = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                prefs.edit()
                // The registration id is read as an int under "regIDVdo", with 0 when it was never
                // stored.
                params.put("regId", prefs.getInt("regIDVdo", 0))
                val spamfreebacktext = findViewById<EditText>(R.id.edtSpamFeedback)
                params.put("comment", spamfreebacktext.text.toString().trim())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Encrypts the JSON text and wraps it as a plain-text body; if encryption throws, body
            // becomes null and the call below is still made with it.
            val body = try {
                val reqkey: String =
                    Crypto.encrypt(params.toString(), activity)
                reqkey.toRequestBody(
                    "text/plain; charset=utf-8".toMediaTypeOrNull()
                )
            } catch (e: Exception) {
                null
            }
            // Stored in the call field, then enqueued; the callbacks arrive asynchronously, after
            // submitQuery has returned.
            call = mAPIService!!.contactUsFeedBack(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // HTTP status codes are compared against integer resources rather than
                    // literals.
                    if (response.code() == resources.getInteger(R.integer.SUCCESS)) {
                        val res = response.body()
                        try {
                            // The success body is encrypted too. It is decrypted and parsed, and a
                            // true "status" clears the field and confirms, while false shows the
                            // server's "message".
                            val decryptres: String? = Crypto.decrypt(res, activity)
                            val object2 = JSONObject(decryptres)
                            if (object2.getBoolean("status")) {
                                val spamfreebacktext = findViewById<EditText>(R.id.edtSpamFeedback)
                                spamfreebacktext.setText("")
                                showDialog(resources.getString(R.string.feedbacksubmited))
                            } else {
                                showDialog(object2.getString("message"))
                            }
                        } catch (e: JSONException) {
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Reached whether or not parsing succeeded; a JSONException from parsing
                        // leaves the user with no dialog.
                        hideprogressbar()
                    } else if (response.code() == resources.getInteger(R.integer.SERVER_404)) {
                        hideprogressbar()
                        showDialog(getString(R.string.common_error))
                    } else {
                        hideprogressbar()
                        try {
                            // For any other status code, the error body is read as JSON for its
                            // "message"; a missing body or unparsable JSON falls back to
                            // common_error.
                            val error = JSONObject(response.errorBody()!!.string())
                            showDialog(error.getString("message"))
                        } catch (e: JSONException) {
                            showDialog(getString(R.string.common_error))
                        } catch (e: Exception) {
                            showDialog(getString(R.string.common_error))
                        }
                    }
                }

                // Covers requests that never produced an HTTP response.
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

    fun showDialog(message: String) {
        val commonDialog = CommonDialog(activity!!, null,message,null,null, true)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        // The positive button only dismisses the dialog, and the negative button does nothing.
        commonDialog.listener = object : CommonDialog.CommonDialogListener{
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
            }
            override fun onNegativeButtonClick() {}

        }
        // A transparent window background lets the dialog's own layout define the visible shape.
        commonDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT))
        // Does not show the dialog once the activity is finishing, since a network callback can
        // arrive after the screen closes.
        if (!activity!!.isFinishing) commonDialog.show()

    }



    fun showProgressDialog() {
        // Created on first use and reused afterwards; it cannot be canceled, so the user cannot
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
        // Does nothing if the dialog was never created or is already hidden, so every response
        // path can call it.
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    /**
     * This wrapper and hideprogressbar keep wait in step with the dialog's visibility.
     */
    fun showProgressbar(){
        wait = true
        showProgressDialog()
    }

    fun hideprogressbar(){
        wait = false
        hideProgressDialog()
    }

}
