/*
 * Handles a paged load-more response for OtherCategoryActivity. On HTTP 200 it decrypts the body
 * with Crypto and parses it as JSON. When status is true, it appends each post not reported
 * hidden, as an ActionHelp, to the shared OtherCategoryActivity.getVideoList, then refreshes the
 * static recyclerView and the activity's videoAdapter with the new list size. An empty page
 * instead tells the adapter that no more data exists. A non-200 code, a decryption or parse
 * failure, or a failed request leaves the list and adapter unchanged, except for posts already
 * appended before a JSONException.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import ads.nativeview.CommonUtils2
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the activity to reach its context, ad counter and adapter, while the list and recycler
 * view are read statically from OtherCategoryActivity.
 */
class OtherCategoryActivityLoadMoreCallback(private val activity: OtherCategoryActivity) : Callback<String?> {
    override fun onResponse(call: Call<String?>, response: Response<String?>) {
        if (response.code() == 200) {
            val result1 = response.body()!!
            var responseObject: JSONObject? = null
            try {
                // Any exception from decrypting or parsing is swallowed and leaves responseObject
                // null, which the status check below treats as no data.
                responseObject = JSONObject(Crypto.decrypt(result1, activity.activity))
            } catch (ignored: Exception) {
            }
            try {
                // A missing object or a false status leaves the list untouched.
                if (responseObject?.getBoolean("status") == true) {
                    // getVideoList must already be set, or this throws before the list is touched.
                    val languageList = OtherCategoryActivity.getVideoList!!
                    // Whenever the list is not empty, its last entry is dropped before the new
                    // page is appended; a page that later fails parsing still loses that entry.
                    if (languageList.size > 0)
                        languageList.removeAt(languageList.size - 1)
                    ArrayList<Any>().clear()
                    val jsonArray = responseObject!!.getJSONArray("generalInformations")
                    if (jsonArray.length() > 0) {
                        // Only non-empty pages count, so an empty page never increments adShowUp.
                        activity.adShowUp = activity.adShowUp + 1
                        val length = jsonArray.length()
                        if (length > 0) {
                            for (i in 0 until length) {
                                val postObj = jsonArray.getJSONObject(i)
                                val id = postObj.getInt("id")
                                val uploadedById = postObj.getInt("uploadedBy")
                                // Posts whose id or uploader id CommonUtils2 reports as hidden are
                                // skipped, so a page can add fewer items than the array holds.
                                val isCheckPostReportIsHide = CommonUtils2.isPostOrUserHidden(activity.activity, id.toString(), uploadedById.toString())
                                if (!isCheckPostReportIsHide) {
                                    // Each getter throws JSONException on a missing or mistyped
                                    // key, which abandons this and all later posts in the page;
                                    // posts already added stay in the list, and the adapter is not
                                    // notified.
                                    val groupId = postObj.getInt("groupId")
                                    val action = postObj.getInt("actionType")
                                    val languageIdTag = postObj.getInt("languageId")
                                    val userName = postObj.getString("userName")
                                    val userStatus = postObj.getString("userStatus")
                                    val userImage = postObj.getString("userImage")
                                    val blurImage = postObj.getString("blurImage")
                                    val data = postObj.getString("data")
                                    val height = postObj.getInt("height")
                                    val width = postObj.getInt("width")
                                    val videoThumb = postObj.getString("thumb")
                                    val like = postObj.getInt("like")
                                    val comment = postObj.getInt("comment")
                                    val share = postObj.getInt("share")
                                    val status = postObj.getBoolean("status")
                                    val isComment = postObj.getBoolean("isComment")
                                    val isLike = postObj.getBoolean("isLike")
                                    val caption = postObj.getString("caption")
                                    val isFollow = postObj.getBoolean("isFollow")
                                    val tags = postObj.getString("tags")
                                    val allTagList = ArrayList<Tags>()
                                    // Tags come as "id,name;id,name;..."
                                    val firstSplitLine = tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                    // Example: "3,Funny;7,Love;" gives Tags (3, Funny) and (7,
                                    // Love) because the trailing empty piece is dropped, and an
                                    // empty string gives no tags.
                                    for (j in firstSplitLine.indices) {
                                        val tagData = Tags()
                                        tagData.tagId = firstSplitLine[j].split(",".toRegex())[0].toInt()
                                        tagData.tagName = firstSplitLine[j].split(",".toRegex())[1]
                                        allTagList.add(tagData)
                                    }
                                    // Every post built here is constructed with the fixed string
                                    // status.
                                    val actionHelp = ActionHelp("status")
                                    actionHelp.caption = caption.trim().toString()
                                    actionHelp.id = id
                                    actionHelp.groupId = groupId
                                    actionHelp.action = action
                                    actionHelp.languageId = languageIdTag
                                    actionHelp.uploadedBy = uploadedById
                                    actionHelp.userName = userName
                                    actionHelp.userStatus = userStatus
                                    actionHelp.height = height
                                    actionHelp.width = width
                                    actionHelp.userImage = userImage
                                    actionHelp.blurImage = blurImage
                                    actionHelp.data = data
                                    // The watermark URL is used only when present, non-empty and
                                    // not the literal text null; otherwise the plain data value is
                                    // used.
                                    if (postObj.has("dataWatermark") && !postObj.getString("dataWatermark").isNullOrEmpty() && postObj.getString("dataWatermark") != "null") {
                                        val getObj = postObj.getString("dataWatermark")
                                        actionHelp.dataWatermark = getObj
                                    } else {
                                        actionHelp.dataWatermark = data
                                    }
                                    actionHelp.videoThumb = videoThumb
                                    actionHelp.like = like
                                    actionHelp.comment = comment
                                    actionHelp.share = share
                                    actionHelp.status = status
                                    actionHelp.isLike = isLike
                                    actionHelp.isCommentb = isComment
                                    actionHelp.isFollow = isFollow
                                    actionHelp.tagList = allTagList
                                    languageList.add(actionHelp)
                                }
                            }
                        }
                    } else {
                        // An empty generalInformations array marks the end of paging; the pool
                        // clear and refresh below still run.
                        activity.videoAdapter!!.isMoreDataAvailable = false
                    }
                    // Clearing the recycled view pool discards cached item views, so rows are
                    // rebuilt rather than reused after the list changes.
                    OtherCategoryActivity.recyclerView.recycledViewPool.clear()
                    activity.videoAdapter!!.notifyDataChangedNew(languageList.size)
                }
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * A failed request changes nothing: the list keeps its entries and the adapter is not
     * notified.
     */
    override fun onFailure(call: Call<String?>, t: Throwable) {}
}
