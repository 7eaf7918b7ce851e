/*
 * Handles the reply to a Retrofit request whose string body is decrypted with Crypto, parsed as
 * JSON and turned into ActionHelp items that are appended to MyUploadActivity's static
 * getVideoList. Depending on uploadActivity.newActioType, it then shows the items either in a new
 * linear list (types other than 6 and 7) or in the activity's staggered grid (types 6 and 7).
 * FromMyUploadRedirectAdapter is wrapped in an ad adapter only when an ad id is stored and the
 * app's installer is one of two listed packages. The callback reads and writes static views and
 * the shared list on MyUploadActivity, so these must exist before the reply arrives. Apart from
 * the early return when the activity is gone, the handled outcomes hide the progress bar, and the
 * error outcomes swap the recycler view for llNodata.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.nativead.GoogleUnifiedAdAdapter
import app.ads.nativead.GridAdAdapter
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromMyUploadRedirectAdapter
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.tktk.tokvdo.R
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bound to one MyUploadActivity and holds no state of its own; all results are written into that
 * activity's fields and its static recyclerView, llNodata and getVideoList.
 */
class GetCategoryCallback(
    private val uploadActivity: MyUploadActivity,
) : Callback<String> {

    /**
     * Chooses by HTTP code: 200 is decrypted and rendered, 404 shows the common error text, and
     * any other code tries to show the server's own message from the error body.
     */
    override fun onResponse(callback: Call<String>, response: Response<String>) {
        // Nothing is touched when the activity reference is null, so the progress bar and views
        // keep their current state.
        val activity = uploadActivity.activity ?: return
        if (response.code() == 200) {
            val body = response.body()!!
            var jObj: JSONObject? = null
            try {
                val decryptedString = Crypto.decrypt(body, activity)
                jObj = JSONObject(decryptedString)
            } catch (e: Exception) {
                // the generic error view is shown when the body can't be decrypted or parsed
                uploadActivity.hideprogressbar()
                MyUploadActivity.recyclerView.setVisibility(View.GONE)
                MyUploadActivity.llNodata!!.setVisibility(View.VISIBLE)
                uploadActivity.nodata!!.setText(uploadActivity.getString(R.string.common_error))
                return
            }
            try {
                // A false top-level status means there is nothing to show; the empty view appears,
                // but the nodata text is not set, so it keeps whatever text it had before.
                if (!jObj!!.getBoolean("status")) {
                    MyUploadActivity.recyclerView.setVisibility(View.GONE)
                    MyUploadActivity.llNodata!!.setVisibility(View.VISIBLE)
                    uploadActivity.hideprogressbar()
                    return
                }
                // Items are appended to the shared list, which is not cleared here, so repeated
                // successful replies accumulate in getVideoList.
                val removePlacement = jObj.getJSONArray("generalInformations")
                val list_count: Int = removePlacement.length()
                var l = 0
                // The count check plus do-while visits indexes 0 until list_count, and skips the
                // loop entirely for an empty array.
                if (list_count > 0) {
                    do {
                        val actionHelp: ActionHelp
                        val noObj = removePlacement.getJSONObject(l)
                        val id = noObj.getInt("id")
                        val groupId: Int = noObj.getInt("groupId")
                        // On screens of type 6 or 7 the activity's type replaces each item's own
                        // actionType, so every item added there carries that same action value.
                        val action: Int = if (uploadActivity.newActioType == 6 || uploadActivity.newActioType == 7) {
                            uploadActivity.newActioType
                        } else {
                            noObj.getInt("actionType")
                        }
                        val languageId = noObj.getInt("languageId")
                        val uploadedBy = noObj.getInt("uploadedBy")
                        val userName = noObj.getString("userName")
                        val userStatus = noObj.getString("userStatus")
                        val userImage = noObj.getString("userImage")
                        val data = noObj.getString("data")
                        val videoHeight = noObj.getInt("height")
                        val videoWidth = noObj.getInt("width")
                        val blurimage = noObj.getString("blurImage")
                        val videoThumb = noObj.getString("thumb")
                        val videoLike = noObj.getInt("like")
                        val videoComment = noObj.getInt("comment")
                        val videoShare = noObj.getInt("share")
                        val videoStatus = noObj.getBoolean("status")
                        var isCommentb = noObj.getBoolean("isComment")
                        var isLikeb = noObj.getBoolean("isLike")
                        val caption = noObj.getString("caption").trim()
                        val tags = ArrayList<Tags>()
                        val tagSplit = noObj.getString("tags")
                        val items: Array<String>
                        // Tags arrive as "id,name" pairs joined by ";" with trailing empty pieces
                        // dropped; for example "3,funny;8,music;" gives two entries, and an empty
                        // string gives none, because its single empty piece is dropped.
                        items = tagSplit.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // each tag entry is "id,name"
                        for (k in items.indices) {
                            val tgs = Tags()
                            // Each entry must contain a comma with an integer before it; the text
                            // before the first comma becomes the id and the text between the first
                            // and second comma becomes the name.
                            tgs.setTagId(Integer.parseInt(items[k].split(",".toRegex())[0]))
                            tgs.setTagName(items[k].split(",".toRegex())[1])
                            tags.add(tgs)
                        }
                        run {
                            actionHelp = ActionHelp("status")
                            actionHelp.caption = caption
                            actionHelp.id = id
                            actionHelp.groupId = groupId
                            actionHelp.action = action
                            actionHelp.languageId = languageId
                            actionHelp.uploadedBy = uploadedBy
                            actionHelp.userName = userName
                            actionHelp.userStatus = userStatus
                            actionHelp.userImage = userImage
                            actionHelp.height = videoHeight
                            actionHelp.width = videoWidth
                            actionHelp.blurImage = blurimage
                            actionHelp.data = data

                            // The watermarked URL falls back to data when the key is absent,
                            // empty, or holds a JSON null, which getString returns as the text
                            // "null".
                            if(noObj.has("dataWatermark")){
                                var dataWatermark = noObj.getString("dataWatermark")
                                if(dataWatermark.isNullOrEmpty() || dataWatermark == "null"){
                                    actionHelp.dataWatermark = data

                                }else{
                                    actionHelp.dataWatermark = noObj.getString("dataWatermark")

                                }
                            }else{
                                actionHelp.dataWatermark = data
                            }
                            actionHelp.videoThumb = videoThumb
                            actionHelp.like = videoLike
                            actionHelp.comment = videoComment
                            actionHelp.share = videoShare
                            actionHelp.isStatus = videoStatus
                            actionHelp.isLike = isLikeb
                            actionHelp.isCommentb = isCommentb
                            actionHelp.tagList = tags
                            // The finished item goes straight into the static list that the
                            // adapters below are built over.
                            MyUploadActivity.getVideoList.add(actionHelp)
                        }
                        l++
                    } while (l < list_count)
                }
                // Types 6 and 7 take the grid path further down; every other type gets the linear
                // list.
                if (uploadActivity.newActioType != 6 && uploadActivity.newActioType != 7) {

                    if (MyUploadActivity.getVideoList.isNotEmpty()) {

                        MyUploadActivity.recyclerView.visibility = View.VISIBLE
                        MyUploadActivity.llNodata!!.visibility = View.GONE
                        // A new LinearLayoutManager is created on each reply and stored on the
                        // activity before being attached.
                        uploadActivity.layoutManager = LinearLayoutManager(activity)
                        MyUploadActivity.recyclerView.setLayoutManager(uploadActivity.layoutManager)
                        MyUploadActivity.recyclerView.setItemViewCacheSize(50)
                        MyUploadActivity.recyclerView.setItemAnimator(null)
                        // The adapter is rebuilt over the whole shared list, which includes items
                        // from earlier replies.
                        uploadActivity.videoAdapter = FromMyUploadRedirectAdapter(
                            activity,
                            MyUploadActivity.getVideoList,
                            5
                        )
                        val pref = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)

                        val editor = pref.edit()

                        val myList =
                            listOf("com.android.vending", "com.google.android.feedback")
                        val validAdIds: ArrayList<String> = ArrayList(myList)

                        // The installer name is null when no installer is recorded; in that case,
                        // or for any package outside the two listed, nadId stays null and no ads
                        // are used.
                        val installer =
                            activity.packageManager.getInstallerPackageName(activity.packageName)

                        // ads only for installs from the listed stores
                        val nadId: String? = if (installer == null || !validAdIds.contains(installer)) {
                            null
                        } else {
                            pref.getString("nadId", null)
                        }
                        // The ad and no-ad branches install different load-more and Kamao listener
                        // classes, to match whether the recycler holds the ad wrapper or
                        // videoAdapter itself.
                        if (nadId != null) {
                            //Ad list
                            val builder: GoogleUnifiedAdAdapter.UnifiedAdBuilder =
                                GoogleUnifiedAdAdapter.UnifiedAdBuilder.create(nadId, uploadActivity.videoAdapter)
                            builder.setAlwaysShow(false)
                            // The wrapper is kept on the activity as gAdapter and becomes the
                            // recycler's adapter, while listeners and change notifications still
                            // go to videoAdapter.
                            uploadActivity.gAdapter = builder.build()
                            uploadActivity.videoAdapter!!.setLoadMoreListener(
                                LoadMoreListener(
                                    uploadActivity
                                )
                            )
                            uploadActivity.videoAdapter!!.setKamaoListaner(KamaoListener())
                            MyUploadActivity.recyclerView.setAdapter(uploadActivity.gAdapter)
                            // Clearing the recycled view pool stops view holders created by the
                            // previously attached adapter from being reused with the new one.
                            MyUploadActivity.recyclerView.getRecycledViewPool().clear()
                            uploadActivity.videoAdapter!!.notifyDataChanged()
                        } else {
                            uploadActivity.videoAdapter!!.setLoadMoreListener(
                                LoadMoreListenerNoAd(
                                    uploadActivity
                                )
                            )
                            uploadActivity.videoAdapter!!.setKamaoListaner(KamaoListenerNoAd())
                            // Fixed size is set only when no ad wrapper is attached.
                            MyUploadActivity.recyclerView.setHasFixedSize(true)
                            MyUploadActivity.recyclerView.setAdapter(uploadActivity.videoAdapter)
                            MyUploadActivity.recyclerView.getRecycledViewPool().clear()
                            uploadActivity.videoAdapter!!.notifyDataChanged()
                        }
                        uploadActivity.hideprogressbar()

                    } else {
                        MyUploadActivity.recyclerView.visibility = View.GONE
                        MyUploadActivity.llNodata!!.visibility = View.VISIBLE
                        uploadActivity.hideprogressbar()
                    }
                } else {
                    // In the grid path the ad decision is made before the emptiness check, so that
                    // a placeholder can be put in front; any exception here is only printed, and
                    // rendering continues.
                    try {

                        val pref = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)

                        val editor = pref.edit()

                        val myList =
                            listOf("com.android.vending", "com.google.android.feedback")
                        val validAdIds: ArrayList<String> = ArrayList(myList)

                        val installer =
                            activity.packageManager.getInstallerPackageName(activity.packageName)

                        val nadId: String? = if (installer == null || !validAdIds.contains(installer)) {
                            null
                        } else {
                            pref.getString("nadId", null)
                        }

                        // empty first item when ads are enabled
                        if (nadId != null) {
                            val actionHelp = ActionHelp("status")
                            actionHelp.id = 0
                            actionHelp.data = ""
                            // The placeholder goes in at index 0 before the emptiness check, so
                            // with ads on the list is never empty and the grid is shown even when
                            // the server sent no items.
                            MyUploadActivity.getVideoList.add(0, actionHelp)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (MyUploadActivity.getVideoList.isNotEmpty()) {
                        MyUploadActivity.recyclerView.visibility = View.VISIBLE
                        MyUploadActivity.llNodata!!.visibility = View.GONE
                        // The grid reuses the activity's existing staggeredGridLayoutManager
                        // instead of creating one, so that field must be set before this reply
                        // arrives.
                        MyUploadActivity.recyclerView.setLayoutManager(uploadActivity.staggeredGridLayoutManager)
                        MyUploadActivity.recyclerView.setItemViewCacheSize(50)
                        MyUploadActivity.recyclerView.setItemAnimator(null)
                        uploadActivity.videoAdapter = FromMyUploadRedirectAdapter(
                            uploadActivity.activity!!,
                            MyUploadActivity.getVideoList,
                            5
                        )
                        // The installer and ad id are read again here and give the same nadId as
                        // the block above.
                        val pref = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)

                        val editor = pref.edit()

                        val myList =
                            listOf("com.android.vending", "com.google.android.feedback")
                        val validAdIds: ArrayList<String> = ArrayList(myList)

                        val installer =
                            activity.packageManager.getInstallerPackageName(activity.packageName)

                        val nadId: String? = if (installer == null || !validAdIds.contains(installer)) {
                            null
                        } else {
                            pref.getString("nadId", null)
                        }
                        if (nadId != null) {

                            val nadAd = GridAdAdapter.GridAdBuilder.create(nadId, uploadActivity.videoAdapter)
                            nadAd.setForceLoad(false)
                            // Unlike the linear path, the grid ad wrapper is kept only in a local
                            // variable and is not stored on the activity.
                            val gAdapter = nadAd.build()
                            uploadActivity.videoAdapter!!.setLoadMoreListener(
                                LoadMoreListenerStaggered(
                                    uploadActivity
                                )
                            )
                            uploadActivity.videoAdapter!!.setKamaoListaner(KamaoListenerStaggered())
                            MyUploadActivity.recyclerView.setAdapter(gAdapter)
                            MyUploadActivity.recyclerView.getRecycledViewPool().clear()
                            uploadActivity.videoAdapter!!.notifyDataChanged()
                        } else {
                            uploadActivity.videoAdapter!!.setLoadMoreListener(
                                LoadMoreListenerStaggeredNoAd(
                                    uploadActivity
                                )
                            )
                            uploadActivity.videoAdapter!!.setKamaoListaner(KamaoListenerStaggeredNoAd())
                            MyUploadActivity.recyclerView.setHasFixedSize(true)
                            MyUploadActivity.recyclerView.setAdapter(uploadActivity.videoAdapter)
                            MyUploadActivity.recyclerView.getRecycledViewPool().clear()
                            uploadActivity.videoAdapter!!.notifyDataChanged()
                        }
                        uploadActivity.hideprogressbar()
                    } else {
                        MyUploadActivity.recyclerView.visibility = View.GONE
                        MyUploadActivity.llNodata!!.visibility = View.VISIBLE
                        uploadActivity.hideprogressbar()
                    }
                }
            } catch (e: JSONException) {
                uploadActivity.hideprogressbar()
            }
        } else if (response.code() == 404) {
            uploadActivity.hideprogressbar()
            MyUploadActivity.recyclerView.setVisibility(View.GONE)
            MyUploadActivity.llNodata!!.setVisibility(View.VISIBLE)
            uploadActivity.nodata!!.setText(uploadActivity.getString(R.string.common_error))
        } else {
            // The progress bar is hidden first; the error body is then read as JSON, and its
            // "message" field is shown as the empty-view text.
            uploadActivity.hideprogressbar()
            try {
                val error = response.errorBody()!!.string()
                val jObjError = JSONObject(error)
                MyUploadActivity.recyclerView.visibility = View.GONE
                MyUploadActivity.llNodata!!.setVisibility(View.VISIBLE)
                uploadActivity.nodata!!.text = jObjError.getString("message")
            } catch (e: JSONException) {
                MyUploadActivity.recyclerView.setVisibility(View.GONE)
                MyUploadActivity.llNodata!!.setVisibility(View.VISIBLE)
                uploadActivity.nodata!!.setText(uploadActivity.getString(R.string.common_error))
            } catch (e: Exception) {
                MyUploadActivity.recyclerView.setVisibility(View.GONE)
                MyUploadActivity.llNodata!!.setVisibility(View.VISIBLE)
                uploadActivity.nodata!!.setText(uploadActivity.getString(R.string.common_error))
            }
        }
    }

    /**
     * Called when the request produced no HTTP response at all; it shows the same common error
     * view as a 404.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        uploadActivity.hideprogressbar()
        MyUploadActivity.recyclerView.setVisibility(View.GONE)
        MyUploadActivity.llNodata!!.setVisibility(View.VISIBLE)
        uploadActivity.nodata!!.setText(uploadActivity.getString(R.string.common_error))
    }
}
