/*
 * Handles the Retrofit reply for one tag's post list. It decrypts the string body with Crypto and
 * parses it as JSON. Each post that CommonUtils2 does not hide becomes an ActionHelp appended to
 * the companion getVideoList, and then either the list or the no-data panel is shown. The callback
 * works only through TagCategoryActivity's companion recyclerView and getVideoList and the
 * activity's llNodata, nodata, layoutManager, videoAdapter and gAdapter, so those views and the
 * list must exist before the request is enqueued. When the app came from an approved installer and
 * prefs hold "nadId", the video adapter is wrapped in a GoogleUnifiedAdAdapter; otherwise it is
 * attached directly, and each branch installs its own listener set.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.nativead.GoogleUnifiedAdAdapter
import ads.nativeview.CommonUtils2
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity.Companion.getVideoList
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity.Companion.recyclerView
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.tktk.tokvdo.R
import java.util.Arrays
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps nothing but the owning activity; all state it reads or changes lives on that activity or
 * its companion.
 */
class TagCategoryActivityGetCategoryCallback(private val tagActivity: TagCategoryActivity) :
    Callback<String> {
    /**
     * A transport or conversion failure gets the same treatment as an unreadable body: the
     * progress bar is hidden, the list is hidden and the common_error text is shown.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        tagActivity.hideprogressbar()
        recyclerView!!.visibility = View.GONE
        tagActivity.llNodata!!.visibility = View.VISIBLE
        tagActivity.nodata!!.text = tagActivity.getString(R.string.common_error)
    }

    override fun onResponse(callback: Call<String>, response: Response<String>) {
        val activity = tagActivity.activity
        // If the activity is gone, the reply is dropped entirely, including hiding the progress
        // bar.
        if (activity != null) {
            if (response.code() == 200) {
                val encryptedData = response.body()!!
                var responseObject: JSONObject? = null
                // Any decrypt or JSON parse failure leaves responseObject null, which the next
                // block turns into the common_error screen instead of a crash.
                try {
                    val decryptedData = Crypto.decrypt(encryptedData, activity)
                    responseObject = JSONObject(decryptedData)
                } catch (ignored: Exception) {
                }
                // Only JSONException is caught here, for example a key missing from one post. That
                // stops the loop part way, keeps the posts already appended, leaves the views
                // unchanged, and still reaches hideprogressbar below.
                try {
                    if (responseObject == null) {
                        recyclerView!!.visibility = View.GONE
                        tagActivity.llNodata!!.visibility = View.VISIBLE
                        tagActivity.nodata!!.text = tagActivity.getString(R.string.common_error)
                    } else if (responseObject.getBoolean("status")) {
                        val dataObject = responseObject.getJSONArray("generalInformations")
                        val length = dataObject.length()

                        // An empty array skips the loop but still falls through to the emptiness
                        // check. Since getVideoList is appended to and never cleared here, that
                        // check also counts entries added before this reply.
                        if (length > 0) {
                            for (i in 0 until length) {
                                val newObject = dataObject.getJSONObject(i)
                                val id = newObject.getInt("id")
                                val uploadedBy = newObject.getInt("uploadedBy")

                                // Skip hidden posts and posts of hidden users
                                if (!CommonUtils2.isPostOrUserHidden(
                                        activity,
                                        id.toString(),
                                        uploadedBy.toString()
                                    )
                                ) {
                                    val groupId = newObject.getInt("groupId")
                                    val actionType = newObject.getInt("actionType")
                                    val languageId = newObject.getInt("languageId")
                                    val userName = newObject.getString("userName")
                                    val userStatus = newObject.getString("userStatus")
                                    val userImage = newObject.getString("userImage")
                                    val data = newObject.getString("data")
                                    val height = newObject.getInt("height")
                                    val width = newObject.getInt("width")
                                    val blurImage = newObject.getString("blurImage")
                                    val thumb = newObject.getString("thumb")
                                    val like = newObject.getInt("like")
                                    val comment = newObject.getInt("comment")
                                    val share = newObject.getInt("share")
                                    val status = newObject.getBoolean("status")
                                    val isComment = newObject.getBoolean("isComment")
                                    val isLike = newObject.getBoolean("isLike")
                                    val caption =
                                        newObject.getString("caption").trim()
                                    val isFollow = newObject.getBoolean("isFollow")
                                    val tags = newObject.getString("tags")
                                    val tagList: ArrayList<Tags> = ArrayList()

                                    // Tags come as "id,name" pairs separated by ';'
                                    val items = tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                                        .toTypedArray()

                                    for (element in items) {
                                        val tag = Tags()

                                        tag.tagId = (element.split(",".toRegex())[0].toInt())

                                        tag.tagName = (element.split(",".toRegex())[1])

                                        tagList.add(tag)
                                    }
                                    val actionHelp = ActionHelp("status")
                                    actionHelp.caption = caption
                                    actionHelp.id = id
                                    actionHelp.groupId = groupId
                                    actionHelp.action = actionType
                                    actionHelp.languageId = languageId
                                    actionHelp.uploadedBy = uploadedBy
                                    actionHelp.userName = userName
                                    actionHelp.userStatus = userStatus
                                    actionHelp.userImage = userImage
                                    actionHelp.data = data
                                    actionHelp.height = height
                                    actionHelp.width = width
                                    actionHelp.blurImage = blurImage
                                    // dataWatermark falls back to data when the key is missing, is
                                    // empty, or holds the literal text "null", so it is never left
                                    // unset for a kept post.
                                    if (newObject.has("dataWatermark")){
                                        val wMark = newObject.getString("dataWatermark")
                                        if (wMark.isNotEmpty() && wMark != "null") {
                                            actionHelp.dataWatermark = wMark
                                        }else{
                                            actionHelp.dataWatermark = data
                                        }
                                    }else{
                                        actionHelp.dataWatermark = data
                                    }
                                    actionHelp.videoThumb = thumb
                                    actionHelp.like = like
                                    actionHelp.comment = comment
                                    actionHelp.share = share
                                    actionHelp.status = status
                                    actionHelp.isLike = isLike
                                    actionHelp.isCommentb = isComment
                                    actionHelp.isFollow = isFollow
                                    actionHelp.tagList = tagList

                                    // Appends to the list shared through the companion, which is
                                    // the same list handed to MainAllVideoAdapter below.
                                    getVideoList!!.add(actionHelp)
                                }
                            }
                        }


                        // This is also true when every returned post was hidden by CommonUtils2.
                        if (getVideoList!!.isEmpty()) {
                            recyclerView!!.visibility = View.GONE
                            tagActivity.llNodata!!.visibility = View.VISIBLE
                            // This fixed Hindi message is used whatever language_index says,
                            // unlike the server-message branch below.
                            tagActivity.nodata!!.text = "इस टैग में अभी सामग्री नहीं है. कृपया दूसरी सामग्री देखे या कुछ देर बाद देखे."
                        } else {
                            recyclerView!!.visibility = View.VISIBLE
                            tagActivity.llNodata!!.visibility = View.GONE
                            // A new LinearLayoutManager is made on every successful reply. The
                            // manager, cache size and animator go to the view found by
                            // R.id.recycler_view, while the adapter and visibility go through the
                            // companion recyclerView.
                            tagActivity.layoutManager = LinearLayoutManager(activity)
                            tagActivity.findViewById<RecyclerView>(R.id.recycler_view)
                                .setLayoutManager(tagActivity.layoutManager)

                            // Keeps up to 50 off-screen item views attached so they are not
                            // rebound when scrolled back into view.
                            tagActivity.findViewById<RecyclerView>(R.id.recycler_view).setItemViewCacheSize(50)

                            tagActivity.findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = null
                            // A fresh adapter is built over the shared list on each reply; the tag
                            // id comes from the "tagId" intent extra, or 0 when it is absent.
                            tagActivity.videoAdapter = MainAllVideoAdapter(
                                activity,
                                getVideoList!!,
                                4,
                                tagActivity.categoryArray,
                                tagActivity.intent.getIntExtra("tagId", 0)
                            )
                            val prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                            val editor = prefs.edit()
                            // getInstallerPackageName returns null for apps not installed through
                            // a store, which leaves ADMOB_AD_UNIT_ID null and selects the branch
                            // without ads.
                            val approvedInstallers: MutableList<String> = ArrayList(
                                Arrays.asList(
                                    "com.android.vending",
                                    "com.google.android.feedback"
                                )
                            )
                            val installer = activity.packageManager.getInstallerPackageName(
                                activity.packageName
                            )
                            // The native ad id is only used for installs from an approved store
                            var ADMOB_AD_UNIT_ID: String? = null
                            if (installer != null && approvedInstallers.contains(installer)) {
                                // Stays null when "nadId" has never been saved in the EASYMONEY
                                // prefs, even for an approved installer.
                                ADMOB_AD_UNIT_ID = if (prefs.getString("nadId", null) != null) {
                                    prefs.getString("nadId", null)
                                } else {
                                    null
                                }
                            }
                            // With ads, the RecyclerView shows gAdapter, which wraps videoAdapter.
                            // Listeners and data changes therefore still go to videoAdapter, and
                            // its notifyDataChanged is called only after the wrapper is attached.
                            if (ADMOB_AD_UNIT_ID != null) {
                                tagActivity.gAdapter = GoogleUnifiedAdAdapter.UnifiedAdBuilder.create(
                                    ADMOB_AD_UNIT_ID, tagActivity.videoAdapter
                                ).setAlwaysShow(false).build()
                                tagActivity.videoAdapter!!.setLoadMoreListener(
                                    LoadMoreIndexListener(
                                        tagActivity
                                    )
                                )
                                tagActivity.videoAdapter!!.setKamaoListaner(NoOpActionListener())
                                tagActivity.videoAdapter!!.setHataoListner(
                                    RemoveItemListener(
                                        tagActivity
                                    )
                                )
                                recyclerView!!.adapter = tagActivity.gAdapter
                                // Clearing the pool stops holders made for an earlier adapter from
                                // being reused with the new one.
                                recyclerView!!.recycledViewPool.clear()

                                tagActivity.videoAdapter!!.notifyDataChanged()
                            } else {
                                // Without ads, the other listener classes are installed and
                                // videoAdapter is attached directly.
                                tagActivity.videoAdapter!!.setLoadMoreListener(
                                    LoggingLoadMoreListener(
                                        tagActivity
                                    )
                                )
                                tagActivity.videoAdapter!!.setKamaoListaner(SecondNoOpActionListener())
                                tagActivity.videoAdapter!!.setHataoListner(
                                    SecondRemoveItemListener(
                                        tagActivity
                                    )
                                )
                                recyclerView!!.setHasFixedSize(true)
                                // disableItemAnimator is reached inside with(tagActivity), so it
                                // resolves as a RecyclerView extension declared in that activity's
                                // scope.
                                with(tagActivity) { recyclerView!!.disableItemAnimator() }
                                recyclerView!!.adapter = tagActivity.videoAdapter
                                recyclerView!!.recycledViewPool.clear()
                                tagActivity.videoAdapter!!.notifyDataChanged()
                            }
                        }
                    } else {
                        recyclerView!!.visibility = View.GONE
                        tagActivity.llNodata!!.visibility = View.VISIBLE
                        // The message key follows language_index, which defaults to 1: a value of
                        // 2 reads "messageHindi", and any other value reads "message". A missing
                        // key throws a JSONException, which the catch below swallows.
                        val lang: Int = tagActivity.sharedPreferences.getInt("language_index", 1)
                        if (lang == 1) {
                            tagActivity.nodata!!.text = responseObject.getString("message")
                        } else if (lang == 2) {
                            tagActivity.nodata!!.text = responseObject.getString("messageHindi")
                        } else {
                            tagActivity.nodata!!.text = responseObject.getString("message")
                        }
                    }
                } catch (ignored2: JSONException) {
                }
                tagActivity.hideprogressbar()
            } else if (response.code() == 404) {
                tagActivity.hideprogressbar()
                recyclerView!!.visibility = View.GONE
                tagActivity.llNodata!!.visibility = View.VISIBLE
                tagActivity.nodata!!.text = tagActivity.getString(R.string.common_error)
            } else {
                tagActivity.hideprogressbar()
                try {
                    val errorData = response.errorBody()!!.string()
                    val errorObject = JSONObject(errorData)
                    recyclerView!!.visibility = View.GONE
                    tagActivity.llNodata!!.visibility = View.VISIBLE
                    tagActivity.nodata!!.text = errorObject.getString("message")
                } catch (ex: JSONException) {
                    recyclerView!!.visibility = View.GONE
                    tagActivity.llNodata!!.visibility = View.VISIBLE
                    tagActivity.nodata!!.text = tagActivity.getString(R.string.common_error)
                } catch (ex: Exception) {
                    recyclerView!!.visibility = View.GONE
                    tagActivity.llNodata!!.visibility = View.VISIBLE
                    tagActivity.nodata!!.text = tagActivity.getString(R.string.common_error)
                }
            }
        }
    }
}
