/*
 * Drives a screen for composing and sending one post, whose mode comes from the stored
 * post_type_id: 1 takes typed text, 2 a gallery image that is then cropped, 3 a gallery video, 4 a
 * GIF, and 5 the video at Variables.output_filter_file, optionally with a side-by-side duet
 * thumbnail. onCreate wires the views for that mode, then either fetches trending tags and tag
 * categories from the server or, when the isFromERM flag is set, restores tag choices saved in
 * preferences. Taps in the trending list, the search dialog and the companion RemoveBg all edit
 * the shared lists selectedStrings and selectedIDS together with the isSelect flags on
 * trendingTags and uploadTagCategories, so these must be changed in step. On submit, uploadFile
 * validates the input and joins the tag ids, and UploadImage sends one multipart request. Its
 * outcome is shown by showAlert_Dialog, whose OK button ends the activity with an isFinish result.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.media.ThumbnailUtils
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.CropActivity
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SimpleClasses.Variables
import com.lanrenia.hsmtjcbm.sdownloader.model.ServerResponse
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.utils.MarginItemDecorator
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.orhanobut.logger.Logger
import ads.nativeview.AppPrefs
import ads.nativeview.getThemeAttrValue
import com.tktk.tokvdo.R
import ads.nativeview.gone
import ads.nativeview.visiblity
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pl.droidsonroids.gif.GifImageView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class KUploadPostActivtiy : Hilt_KUploadPostActivtiy(), AdapterView.OnItemSelectedListener {
    /**
     * Sent as the source_type multipart field; nothing in this class assigns it, so every upload
     * sends "2".
     */
    var SourceType = 2
    var CaptionData = ""
    var textData = ""
    private var mAPIService: ApiInterface? = null
    var sharedPreferences: SharedPreferences? = null
    /**
     * JPEG thumbnail written by store for video posts; UploadImage requires it for types 3 and 5,
     * and it is cleared after a successful upload or by doNull.
     */
    var vdThumbF: File? = null
    private var imgClose: ImageView? = null
    var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var prefenrencUtils: AppPrefs
    internal lateinit var tfavv: Typeface

    /**
     * The media file to upload. It stays null until a pick or crop result arrives, except for type
     * 5, where onCreate sets it; uploadFile refuses non-text posts while it is null.
     */
    var aPicFile: File? = null

    /**
     * Name of the preferences file opened in onCreate; GetcategoryData and UploadImage open the
     * same file by its literal name, so a rename must touch all three places.
     */
    var pref_name = "EASYMONEY"

    var requestBody: RequestBody? = null

    private var imgMainImage: ImageView? = null
    var nestedMainScroll: NestedScrollView? = null
    private var relativeImageView: RelativeLayout? = null
    private var videoMainView: VideoView? = null
    private var mediaControls: MediaController? = null
    private var videothumb: ImageView? = null

    private var imgMainGif: GifImageView? = null

    private var imgCancelSelectedImage: ImageView? = null
    private var edtWriteSomething: EditText? = null
    private var linearAddGallery: LinearLayout? = null
    private var linearAddVideo: LinearLayout? = null
    private var linearAddGif: LinearLayout? = null
    /**
     * Mode read from preferences in onCreate and used by the view setup, the picker, validation
     * and the upload switch; UploadImage can rewrite it to 3 in place, and the new value then
     * persists for later calls.
     */
    var post_type_id = 0
    /**
     * Read from the launching intent (default false) and consulted only when post_type_id is 5.
     */
    var isFromDuet: Boolean? = null
    var typeName: String? = null
    var call: Call<String>? = null

    /**
     * File-system path read from the MediaStore cursor for a picked video or GIF; aPicFile is
     * built from it.
     */
    var decodableString: String? = null
    var contentUrl: String? = null
    /**
     * Spinner position captured by onItemSelected; UploadImage sends it one-based, so position 0
     * goes out as "1".
     */
    var index = 0
    private var position = 0

    /**
     * Spinner labels, three per mode, added in onCreate before spinner2meth builds the adapter;
     * for a post_type_id outside 1 to 5 the list stays empty.
     */
    internal var categories: MutableList<String> = ArrayList()

    private var btnSubmit: TextView? = null
    private var edtSearchTag: EditText? = null
    private var tw: TextWatcher? = null
    var rvSearchTaglist: RecyclerView? = null
    var baseAdapter: KWordListBaseAdapter? = null
    private var searchEdt: EditText? = null
    private var textinput2: TextInputLayout? = null
    private var edText: TextInputEditText? = null
    /**
     * Flat list of every tag across all categories, rebuilt from each category response and used
     * as the data source of the search dialog.
     */
    private val allTags = ArrayList<TagResponse.Tags>()
    /**
     * Comma-separated tag ids built by uploadFile just before UploadImage sends them as the
     * hashTag field.
     */
    var strList = ""
    var tagflowLayoutManager: FlowLayoutManager? = null
    var TredingCatgridLayoutManager: GridLayoutManager? = null
    var KtredingcatAdapter: KTredingCatAdapter? = null
    private var image_clear: ImageView? = null
    private var relativetreding: RelativeLayout? = null

    var cd: ConnectionDetector? = null
    var layoutManager: LinearLayoutManager? = null
    var flowLayoutManager: FlowLayoutManager? = null
    var recycleviewForTredingCategory: RecyclerView? = null
    private var imglanguage: ImageView? = null

    /**
     * Fetches trending tags and tag categories for the stored language code (default 1), then
     * binds both RecyclerViews and rebuilds allTags. Every failure path, whether no connection, a
     * transport error or a non-200 code, shows showAlert_Dialog, whose OK button finishes the
     * activity.
     */
    private fun GetcategoryData() {
        if (cd!!.isConnectingToInternet) {
            val call = mAPIService!!.HashCateLang(
                getSharedPreferences(
                    "EASYMONEY",
                    Context.MODE_PRIVATE
                ).getInt("localLanguageCode", 1)
            )
            this.call = call
            call.enqueue(object : Callback<String?> {
                override fun onFailure(call: Call<String?>, t: Throwable) {
                    showAlert_Dialog(
                        this@KUploadPostActivtiy,
                        "Something wrong",
                        "Check your your internet connection. Please try later.",
                        false
                    )
                }

                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    if (this@KUploadPostActivtiy == null) return
                    if (response.code() == 200) {
                        val resObj = response.body()
                        try {
                            // The raw body is passed through Crypto.decrypt before Gson maps it
                            // onto TagResponse. Any exception from decrypting or parsing is caught
                            // below, which leaves the previous lists and adapters untouched.
                            val responses = Gson().fromJson<TagResponse>(
                                Crypto.decrypt(resObj, this@KUploadPostActivtiy),
                                TagResponse::class.java
                            )
                            val status = responses.status
                            // A false status returns before any adapter is touched, so the screen
                            // keeps whatever tags it showed before.
                            if (!status) return

                            // Empties the previous response's list before the reference is
                            // replaced with the new one.
                            if (trendingTags != null && trendingTags!!.size > 0) {
                                trendingTags!!.clear()
                            }
                            trendingTags = responses.trendingTags
                            run { Logger.t("trendingTagsNew").d(trendingTags!!.size.toString()) }
                            // flowLayoutManager is created once in onCreate and attached only
                            // here; a RecyclerView LayoutManager may belong to one RecyclerView at
                            // a time.
                            recycleviewForTredingData!!.layoutManager = flowLayoutManager
                            KtredingAdapter = KTredingAdapter(
                                trendingTags,
                                this@KUploadPostActivtiy
                            )
                            recycleviewForTredingData!!.adapter =
                                KtredingAdapter
                            // for trending
                            KtredingAdapter!!.setOnItemClickListener(object :
                                KTredingAdapter.OnRecyclerViewItemClickListener {
                                override fun onItemClick(
                                    dataList: ArrayList<TagResponse.TrendingTags>,
                                    v: View,
                                    position: Int
                                ) {
                                    // Tagsize holds the count from the last setSelectedTagData or
                                    // RemoveBg. Adding is allowed while it is at most 2, so three
                                    // tags is the ceiling: with two chosen (Tagsize 2) a third tap
                                    // adds one, making Tagsize 3, after which tapping an
                                    // unselected tag only shows the limit toast.
                                    if (Tagsize <= 2) {
                                        // An unselected item whose "#name" is not yet in
                                        // selectedStrings becomes active: its name and id go into
                                        // the two parallel lists, and trandingTagclick flips the
                                        // matching category flag.
                                        if (!dataList!![position]!!.isSelect) {
                                            if (selectedStrings != null && !selectedStrings!!.contains(
                                                    "#" + dataList[position]!!.tagName
                                                )
                                            ) {
                                                v.setBackgroundResource(R.drawable.ktag_active)
                                                selectedStrings!!.add("#" + dataList[position]!!.tagName)
                                                selectedIDS!!.add(dataList[position]!!.tagId.toString())
                                                dataList[position]!!.isSelect = true
                                                trandingTagclick(dataList[position]!!.tagName)
                                            } else {
                                                selectedStrings!!.remove("#" + dataList[position]!!.tagName)
                                                selectedIDS!!.remove(dataList[position]!!.tagId.toString())
                                            }
                                        } else {
                                            v.setBackgroundResource(R.drawable.ktag_deactive)
                                            selectedStrings!!.remove("#" + dataList[position]!!.tagName)
                                            selectedIDS!!.remove(dataList[position]!!.tagId.toString())
                                            dataList[position]!!.isSelect = false
                                            trandingTagclick(dataList[position]!!.tagName)
                                        }
                                    } else {
                                        if (dataList!![position]!!.isSelect) {
                                            v.setBackgroundResource(R.drawable.ktag_deactive)
                                            selectedStrings!!.remove("#" + dataList[position]!!.tagName)
                                            selectedIDS!!.remove(dataList[position]!!.tagId.toString())
                                            dataList[position]!!.isSelect = false
                                            trandingTagclick(dataList[position]!!.tagName)
                                        } else {
                                            val allertToast = Toast.makeText(
                                                this@KUploadPostActivtiy,
                                                resources.getString(R.string.maximum_tags_allowed),
                                                Toast.LENGTH_SHORT
                                            )
                                            allertToast.show()
                                        }
                                        Logger.t("position===").d(position.toString())
                                    }
                                    // Rebuilds the chip row and Tagsize from the updated
                                    // selectedStrings, so the next tap sees the new count.
                                    if (selectedStrings != null) setSelectedTagData()
                                }
                            })
                            // Categories are shown in the three-column grid set up in onCreate,
                            // and taps on them go to KUploadPostTagClickListener.
                            uploadTagCategories = responses.uploadTagCategories
                            KtredingcatAdapter = KTredingCatAdapter(
                                uploadTagCategories!!,
                                this@KUploadPostActivtiy
                            )
                            recycleviewForTredingCategory!!.layoutManager =
                                TredingCatgridLayoutManager
                            recycleviewForTredingCategory!!.adapter = KtredingcatAdapter


                            KtredingcatAdapter!!.setOnItemClickListener(
                                KUploadPostTagClickListener(
                                    this@KUploadPostActivtiy
                                )
                            )
                            // allTags is cleared and refilled from every category, so the search
                            // dialog always reflects the latest response only.
                            if (allTags.size > 0) {
                                allTags.clear()
                            }
                            for (i in uploadTagCategories!!.indices) {
                                allTags.addAll(uploadTagCategories!![i].tags)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (response.code() == 404) {
                        showAlert_Dialog(
                            this@KUploadPostActivtiy,
                            "Something wrong", "Check your your internet connection. Please try later.",
                            false
                        )
                    } else {
                        try {
                            showAlert_Dialog(
                                this@KUploadPostActivtiy,
                                "Something wrong",
                                "Check your your internet connection. Please try later.",
                                false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        } else {
            showAlert_Dialog(
                this,
                "Something wrong",
                "Check your your internet connection. Please try later.",
                false
            )
        }
    }

    /**
     * Builds and sends the multipart upload. uploadFile has already checked the text or file and
     * the tags, and the progress dialog is shown before anything else. Only the media parts depend
     * on the post type; every other field is sent as a plain form part, each value converted to a
     * string.
     */
    private fun UploadImage() {
        val isInternetPresent = cd!!.isConnectingToInternet
        progressDialog!!.show()

        Logger.d("final_i->" + index)
        val isGalleryupload = false.toString()
        // The server receives the one-based spinner choice; for example, the second label
        // (position 1) is sent as "2".
        val i_s = (index + 1).toString()
        val ispostMedia = false.toString()
        // "true" only when isPhoneNumber is exactly true; a null or false value both send "false".
        val isAdded = (prefenrencUtils.isPhoneNumber == true).toString()
        val iscommentMedia = false.toString()
        val isMessageMedia = false.toString()
        val isERM: String
        // The ERM flag forces post_type_id to 3, so the file and its thumbnail are sent as a
        // video, and the field keeps that value afterwards.
        if (sharedPreferences!!.getBoolean("isFromERM", false)) {
            isERM = true.toString()
            post_type_id = 3
        } else {
            isERM = false.toString()
        }
        Log.e("ernposttype", post_type_id.toString())
        var isPurchase = false.toString()
        // A recorded video (type 5) goes out as type 3 with isPurchase "true". Because the ERM
        // check runs first, an ERM post of type 5 becomes 3 there and keeps isPurchase "false".
        if (post_type_id == 5) {
            isPurchase = true.toString()
            post_type_id = 3
        }
        if (isInternetPresent) {
            var part: MultipartBody.Part? = null
            var part1: MultipartBody.Part? = null
            // Type 1 sends no media, so both parts stay null; 2 sends aPicFile as image/jpg, 3 and
            // 5 send it as video/mp4 with the thumbnail as a second part, and 4 sends it as
            // image/gif.
            when (post_type_id) {
                1 -> {}
                2 -> {
                    requestBody = RequestBody.create(
                        "image/jpg".toMediaTypeOrNull(),
                        aPicFile!!
                    )
                    part = MultipartBody.Part.createFormData(
                        "file",
                        aPicFile!!.name,
                        requestBody!!
                    )
                }
                // vdThumbF must be set here: for type 3 it comes from the video pick result and
                // for type 5 from onCreate. Both parts use the same form name "file".
                3, 5 -> {
                    requestBody = RequestBody.create(
                        "video/mp4".toMediaTypeOrNull(),
                        aPicFile!!
                    )
                    part = MultipartBody.Part.createFormData(
                        "file",
                        aPicFile!!.name,
                        requestBody!!
                    )
                    val reqFile1 = RequestBody.create(
                        "image/jpg".toMediaTypeOrNull(),
                        vdThumbF!!
                    )
                    part1 = MultipartBody.Part.createFormData(
                        "file",
                        vdThumbF!!.name,
                        reqFile1
                    )
                }
                4 -> {
                    requestBody = RequestBody.create(
                        "image/gif".toMediaTypeOrNull(),
                        aPicFile!!
                    )
                    part = MultipartBody.Part.createFormData(
                        "file",
                        aPicFile!!.name,
                        requestBody!!
                    )
                }
            }

            // The text fields come from resources, preferences and the two inputs; the
            // registration id defaults to 0 and the language code to 1 when they are absent from
            // preferences.
            val app_id = resources.getString(R.string.app_id)
            val app_id_s = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), app_id)
            val regIDVdo = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                (getSharedPreferences(
                    "EASYMONEY",
                    Context.MODE_PRIVATE
                ).getInt(
                    "regIDVdo", 0
                )).toString()
            )
            val type_id = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                post_type_id.toString()
            )
            val type_code = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                (getSharedPreferences(
                    "EASYMONEY",
                    Context.MODE_PRIVATE
                ).getInt("localLanguageCode", 1)).toString()
            )
            val caption = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                edtWriteSomething!!.text.toString()
            )
            val addresponse = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                edText!!.text.toString()
            )
            // Always "false", whatever isFromDuet holds.
            val isDuent = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                false.toString()
            )
            val hashTag = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), strList)
            val source_type =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), SourceType.toString())
            val is_galleryupload = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                isGalleryupload
            )
            val yard_index = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                i_s
            )
            val get_isAfterAdded = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                isAdded
            )
            val isPurchase_request_body = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                isPurchase
            )
            val isERMPost = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                isERM
            )
            // Arguments are positional, so their order must match the parameter order of
            // ApiInterface.uploadImageData.
            val call = mAPIService!!.uploadImageData(
                regIDVdo, type_id, type_code,
                caption, addresponse, isDuent, hashTag, source_type,
                is_galleryupload, yard_index, get_isAfterAdded,
                isERMPost, isPurchase_request_body,
                app_id_s, part, part1
            )
            call.enqueue(object : Callback<ServerResponse?> {
                override fun onResponse(
                    call: Call<ServerResponse?>,
                    response: Response<ServerResponse?>
                ) {
                    val msgResponse = response.body()
                    if (msgResponse != null) {
                        // On success the thumbnail reference is dropped and the saved tag lists
                        // read by setSelectedTagDataLast are deleted, so the next ERM screen
                        // starts with no tags.
                        if (msgResponse.success) {
                            vdThumbF = null
                            sharedPreferences!!.edit().remove("selectedIDS").commit()
                            sharedPreferences!!.edit().remove("selectedStrings").commit()

                            progressDialog!!.dismiss()
                            showAlert_Dialog(
                                this@KUploadPostActivtiy,
                                resources.getString(R.string.app_name),
                                getString(R.string.status_update_suc_admin),
                                false
                            )
                        } else {
                            // The server answered but reported failure; its own message is shown
                            // before the progress dialog is dismissed.
                            showAlert_Dialog(
                                this@KUploadPostActivtiy,
                                resources.getString(R.string.app_name),
                                msgResponse.message,
                                false
                            )
                            progressDialog!!.dismiss()
                        }
                    } else {
                        // A null body means an error response; its error body is parsed as JSON
                        // and its "message" shown. If reading or parsing fails, only a stack trace
                        // is printed, and finally dismisses the progress dialog in both cases.
                        try {
                            val clientError = response.errorBody()
                            val stringResponse = clientError!!.charStream().readText()
                            val jsonObject = JSONObject(stringResponse)
                            Logger.d("message->" + jsonObject.getString("message"))
                            showAlert_Dialog(
                                this@KUploadPostActivtiy,
                                resources.getString(R.string.app_name),
                                jsonObject.getString("message"),
                                false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            progressDialog!!.dismiss()
                        }
                    }
                }

                // A transport failure shows a generic alert, and its OK button finishes the
                // activity.
                override fun onFailure(call: Call<ServerResponse?>, t: Throwable) {
                    showAlert_Dialog(
                        this@KUploadPostActivtiy,
                        getString(R.string.something_went_wrong),
                        getString(R.string.check_internet_try_later),
                        false
                    )
                }
            })
        }
    }

    /**
     * Toggles isSelect on every trending tag whose name equals value, so trending chips follow
     * selections made in the search dialog. trendingTags must already be loaded when this runs.
     */
    fun bottomsheetTagSelection(value: String) {
        for (i in trendingTags!!.indices) {
            if (trendingTags!![i]!!
                    .tagName == value
            ) {
                if (trendingTags!![i]!!.isSelect) {
                    trendingTags!![i]!!.isSelect = false
                    KtredingAdapter!!.notifyItemChanged(i)
                } else {
                    trendingTags!![i]!!.isSelect = true
                    KtredingAdapter!!.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Drops the chosen file, the three companion bitmaps and the thumbnail from memory; files
     * already written to disk are left in place.
     */
    private fun doNull() {
        aPicFile = null
        bitmap = null
        imagebitmap = null
        bitap = null
        vdThumbF = null
    }

    /**
     * Returns true when the file is 50 MB or larger. The size is floored to whole megabytes, so
     * 52,428,799 bytes gives 49 (false) and 52,428,800 gives 50 (true). require throws
     * IllegalArgumentException when the path is not a regular file, such as a missing path or a
     * directory.
     */
    private fun getFileSize(file: File): Boolean {
        require(file.isFile) { "Expected a file" }
        val length = file.length()
        val sizeMb = length / 1024 / 1024
        Logger.t("SIZE--->>>>").d(sizeMb.toString())
        return sizeMb >= 50
    }


    /**
     * Asks for storage read and write through Dexter and opens the picker only when both are
     * granted. A rationale request simply continues the flow, a permanent denial does nothing, and
     * errors show a toast. onSameThread delivers the callbacks on the calling thread.
     */
    private fun requestMultiplePermissions() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {

                            choosePhotoFromGallary()

                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied) {
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                        token.continuePermissionRequest()
                    }
                }).withErrorListener {
                    Toast.makeText(applicationContext, "Some Error! ", Toast.LENGTH_SHORT).show()
                }
                .onSameThread()
                .check()
    }

    /**
     * Non-cancelable alert whose Okay button only closes it; unlike showAlert_Dialog it leaves the
     * activity open, so validation messages use it. It is skipped while the activity is finishing,
     * because a dialog cannot be shown on a window that is going away.
     */
    private fun showDialog(title: String, msg: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setCancelable(false)
        val onClickListener = DialogInterface.OnClickListener { dialog, which -> dialog.cancel() }
        builder.setPositiveButton("Okay", onClickListener)
        val alertDialog: Dialog = builder.create()
        if (!isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Flips isSelect on every category tag whose name matches value, across all categories. Since
     * it toggles rather than sets, callers must call it exactly once per change of selection, or
     * the flags fall out of step.
     */
    private fun trandingTagclick(value: String) {
        if (uploadTagCategories != null) {
            run { Logger.t("trendingTagSize").d(uploadTagCategories!!.size.toString()) }
            for (i in uploadTagCategories!!.indices) {
                for (j in uploadTagCategories!![i].tags.indices) {
                    if (uploadTagCategories!![i].tags[j].tagName == value) {
                        uploadTagCategories!![i].tags[j].isSelect = !uploadTagCategories!![i].tags[j].isSelect
                    }
                }
            }
        }
    }

    /**
     * Joins selectedIDS with commas and strips the trailing one, then validates. For example,
     * ["12","7"] becomes "12,7," and then "12,7", while an empty list leaves "". An exception
     * here, for example null lists, is swallowed and strList keeps its old value.
     */
    private fun uploadFile() {
        // join the selected tag ids with commas
        try {
            val stringBuilder = StringBuilder("")
            for (hobby in selectedIDS!!) {
                stringBuilder.append(hobby)
                stringBuilder.append(",")
            }
            strList = stringBuilder.toString()
            if (strList.isNotEmpty()) {
                strList = strList.substring(0, strList.length - 1 )
            }

        } catch (e: Exception) {
        }
        // A text post needs non-empty text and at least one tag; any other mode needs a file, a
        // size under 50 MB and at least one tag. Each failed check shows a message instead of
        // uploading.
        if (post_type_id == 1) {
            if (TextUtils.isEmpty(edText!!.text.toString())) {
                showDialog( getString(R.string.alert), getString(R.string.pls_add_text))

            } else if (selectedIDS!!.isEmpty()) {
                showDialog( getString(R.string.alert), getString(R.string.selectTag))
            } else {
                UploadImage()
            }
        } else {
            if (aPicFile == null) {
                showDialog( getString(R.string.alert), getString(R.string.pls_select_s,typeName))
            } else if (getFileSize(aPicFile!!) ) {
                showDialog( getString(R.string.alert), getString(R.string.max_file_size_mb))
            } else if (selectedIDS!!.isEmpty()) {
                showDialog( getString(R.string.alert), getString(R.string.selectTag))
            } else {

                UploadImage()
            }
        }
    }

    /**
     * Starts the system picker that matches the mode, with a distinct request code per mode so
     * onActivityResult can branch: images go to IMG_RESULT, videos to RESULT_LOAD_VIDEO, and GIFs
     * use the image store filtered to image/gif with 101. Types 1 and 5 start nothing.
     */
    fun choosePhotoFromGallary() {

        if (post_type_id == 2) {// load image
            val galleryIntent = Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            galleryIntent.type = "image/*"
            startActivityForResult(
                galleryIntent,
                IMG_RESULT
            )
        } else if (post_type_id == 3) {// load video
            // call intent for gallery video
            val videoIntent = Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
            videoIntent.type = "video/*"
            startActivityForResult(
                videoIntent,
                RESULT_LOAD_VIDEO
            )
        } else if (post_type_id == 4) {// load gif
            // call intent for gallery gif
            val gifIntent = Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            gifIntent.type = "image/gif"
            startActivityForResult(
                gifIntent,
                101
            )
        }
    }

    /**
     * Draws c at the left and s starting at x = c.width on one ARGB_8888 canvas, with the height
     * taken from c. The width is c.width + s.width when c is wider, otherwise twice s.width; for
     * example c 100 px and s 120 px give a width of 240.
     */
    fun combineImages(c: Bitmap, s: Bitmap): Bitmap? {
        var cs: Bitmap? = null
        val width: Int
        val height: Int
        if (c.width > s.width) {
            width = c.width + s.width
            height = c.height
        } else {
            width = s.width + s.width
            height = c.height
        }
        cs = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val comboImage = Canvas(cs)
        comboImage.drawBitmap(c, 0f, 0f, null)
        comboImage.drawBitmap(s, c.width.toFloat(), 0f, null)
        return cs
    }

    /**
     * Opens a full-screen dialog over allTags in which typing filters the list and the search key
     * hides the keyboard. Tapping a result toggles that tag with the same three-tag limit as the
     * trending list, keeps the category and trending flags in step, refreshes the chips and closes
     * the dialog. Each opening inflates a new view and builds a new adapter.
     */
    fun mSearchTagDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_search_tag)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window!!.setGravity(Gravity.CENTER_VERTICAL)
        edtSearchTag = dialog.findViewById(R.id.edt_search_tag)
        rvSearchTaglist = dialog.findViewById(R.id.rv_search_taglist)
        tw = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // baseAdapter is assigned further down, before the dialog is shown, so it exists
                // by the time the first keystroke arrives.
                baseAdapter!!.filter.filter(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        }
        edtSearchTag!!.addTextChangedListener(tw)
        // Returning true consumes the search action; any other action is left to the default
        // handling.
        edtSearchTag!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edtSearchTag!!.windowToken, 0)
                true
            } else {
                false
            }
        }

        baseAdapter = KWordListBaseAdapter(allTags, this)
        layoutManager =  LinearLayoutManager(this)
        rvSearchTaglist!!.layoutManager = layoutManager
        rvSearchTaglist!!.addItemDecoration(DividerItemDecoration(rvSearchTaglist!!.context, layoutManager!!.orientation))
        rvSearchTaglist!!.adapter = baseAdapter
        baseAdapter!!.setOnItemClickListener { v, position ->
            edtSearchTag!!.setText("")
            // The position refers to the currently filtered list, so the item is taken from the
            // adapter and not from allTags.
            val tags = baseAdapter!!.getItem(position) as TagResponse.Tags
            if (Tagsize <= 2) {
                if (selectedStrings != null && !selectedStrings!!.contains("#" + tags.tagName)) {
                    selectedStrings!!.add("#" + tags.tagName)
                    selectedIDS!!.add(tags.tagId.toString())
                    trandingTagclick(tags.tagName)
                    bottomsheetTagSelection(tags.tagName)
                } else {
                    selectedStrings!!.remove("#" + tags.tagName)
                    selectedIDS!!.remove(tags.tagId.toString())
                    trandingTagclick(tags.tagName)
                    bottomsheetTagSelection(tags.tagName)
                }
            } else {
                if (selectedStrings != null && selectedStrings!!.contains("#" + tags.tagName)) {
                    selectedStrings!!.remove("#" + tags.tagName)
                    selectedIDS!!.remove(tags.tagId.toString())
                    trandingTagclick(tags.tagName)
                    bottomsheetTagSelection(tags.tagName)
                } else {
                    val allertToast = Toast.makeText(this, resources.getString(R.string.maximum_tags_allowed), Toast.LENGTH_SHORT)
                    allertToast.show()
                }
            }
            // The dialog closes only after the chip row has been rebuilt; selectedStrings is
            // created in onCreate, so this normally holds.
            if (selectedStrings != null) {
                setSelectedTagData()
                dialog.dismiss()
            }
        }
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Handles four results. An image pick is loaded into the companion bitmaps and passed to
     * CropActivity with request 106. A video or GIF pick is resolved to a file path. Result 106 is
     * handled only when the companion bitmap is non-null, and its result code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMG_RESULT && resultCode == RESULT_OK && null != data && data.data != null) {
            try {
                // The full-size picked bitmap is kept in both imagebitmap and bitap before the
                // crop screen is opened in CROP_MENU mode.
                imagebitmap = MediaStore.Images.Media.getBitmap(
                        this.contentResolver, data.data)
                bitap = imagebitmap
                val intent = Intent(this, CropActivity::class.java)
                intent.putExtra("MODE", MODE_CROP_MENU)
                startActivityForResult(intent, 106)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else if (requestCode == RESULT_LOAD_VIDEO && resultCode == RESULT_OK && data != null) {
            val selectedVideo = data.data
            Log.e("onCreate--->", data.data.toString())

            // The Images DATA constant names the same _data column that video and GIF rows carry,
            // so one query pattern serves both branches to get a file-system path.
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = contentResolver.query(selectedVideo!!, filePathColumn, null, null, null)
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            decodableString = cursor.getString(columnIndex)
            cursor.close( )
            relativeImageView!!.visibility = View.VISIBLE
            videoMainView!!.visibility = View.GONE
            videothumb!!.visibility = View.VISIBLE
            aPicFile = File(decodableString)
            // The mini thumbnail is round-tripped through PNG bytes and written as ssCUSTOM.jpg;
            // the fixed name means each new pick overwrites the previous thumbnail file.
            val thumb = ThumbnailUtils.createVideoThumbnail(aPicFile.toString(), MediaStore.Images.Thumbnails.MINI_KIND)
            if (thumb != null) {
                run { Logger.t("videobitmap").d("==>$thumb") }
            }
            val bytes = ByteArrayOutputStream()
            thumb?.compress(Bitmap.CompressFormat.PNG, 100, bytes)
            val bs = bytes.toByteArray()
            val decoded = BitmapFactory.decodeStream(ByteArrayInputStream(bs))
            vdThumbF = store(decoded, "ssCUSTOM.jpg", getMainDirectoryName(this))
            videothumb!!.setImageBitmap(thumb)
            linearAddVideo!!.visibility = View.GONE
        } else if (requestCode == 101 && resultCode == RESULT_OK && data != null && data.data != null) {
            val selectedgif = data.data

            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = contentResolver.query(selectedgif!!, filePathColumn, null, null, null)
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            decodableString = cursor.getString(columnIndex)
            cursor.close()
            relativeImageView!!.visibility = View.VISIBLE
            imgMainGif!!.visibility = View.VISIBLE
            run { Logger.t("path").d("==>$decodableString") }
            aPicFile = File(decodableString)
            run { Logger.t("GIF").d("==>$aPicFile") }
            // The preview uses the content URI, while the upload uses the file built from the
            // cursor path.
            imgMainGif!!.setImageURI(selectedgif)
            linearAddGif!!.visibility = View.GONE
        } else if (requestCode == 106 && bitmap != null) {
            val bytes = ByteArrayOutputStream()
            bitmap!!.compress(
                    Bitmap.CompressFormat.PNG,
                    100, bytes)
            val bs = bytes.toByteArray()
            val bitmapcmr = BitmapFactory.decodeStream(ByteArrayInputStream(bs))
            val file: File?
            file = store(bitmapcmr, System.currentTimeMillis().toString() + "CUSTOM.jpg", getMainDirectoryName(this))
            aPicFile = file
            run { Logger.t("IMAGE").d("==>$aPicFile") }

            relativeImageView!!.visibility = View.VISIBLE
            imgMainImage!!.visibility = View.VISIBLE
            linearAddGallery!!.visibility = View.GONE
            Glide.with(this)
                    .asBitmap()
                    .load(bitmapcmr)
                    .placeholder(R.drawable.img_5)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgMainImage!!)
        }
    }


    /**
     * Builds the whole screen: a themed header, the shared services, a per-mode layout and media,
     * tag loading and listeners. Tag lists and adapters are companion fields, so this method
     * resets the selection lists before any tag work starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.k_activity_uploadpost)

        val header: RelativeLayout = findViewById<RelativeLayout>(R.id.relativeHeader)!!

        val primaryColorInt = getThemeAttrValue(this, android.R.attr.colorPrimary)

        // header background with rounded bottom corners
        val cornerSize = 80F
        // Only the two bottom corners are rounded, with an 80 px radius, and the fill is tinted
        // with the theme's colorPrimary.
        val shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
                .setBottomRightCorner(CornerFamily.ROUNDED, cornerSize)
                .build()

        val backgroundFill = MaterialShapeDrawable(shapeAppearanceModel)
        backgroundFill.setTint(primaryColorInt)
        backgroundFill.setPaintStyle(Paint.Style.FILL)
        ViewCompat.setBackground(header, backgroundFill)

        sharedPreferences = getSharedPreferences(pref_name, MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(this)
        cd = ConnectionDetector(this)
        // With the default 0 no mode branch matches, so no picker is wired to a type and the
        // spinner has no labels.
        post_type_id = sharedPreferences!!.getInt("post_type_id", 0)
        contentUrl = intent.getStringExtra("contentUrl")
        isFromDuet = intent.getBooleanExtra("isFromDuet", false)
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Uploading...")
        progressDialog!!.setCanceledOnTouchOutside(false)
        nestedMainScroll = findViewById<View>(R.id.nestedMainScroll) as NestedScrollView
        relativeImageView = findViewById<View>(R.id.relativeImageView) as RelativeLayout
        imgMainImage = findViewById<View>(R.id.imgMainImage) as ImageView
        videoMainView = findViewById<View>(R.id.videoMainView) as VideoView
        if (mediaControls == null) {
            // creating an object of media controller class
            mediaControls = MediaController(this)
        }
        videothumb = findViewById<View>(R.id.videothumb) as ImageView
        imgMainGif = findViewById<View>(R.id.imgMainGif) as GifImageView
        imgCancelSelectedImage = findViewById<View>(R.id.imgCancelSelectedImage) as ImageView
        edtWriteSomething = findViewById<View>(R.id.edtWriteSomething) as EditText
        linearAddGallery = findViewById<View>(R.id.linearAddGallery) as LinearLayout
        linearAddVideo = findViewById<View>(R.id.linearAddVideo) as LinearLayout
        linearAddGif = findViewById<View>(R.id.linearAddGif) as LinearLayout
        textinput2 = findViewById<View>(R.id.textinput2) as TextInputLayout
        edText = findViewById<View>(R.id.edText) as TextInputEditText
        btnSubmit = findViewById<View>(R.id.btnSubmit) as TextView
        imgClose = findViewById<View>(R.id.imgClose) as ImageView
        imglanguage = findViewById<View>(R.id.imglanguage) as ImageView
        relativetreding = findViewById<View>(R.id.relativetreding) as RelativeLayout
        val spin = findViewById<Spinner>(R.id.postSpinner)!!
        spin.onItemSelectedListener = this
        searchEdt = findViewById<View>(R.id.searchEdt) as EditText

        searchEdt!!.isFocusable = false
        recycleviewForTredingData = findViewById<View>(R.id.recycleviewForTredingDataa) as RecyclerView
        // With no item animator, notifyItemChanged calls from tag toggles redraw chips instantly
        // instead of cross-fading.
        recycleviewForTredingData!!.itemAnimator=null
        recycleviewForTredingCategory = findViewById<View>(R.id.recycleviewForTredingCategoryy) as RecyclerView
        flowLayoutManager = FlowLayoutManager()
        flowLayoutManager!!.setAutoMeasureEnabled(true)
        // Category grid with three columns; its manager is attached in the category response.
        TredingCatgridLayoutManager = GridLayoutManager(this, 3)
        recycleviewForTagData = findViewById<View>(R.id.recycleviewForTagDataa) as RecyclerView

        TagDataflowLayoutManager = FlowLayoutManager()
        TagDataflowLayoutManager!!.setAutoMeasureEnabled(true)
        // Adds a single MarginItemDecorator only when the list has no decorations yet.
        if (recycleviewForTagData!!.itemDecorationCount == 0) {
            recycleviewForTagData!!.removeItemDecoration(MarginItemDecorator())
            recycleviewForTagData!!.addItemDecoration(MarginItemDecorator())
        }
        recycleviewForTagData!!.layoutManager = TagDataflowLayoutManager

        imgClose!!.setOnClickListener { finish() }
        // While a finger is down on the multi-line text field, the parent scroll view is told not
        // to intercept, so the field can scroll its own text; ACTION_UP releases this. Returning
        // false keeps normal EditText touch handling.
        edText!!.setOnTouchListener { v, event ->
            v.parent
                    .requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent
                        .requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        // Each mode sets typeName for the empty-file message, shows only its own input or add
        // button, and appends the same two visibility labels plus a mode-specific third one.
        if (post_type_id == 1) {
            typeName = "text"
            textinput2!!.visibility = View.VISIBLE
            linearAddGallery!!.visibility = View.GONE
            linearAddVideo!!.visibility = View.GONE
            linearAddGif!!.visibility = View.GONE
            categories.add( getString(R.string.publicaly_privatedata))
            categories.add(getString(R.string.following_privatedata))
            categories.add(getString(R.string.text_privatedata))
        } else if (post_type_id == 2) {
            typeName = "image"
            textinput2!!.visibility = View.GONE
            linearAddGallery!!.visibility = View.VISIBLE
            linearAddVideo!!.visibility = View.GONE
            linearAddGif!!.visibility = View.GONE
            categories.add( getString(R.string.publicaly_privatedata))
            categories.add(getString(R.string.following_privatedata))
            categories.add(getString(R.string.image_privatedata))
        } else if (post_type_id == 3) {
            typeName = "video"
            textinput2!!.visibility = View.GONE
            linearAddGallery!!.visibility = View.GONE
            linearAddVideo!!.visibility = View.VISIBLE
            linearAddGif!!.visibility = View.GONE
            categories.add( getString(R.string.publicaly_privatedata))
            categories.add(getString(R.string.following_privatedata))
            categories.add(getString(R.string.video_privatedata))
        } else if (post_type_id == 4) {
            typeName = "GIF"
            textinput2!!.visibility = View.GONE
            linearAddGallery!!.visibility = View.GONE
            linearAddVideo!!.visibility = View.GONE
            linearAddGif!!.visibility = View.VISIBLE
            categories.add( getString(R.string.publicaly_privatedata))
            categories.add(getString(R.string.following_privatedata))
            categories.add(getString(R.string.gif_privatedata))
        } else if (post_type_id == 5) {
            typeName = "video"
            textinput2!!.visibility = View.GONE
            imgCancelSelectedImage!!.visibility = View.GONE
            categories.add( getString(R.string.publicaly_privatedata))
            categories.add(getString(R.string.following_privatedata))
            categories.add(getString(R.string.video_privatedata))
            // Type 5 takes the recorded file directly, so no picker is shown and the cancel button
            // is hidden.
            aPicFile = File(Variables.output_filter_file)
            val thumb: Bitmap? = ThumbnailUtils.createVideoThumbnail(Variables.output_filter_file, MediaStore.Images.Thumbnails.MINI_KIND)
            if (thumb != null) {
                run { Logger.t("videobitmap").d("==>$thumb") }
            }
            // For a duet the recorded thumbnail and the thumbnail of a second video in
            // Variables.app_folder are placed side by side by combineImages; combined is forced
            // with !!, so both thumbnails must be non-null on this path.
            if (isFromDuet!!) {
                val thumb2 = ThumbnailUtils.createVideoThumbnail(Variables.app_folder + "10994.mp4", MediaStore.Images.Thumbnails.FULL_SCREEN_KIND)
                var combined: Bitmap? = null
                if (thumb2 != null && thumb != null) {
                    combined = combineImages(thumb, thumb2)
                }
                val bytes = ByteArrayOutputStream()
                combined!!.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                val bs = bytes.toByteArray()
                val bitmapsthumb = BitmapFactory.decodeStream(ByteArrayInputStream(bs))
                vdThumbF = store(bitmapsthumb, "ssCUSTOM.jpg", getMainDirectoryName(this))
                videothumb!!.setImageBitmap(combined)
                relativeImageView!!.visibility = View.VISIBLE
                videoMainView!!.visibility = View.VISIBLE
                videothumb!!.visibility = View.VISIBLE
            } else {
                val bytes = ByteArrayOutputStream()
                thumb?.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                val bs = bytes.toByteArray()
                val bitmapsthumb = BitmapFactory.decodeStream(ByteArrayInputStream(bs))
                vdThumbF = store(bitmapsthumb, "ssCUSTOM.jpg", getMainDirectoryName(this))
                videothumb!!.setImageBitmap(thumb)
                relativeImageView!!.visibility = View.VISIBLE
                videoMainView!!.visibility = View.VISIBLE
                videothumb!!.visibility = View.VISIBLE
            }
        }

        linearAddGallery!!.setOnClickListener { view: View? -> onGalleryClick(view) }
        linearAddVideo!!.setOnClickListener { view: View? -> onGalleryClick(view) }
        linearAddGif!!.setOnClickListener { view: View? -> onGalleryClick(view) }
        // Cancel clears the picked media and brings back the add button for types 2 to 4; for
        // types 1 and 5 only the stored references are cleared.
        imgCancelSelectedImage!!.setOnClickListener {
            doNull()
            if (post_type_id == 2) {
                linearAddGallery!!.visibility = View.VISIBLE
                relativeImageView!!.visibility = View.GONE
            } else if (post_type_id == 3) {
                linearAddVideo!!.visibility = View.VISIBLE
                relativeImageView!!.visibility = View.GONE
                videothumb!!.visibility = View.GONE
            } else if (post_type_id == 4) {
                linearAddGif!!.visibility = View.VISIBLE
                relativeImageView!!.visibility = View.GONE
            }
        }
        btnSubmit!!.setOnClickListener { view: View? -> uploadFile() }
        imglanguage!!.setOnClickListener { }
        searchEdt!!.setOnClickListener { view: View? -> mSearchTagDialog() }

        // The companion selection lists are recreated here, so selections left over from an
        // earlier instance are dropped.
        selectedStrings = ArrayList()
        selectedIDS = ArrayList()
        selectedTag = ArrayList()
        // With the ERM flag set, the search box and trending section are shown and saved tags are
        // restored without any server call; otherwise both are hidden and the category request
        // runs.
        if (sharedPreferences!!.getBoolean("isFromERM", false) == true) {
            Log.e("isFromERM", "true")
            val searchl: RelativeLayout = findViewById<RelativeLayout>(R.id.searchView)!!
            searchl.visiblity()
            relativetreding!!.visiblity()
            setSelectedTagDataLast()
        } else {
            Log.e("isFromERM", "false")

            val searchl: RelativeLayout = findViewById<RelativeLayout>(R.id.searchView)!!
            searchl.gone()
            relativetreding!!.gone()
            GetcategoryData()
        }
        // Called after the mode branches have filled categories, because the adapter reads that
        // list.
        spinner2meth()
        // open the selected video in an external player
        videothumb!!.setOnClickListener {
            try {
                val uri = FileProvider.getUriForFile(this, packageName + ".provider", aPicFile!!)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "video/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } catch (e: Exception) {
                Logger.d("e->" + e.message)
            }
        }
    }

    /**
     * Below API 23 storage permissions are granted at install time, so the picker opens directly;
     * newer versions go through the runtime request first.
     */
    private fun onGalleryClick(view: View?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            choosePhotoFromGallary()
        } else {
            requestMultiplePermissions()
        }
    }

    /**
     * Stores the chosen position for the upload; Android also calls this for the initial
     * selection, so index is 0 before any user choice.
     */
    override fun onItemSelected(arg0: AdapterView<*>?, view: View?, position: Int, id: Long) {
        arg0!!.getItemAtPosition(position).toString()
        index = position
        run { Logger.d("inmdex->$position") }
    }

    /**
     * Points stringArrayList at selectedStrings itself (the new ArrayList is discarded) and copies
     * its size into Tagsize. A non-empty list gets a fresh KTagDataAdapter; an empty one only
     * notifies the existing adapter, so a chip adapter must have been created earlier.
     */
    fun setSelectedTagData() {
        stringArrayList = ArrayList()
        stringArrayList = selectedStrings
        Tagsize = (selectedStrings!!.size)
        if (stringArrayList != null && stringArrayList!!.size > 0) {
            KtagdataAdapter = KTagDataAdapter(stringArrayList, selectedIDS, this)
            recycleviewForTagData!!.adapter = KtagdataAdapter
            KtagdataAdapter!!.notifyDataSetChanged()
        } else {
            KtagdataAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Restores tag names and ids saved as JSON arrays in preferences and appends them to the
     * selection lists, but only when both strings are non-empty. The chip row is rebuilt 2000 ms
     * later through a Handler on the current thread's looper, which is the main thread when
     * onCreate calls this; for example, ["#a","#b"] yields two chips and a Tagsize of 2.
     */
    fun setSelectedTagDataLast() {
        val gson = Gson()
        val shared_selectedIDS = sharedPreferences!!.getString("selectedIDS", "")
        val shared_selectedStrings = sharedPreferences!!.getString("selectedStrings", "")
        Logger.d("shared_selectedStrings--->" + shared_selectedStrings + "\nshared_selectedIDS-->" + shared_selectedIDS)
        if (shared_selectedStrings!!.isNotEmpty() ) {
            if (shared_selectedIDS!!.isNotEmpty() ) {
                val typeStr = object : TypeToken<ArrayList<String?>?>() {}.type
                val typeId = object : TypeToken<ArrayList<String?>?>() {}.type
                val listtitle = gson.fromJson<ArrayList<String>>(shared_selectedStrings, typeStr)
                val listOFIds = gson.fromJson<ArrayList<String>>(shared_selectedIDS, typeId)
                for (title in listtitle) selectedStrings!!.add(title)
                for (id in listOFIds) selectedIDS!!.add(id)
                Handler().postDelayed({
                    stringArrayList = ArrayList()
                    stringArrayList = selectedStrings
                    Tagsize = selectedStrings!!.size
                    if (stringArrayList != null && stringArrayList!!.size > 0) {
                        KtagdataAdapter = KTagDataAdapter(stringArrayList, selectedIDS, this@KUploadPostActivtiy)
                        recycleviewForTagData!!.adapter = KtagdataAdapter
                        KtagdataAdapter!!.notifyDataSetChanged()
                    } else {
                        KtagdataAdapter!!.notifyDataSetChanged()
                    }
                }, 2000)
            }
        }
    }

    /**
     * Non-cancelable alert whose only button clears the picked media, returns RESULT_OK with
     * isFinish "true" and finishes the activity, so every call ends this screen once it is
     * acknowledged. It is skipped while the activity is already finishing.
     */
    fun showAlert_Dialog(context: Context?, title: String?, message: String?, status: Boolean?) {
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.okay)) { dialog, which ->
            dialog.cancel()
            doNull()
            val returnIntent = Intent()
            returnIntent.putExtra("isFinish", "true")
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        val alertDialog: Dialog
        alertDialog = builder.create()

        // Showing Alert Message
        if (!isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Binds categories to the post spinner with custom text views. getView reloads the typeface
     * from assets on every call and stores it in tfavv. getDropDownView reads tfavv without
     * loading it, so it depends on getView having run first, which happens when the spinner draws
     * its closed state.
     */
    fun spinner2meth() {
        val dataAdapter2 = object : ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories) {
            override fun getDropDownView(position: Int, cnvtView: View?, prnt: ViewGroup): View {
                return getCustomView(position, cnvtView, prnt)
            }

            override fun getView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
                tfavv = Typeface.createFromAsset(assets, "myriadproregular.otf")
                return getCustomView(pos, cnvtView, prnt)
            }

            fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val v = super.getView(position, convertView, parent!!) as TextView

                // Padding values are raw pixels, not dp.
                v.setPadding(10, 10, 10, 10)
                v.typeface = tfavv
                return v
            }
        }
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val spinner2 = findViewById<Spinner>(R.id.postSpinner)!!
        spinner2.adapter = dataAdapter2
    }

    override fun onNothingSelected(arg0: AdapterView<*>?) {}

    /**
     * Companion state is shared by every instance and by code outside this class, and it outlives
     * the activity; only the selection lists are reset in onCreate.
     */
    companion object {
        /**
         * Request codes compared in onActivityResult: 1 for video, 512 for images, plus the
         * literals 101 for GIFs and 106 for the crop result; they must stay distinct.
         */
        private const val RESULT_LOAD_VIDEO = 1
        var MODE_CROP_MENU = "CROP_MENU"

        var KtagdataAdapter: KTagDataAdapter? = null
        var KtaglistAdapter: KTagListAdapter? = null
        var KtredingAdapter: KTredingAdapter? = null
        var recycleviewForTagData: RecyclerView? = null
        var stringArrayList: ArrayList<String>? = null
        /**
         * Tag names with a "#" prefix, kept in step with selectedIDS by adding and removing in
         * pairs.
         */
        var selectedStrings: ArrayList<String>? = null
        var selectedIDS: ArrayList<String>? = null
        var selectedTag: ArrayList<Int>? = null
        /**
         * Count that gates adding tags (adding is allowed while it is at most 2); refreshed by
         * setSelectedTagData and RemoveBg.
         */
        var Tagsize = 0
        var recycleviewForTredingData: RecyclerView? = null

        var trendingTags: ArrayList<TagResponse.TrendingTags?>? = null
        var TagDataflowLayoutManager: FlowLayoutManager? = null
        var Taglist: ArrayList<TagResponse.Tags>? = null

        private const val IMG_RESULT = 512
        var bitmap: Bitmap? = null
        var imagebitmap: Bitmap? = null
        var bitap: Bitmap? = null

        /**
         * Sets Tagsize to one less than the current selectedStrings size without removing anything
         * from the lists itself. It strips every "#" and clears isSelect on the first matching
         * trending tag, notifying its row; an exception there is swallowed. It then clears the
         * flag on the first match in each category. For example, "#dance" with three tags selected
         * gives a Tagsize of 2 and the name "dance".
         */
        @JvmStatic
        fun RemoveBg(value: String) {
            Tagsize = (selectedStrings!!.size) - 1
            run { Logger.t("tagSize").d(selectedStrings!!.size.toString()) }
            val chekcvalue = value.replace("#", "")
            try {

                for (i in trendingTags!!.indices) {
                    if (trendingTags!![i]!!.tagName == chekcvalue) {
                        trendingTags!![i]!!.isSelect = false
                        KtredingAdapter!!.notifyItemChanged(i)
                        break
                    }
                }
            } catch (e: Exception) {
            }
            if (uploadTagCategories!!.isNotEmpty()) {
                for (i in uploadTagCategories!!.indices) {
                    for (j in uploadTagCategories!![i].tags.indices) {
                        if (uploadTagCategories!![i].tags[j].tagName == chekcvalue) {
                            uploadTagCategories!![i].tags[j].isSelect = false
                            // break leaves only the inner loop, so each category still gets
                            // checked for its own matching tag.
                            break
                        }
                    }
                }
            }
        }

        /**
         * Starts as an empty list and is replaced by each category response; RemoveBg and
         * trandingTagclick read it.
         */
        var uploadTagCategories : ArrayList<TagResponse.UploadTagCategories>? = ArrayList()

        /**
         * Returns the PICAD folder under the app's external Pictures directory, creating one level
         * with mkdir when it is missing. App-specific external directories need no storage
         * permission from API 19 on.
         */
        fun getMainDirectoryName(context: Context): File {
            val mainDirectory = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "PICAD")

            // create the directory if it is not present
            if (!mainDirectory.exists()) {
                mainDirectory.mkdir()
            }
            return mainDirectory
        }

        /**
         * Writes bm as a JPEG at quality 85 to saveFilePath/fileName, creating missing parent
         * folders and overwriting any file with that name. A failure only prints a stack trace,
         * and the File is returned anyway, possibly missing or partly written.
         */
        fun store(bm: Bitmap, fileName: String?, saveFilePath: File): File {
            val dir = File(saveFilePath.absolutePath)
            if (!dir.exists()) dir.mkdirs()
            val file = File(saveFilePath.absolutePath, fileName)
            try {
                val fOut = FileOutputStream(file)
                bm.compress(Bitmap.CompressFormat.JPEG, 85, fOut)
                fOut.flush()
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return file
        }
    }
}
