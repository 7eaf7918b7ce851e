/*
 * Handles the server reply for a category's post list. A 200 body is decrypted with Crypto and
 * parsed as JSON, and each entry that CommonUtils2 does not report as hidden becomes an ActionHelp
 * appended to the shared getVideoList. The shared recyclerView then either shows a fresh
 * MainAllVideoAdapter or is replaced by the llNodata panel with a message. The installer package
 * and a stored preference decide whether that adapter is wrapped in a GoogleUnifiedAdAdapter, and
 * the same choice picks which listener classes are attached. Non-200 replies and request failures
 * end in the no-data panel with an error text.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity.Companion.getVideoList
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity.Companion.recyclerView
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.tktk.tokvdo.R
import app.ads.nativead.GoogleUnifiedAdAdapter
import ads.nativeview.CommonUtils2
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds only the activity; every result is written into its views and fields and into the
 * companion recyclerView and getVideoList.
 */
class GetCategoryCallback(private val categoryActivity: OtherCategoryActivity) : Callback<String> {
    override fun onResponse(callback: Call<String?>, response: Response<String?>) {
        // Declared outside the try so the second try block can read it; the only path that leaves
        // it null returns before the !! below.
        var jsonObject: JSONObject? = null
        // When categoryActivity.activity is null the method returns at once, leaving the progress
        // bar and every view as they were.
        if (categoryActivity.activity == null) {
            return
        }
        if (response.code() == 200) {
            val body = response.body()!!
            try {
                val decrypted = Crypto.decrypt(body, categoryActivity.activity)
                jsonObject = JSONObject(decrypted)
            } catch (e: Exception) {
                categoryActivity.hideprogressbar()
                recyclerView.visibility = View.GONE
                categoryActivity.llNodata!!.setVisibility(View.VISIBLE)
                categoryActivity.nodata!!.text = categoryActivity.getString(R.string.common_error)
                return
            }
            try {
                // A false top-level status skips the list and shows the server's own message in
                // the else branch below.
                if (jsonObject!!.getBoolean("status")) {
                    val jSONArray = jsonObject.getJSONArray("generalInformations")
                    val length = jSONArray.length()
                    val context = categoryActivity.activity
                    // getVideoList is not cleared here, so the entries of a later response are
                    // added after the ones already held.
                    if (length > 0) {
                        for (i in 0 until length) {
                            val jSONObject = jSONArray.getJSONObject(i)
                            val post_id = jSONObject.getInt("id")
                            val uploadedBy = jSONObject.getInt("uploadedBy")
                            val id = post_id.toString()
                            val id2 = uploadedBy.toString()
                            // An entry is skipped when either its post id or its uploader id is
                            // reported hidden; both ids are passed as strings.
                            if (CommonUtils2.isPostOrUserHidden(
                                    context,
                                    id,
                                    id2
                                )
                            ) continue
                            val group_id = jSONObject.getInt("groupId")
                            val action_type = jSONObject.getInt("actionType")
                            val language_id = jSONObject.getInt("languageId")
                            val user_name = jSONObject.getString("userName")
                            val user_status = jSONObject.getString("userStatus")
                            val user_image = jSONObject.getString("userImage")
                            val blur_image = jSONObject.getString("blurImage")
                            val data = jSONObject.getString("data")
                            val thumb = jSONObject.getString("thumb")
                            val like = jSONObject.getInt("like")
                            val comment = jSONObject.getInt("comment")
                            val height = jSONObject.getInt("height")
                            val width = jSONObject.getInt("width")
                            val share = jSONObject.getInt("share")
                            // Each getInt, getString or getBoolean throws JSONException when its
                            // key is missing, which abandons the rest of the loop.
                            val allActionHelp = ActionHelp("status")
                            val status = jSONObject.getBoolean("status")
                            val comment2 = jSONObject.getBoolean("isComment")
                            val like2 = jSONObject.getBoolean("isLike")
                            val caption = jSONObject.getString("caption")
                            val caption2 = caption.trim()
                            val isfollow = jSONObject.getBoolean("isFollow")
                            val tags = jSONObject.getString("tags")
                            val tagList = ArrayList<Tags>()
                            // tags arrive as "id,name;id,name;..."
                            for (obj in tags.split(";".toRegex()).dropLastWhile { it == "" }
                                .toTypedArray()) {
                                // For "3,Funny;7,Sports;" the split yields "3,Funny", "7,Sports"
                                // and a trailing empty string that dropLastWhile removes, giving
                                // two Tags: (3, "Funny") and (7, "Sports"). An empty tags string
                                // likewise yields no tags, and every other piece needs an integer
                                // before a comma.
                                val tags2 = Tags()
                                tags2.tagId = (obj.split(",".toRegex())[0]
                                    .toInt())
                                tags2.tagName = (
                                        obj.split(",".toRegex())[1]
                                        )
                                tagList.add(tags2)
                            }
                            allActionHelp.caption = caption2
                            allActionHelp.id = post_id
                            allActionHelp.groupId = group_id
                            allActionHelp.action = action_type
                            allActionHelp.languageId = language_id
                            allActionHelp.uploadedBy = uploadedBy
                            allActionHelp.userName = user_name
                            allActionHelp.userStatus = user_status
                            allActionHelp.height = height
                            allActionHelp.width = width
                            allActionHelp.blurImage = blur_image
                            allActionHelp.userImage = user_image
                            allActionHelp.data = data
                            // dataWatermark falls back to data when the key is absent, when its
                            // value is empty, or when it is the literal text "null".
                            if (jSONObject.has("dataWatermark")) {
                                if (jSONObject.getString("dataWatermark").isNotEmpty() && jSONObject.getString(
                                        "dataWatermark"
                                    ) != "null"
                                ) {
                                    val dataWatermark = jSONObject.getString("dataWatermark")
                                    allActionHelp.dataWatermark = dataWatermark
                                } else {
                                    allActionHelp.dataWatermark = data
                                }
                            } else {
                                allActionHelp.dataWatermark = data
                            }
                            allActionHelp.videoThumb = thumb
                            allActionHelp.like = like
                            allActionHelp.comment = comment
                            allActionHelp.share = share
                            allActionHelp.status = status
                            allActionHelp.isLike = like2
                            allActionHelp.isCommentb = comment2
                            allActionHelp.isFollow = isfollow
                            allActionHelp.tagList = tagList
                            getVideoList!!.add(allActionHelp)
                        }
                    }
                    // The check covers the whole shared list, so the empty message appears only
                    // when nothing has been kept from this or any earlier response, such as a
                    // first page whose posts are all hidden.
                    if (getVideoList!!.isEmpty()) {
                        recyclerView.visibility = View.GONE
                        categoryActivity.llNodata!!.setVisibility(View.VISIBLE)
                        categoryActivity.nodata!!.text =
                            "इस टैग में अभी सामग्री नहीं है. कृपया दूसरी सामग्री देखे या कुछ देर बाद देखे."
                    } else {
                        recyclerView.visibility = View.VISIBLE
                        categoryActivity.llNodata!!.setVisibility(View.GONE)
                        // A new vertical layout manager and a new adapter are created on every
                        // non-empty success and stored on the activity.
                        categoryActivity.layoutManager = LinearLayoutManager(
                            context, LinearLayoutManager.VERTICAL, false
                        )
                        recyclerView.layoutManager = categoryActivity.layoutManager
                        // Up to 50 off-screen item views are kept out of the recycling pool, and
                        // with no item animator notifyDataChanged redraws without change
                        // animations.
                        recyclerView.setItemViewCacheSize(50)
                        recyclerView.itemAnimator = null
                        val categoryList = categoryActivity.categoryArray
                        // The adapter gets mode 1, the activity's categoryArray and the intent's
                        // tagId, which is 0 when the extra is absent.
                        val tagId = categoryActivity.intent.getIntExtra("tagId", 0)
                        categoryActivity.videoAdapter =
                            MainAllVideoAdapter(
                                context!!,
                                getVideoList!!,
                                1,
                                categoryList,
                                tagId
                            )
                        val sharedPreferences = context!!.getSharedPreferences(
                            "EASYMONEY",
                            Context.MODE_PRIVATE
                        )
                        sharedPreferences.edit()
                        val compatibleInstallerPackageIds =
                            listOf("com.android.vending", "com.google.android.feedback")
                        val installerPackageName = context
                            .packageManager
                            .getInstallerPackageName(context.getPackageName())
                        // native ads only for Play Store installs that have an ad unit id stored
                        var z = true
                        // z starts true and turns false when the installer name is null or is not
                        // one of the two listed packages. A non-null nadId is needed as well, so
                        // an install with a null installer name gets no wrapper even when nadId is
                        // stored.
                        if (installerPackageName == null || !compatibleInstallerPackageIds.contains(
                                installerPackageName
                            )
                        ) {
                            z = false
                        }
                        z = z && sharedPreferences.getString("nadId", null) != null
                        if (z) {
                            // The builder wraps videoAdapter using the stored nadId, and the
                            // RecyclerView shows the wrapper while data changes are still
                            // signalled on videoAdapter.
                            val builder = GoogleUnifiedAdAdapter.UnifiedAdBuilder.create(
                                sharedPreferences.getString("nadId", null),
                                categoryActivity.videoAdapter
                            )
                            categoryActivity.gAdapter = builder.build()
                            categoryActivity.videoAdapter!!.loadMoreListener =
                                OtherCategoryLoadMoreListener(categoryActivity)
                            categoryActivity.videoAdapter!!.kamaoListner =
                                OtherCategoryActionListener()
                            categoryActivity.videoAdapter!!.hataoListner =
                                OtherCategoryHataoListener(categoryActivity)
                            recyclerView.adapter = categoryActivity.gAdapter
                            // Clearing the recycled pool discards view holders made for the
                            // previous adapter before the new one binds.
                            recyclerView.recycledViewPool.clear()
                            categoryActivity.videoAdapter!!.notifyDataChanged()
                        } else {
                            // Without the wrapper, the second set of listener classes is attached
                            // and videoAdapter itself becomes the RecyclerView's adapter.
                            categoryActivity.videoAdapter!!.loadMoreListener =
                                OtherCategoryLoadMoreListener2(categoryActivity)
                            categoryActivity.videoAdapter!!.kamaoListner =
                                OtherCategoryActionListener2()
                            categoryActivity.videoAdapter!!.hataoListner =
                                OtherCategoryHataoListener2(categoryActivity)
                            recyclerView.setHasFixedSize(true)
                            recyclerView.adapter = categoryActivity.videoAdapter
                            recyclerView.recycledViewPool.clear()
                            categoryActivity.videoAdapter!!.notifyDataChanged()
                        }
                    }
                } else {
                    recyclerView.visibility = View.GONE
                    categoryActivity.llNodata!!.setVisibility(View.VISIBLE)
                    // A language_index of 2 selects messageHindi; 1, which is also the default for
                    // a missing key, and every other value select message.
                    if (categoryActivity.sharedPreferences.getInt("language_index", 1) == 1) {
                        categoryActivity.nodata!!.text =
                            jsonObject.getString("message")
                    } else if (categoryActivity.sharedPreferences.getInt("language_index", 1) == 2) {
                        categoryActivity.nodata!!.text =
                            jsonObject.getString("messageHindi")
                    } else {
                        categoryActivity.nodata!!.text =
                            jsonObject.getString("message")
                    }
                    // The progress bar is hidden here because the return skips the shared
                    // hideprogressbar call after the try.
                    categoryActivity.hideprogressbar()
                    return
                }
            } catch (e: JSONException) {
            }
            // Reached both after a list has been shown and after a JSONException is caught, so the
            // progress bar is hidden in either case.
            categoryActivity.hideprogressbar()
        } else if (response.code() == 404) {
            categoryActivity.hideprogressbar()
            recyclerView.visibility = View.GONE
            categoryActivity.llNodata!!.setVisibility(View.VISIBLE)
            categoryActivity.nodata!!.text = categoryActivity.getString(R.string.common_error)
        } else {
            // For status codes other than 200 and 404, the error body is read as JSON to show its
            // message. A body that is not JSON, a missing message or a null error body all fall
            // back to the common_error text.
            categoryActivity.hideprogressbar()
            try {
                val errorJson = JSONObject(response.errorBody()!!.string())
                recyclerView.visibility = View.GONE
                categoryActivity.llNodata!!.setVisibility(View.VISIBLE)
                categoryActivity.nodata!!.text =
                    errorJson.getString("message")
            } catch (e: JSONException) {
                recyclerView.visibility = View.GONE
                categoryActivity.llNodata!!.setVisibility(View.VISIBLE)
                categoryActivity.nodata!!.text = categoryActivity.getString(R.string.common_error)
            } catch (e: Exception) {
                recyclerView.visibility = View.GONE
                categoryActivity.llNodata!!.setVisibility(View.VISIBLE)
                categoryActivity.nodata!!.text = categoryActivity.getString(R.string.common_error)
            }
        }
    }

    /**
     * Retrofit calls this when the request could not complete or its response could not be
     * processed; the same no-data panel is shown with common_error.
     */
    override fun onFailure(call: Call<String?>, t: Throwable) {
        categoryActivity.hideprogressbar()
        recyclerView.visibility = View.GONE
        categoryActivity.llNodata!!.setVisibility(View.VISIBLE)
        categoryActivity.nodata!!.text = categoryActivity.getString(R.string.common_error)
    }
}
