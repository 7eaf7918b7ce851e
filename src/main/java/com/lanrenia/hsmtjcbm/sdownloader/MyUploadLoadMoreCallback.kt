/*
 * Handles the server's reply to a request for the next page of uploads. The body is decrypted with
 * the activity and parsed as JSON, and each returned item becomes an ActionHelp appended to the
 * shared static MyUploadActivity.getVideoList. After a page is handled, the recycler view's pool
 * is cleared and the adapter is told the new list size; an empty page also switches off further
 * loading. Network failures, non-200 codes, decryption errors and JSON errors all end quietly, and
 * the adapter is not told of any change.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MyUploadLoadMoreCallback(private val myUploadActivity: MyUploadActivity) : Callback<String> {
    override fun onFailure(
        call: Call<String>,
        t: Throwable
    ) {
    }

    override fun onResponse(
        call: Call<String>,
        response: Response<String>
    ) {
        // Only a 200 reply is processed, and its body is then assumed to be non-null.
        if (response.code() == 200) {
            val value = response.body()!!
            var jsonObject: JSONObject? = null
            try {
                // Any exception from decryption or from building the JSONObject returns before the
                // list is touched.
                jsonObject = JSONObject(Crypto.decrypt(value, myUploadActivity.activity))
            } catch (e: Exception) {
                return
            }
            try {
                val jsonObject1 = jsonObject!!
                // A false status leaves both the list and the adapter as they were.
                if (jsonObject1.getBoolean("status")) {
                    // Drop the trailing placeholder item before appending the next page
                    if (MyUploadActivity.getVideoList.size > 0) {
                        MyUploadActivity.getVideoList.removeAt(MyUploadActivity.getVideoList.size - 1)
                    }
                    val jsonArray = jsonObject1.getJSONArray("generalInformations")
                    if (jsonArray.length() > 0) {
                        // This counter goes up once per non-empty page, not once per item.
                        myUploadActivity.adShowUp++
                        for (j in 0 until jsonArray.length()) {
                            val jsonObject3 = jsonArray.getJSONObject(j)
                            val mId = jsonObject3.getInt("id")
                            val mGroupId = jsonObject3.getInt("groupId")
                            // When the activity's newActioType is 6 or 7, that value replaces
                            // every item's own actionType.
                            val mActionType: Int = if (myUploadActivity.newActioType != 6 && myUploadActivity.newActioType != 7) {
                                jsonObject3.getInt("actionType")
                            } else {
                                myUploadActivity.newActioType
                            }
                            val mLanguageId = jsonObject3.getInt("languageId")
                            val mUpdatedBy = jsonObject3.getInt("uploadedBy")
                            val mUserName = jsonObject3.getString("userName")
                            val mUserStatus = jsonObject3.getString("userStatus")
                            val mUserImage = jsonObject3.getString("userImage")
                            val mData = jsonObject3.getString("data")
                            val mHeight = jsonObject3.getInt("height")
                            val mWidth = jsonObject3.getInt("width")
                            val mBlurImage = jsonObject3.getString("blurImage")
                            val mThumb = jsonObject3.getString("thumb")
                            val mLike = jsonObject3.getInt("like")
                            val mComment = jsonObject3.getInt("comment")
                            val mShare = jsonObject3.getInt("share")
                            val status = jsonObject3.getBoolean("status")
                            // The isComment field is read here and stored as isCommentb, while the
                            // isLike field below goes to isLike.
                            val islike = jsonObject3.getBoolean("isComment")
                            val isLiked = jsonObject3.getBoolean("isLike")
                            val caption = jsonObject3.getString("caption").trim()
                            val isFollow = jsonObject3.getBoolean("isFollow")
                            val tagsStr = jsonObject3.getString("tags")
                            val tags = ArrayList<Tags>()
                            // Tags come as "id,name;id,name;..."
                            val tagsStrArr = tagsStr.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            // For "3,funny;5,news" this loop yields the tags (3, funny) and (5,
                            // news). An empty string splits into one empty entry, which
                            // dropLastWhile removes, so no tags are added.
                            for (str in tagsStrArr.indices) {
                                val tags1 = Tags()
                                tags1.tagId = Integer.parseInt(tagsStrArr[str].split(",".toRegex())[0])
                                tags1.tagName = tagsStrArr[str].split(",".toRegex())[1]
                                tags.add(tags1)
                            }
                            val actionHelp = ActionHelp("status")
                            actionHelp.caption = caption
                            actionHelp.id = mId
                            actionHelp.groupId = mGroupId
                            actionHelp.action = mActionType
                            actionHelp.languageId = mLanguageId
                            actionHelp.uploadedBy = mUpdatedBy
                            actionHelp.userName = mUserName
                            actionHelp.userStatus = mUserStatus
                            actionHelp.userImage = mUserImage
                            actionHelp.height = mHeight
                            actionHelp.width = mWidth
                            actionHelp.blurImage = mBlurImage
                            actionHelp.data = mData
                            // The watermark falls back to data when the key is absent, empty or
                            // the literal text "null". For example, a missing dataWatermark with
                            // data "a.mp4" stores "a.mp4".
                            var mDataWatermark = if (jsonObject3.has("dataWatermark")) {
                                jsonObject3.getString("dataWatermark")
                            } else {
                                null
                            }
                            if (mDataWatermark != null && mDataWatermark.isNotEmpty() && mDataWatermark != "null") {
                            } else {
                                mDataWatermark = mData
                            }
                            actionHelp.dataWatermark = mDataWatermark
                            actionHelp.videoThumb = mThumb
                            actionHelp.like = mLike
                            actionHelp.comment = mComment
                            actionHelp.share = mShare
                            actionHelp.status = status
                            actionHelp.isLike = isLiked
                            actionHelp.isCommentb = islike
                            actionHelp.isFollow = isFollow
                            actionHelp.tagList = tags
                            MyUploadActivity.getVideoList.add(actionHelp)
                        }
                    } else {
                        // An empty array marks the end of the list, yet the trailing item was
                        // still removed above.
                        myUploadActivity.videoAdapter!!.setMoreDataAvailable(false)
                    }
                    // Clearing the pool discards cached view holders, so none are reused when the
                    // adapter redraws the changed list.
                    MyUploadActivity.recyclerView.recycledViewPool.clear()
                    // This runs for both empty and non-empty pages. A JSONException partway
                    // through the items skips this call but keeps the items already added.
                    myUploadActivity.videoAdapter!!.notifyDataChangedNew(MyUploadActivity.getVideoList.size)
                }
            } catch (ignored: JSONException) {
            }
        }
    }
}
