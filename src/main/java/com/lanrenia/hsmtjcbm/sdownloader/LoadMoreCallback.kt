/*
 * Handles the response to a paged "load more" request for the tag category screen and merges the
 * new page into the video list that TagCategoryActivity holds statically. On HTTP 200 it decrypts
 * the body with Crypto, parses it as JSON and, if "status" is true, drops the list's last entry.
 * It then turns each visible item of "generalInformations" into an ActionHelp and appends it. At
 * the end it clears the RecyclerView's recycled view pool and notifies the activity's adapter. An
 * empty page instead tells the adapter that no more data is available.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadMoreCallback(private val tagCategoryActivity: TagCategoryActivity) :
    Callback<String> {
    override fun onResponse(
        callback: Call<String>,
        response: Response<String>
    ) {
        // Any other status code, like onFailure, leaves the list and the adapter untouched.
        if (response.code() == 200) {
            val encryptedResult = response.body()!!
            // Any exception from decryption or parsing becomes null, and the check below treats
            // that like a false status, so nothing changes.
            val jsonObject = try {
                val result = Crypto.decrypt(encryptedResult, tagCategoryActivity.activity)
                JSONObject(result)
            } catch (e: Exception) {
                null
            }
            try {
                // A missing "status" key throws JSONException, which the outer catch swallows.
                if (jsonObject != null && jsonObject.getBoolean("status")) {
                    val videoList = TagCategoryActivity.getVideoList!!
                    // The last entry is removed even when the page turns out empty, so a list of
                    // 11 items becomes 10 before this page's items are appended.
                    if (videoList.size > 0) videoList.removeAt(videoList.size - 1)
                    val jsonarray = jsonObject.getJSONArray("generalInformations")
                    // adShowUp grows by one per non-empty page, however many of its items the
                    // hidden filter later skips.
                    if (jsonarray.length() > 0) {
                        tagCategoryActivity.adShowUp += 1
                        if (jsonarray.length() > 0) {
                            run {
                                var i = 0
                                while (i < jsonarray.length()) {
                                    val jw = jsonarray.getJSONObject(i)
                                    val id = jw.getInt("id")
                                    val uploadedBy = jw.getInt("uploadedBy")
                                    // Items whose post id or uploader CommonUtils reports as
                                    // hidden are skipped without being read further.
                                    if (!CommonUtils.isPostOrUserHidden(
                                            tagCategoryActivity.activity,
                                            id.toString(),
                                            uploadedBy.toString()
                                        )
                                    ) {
                                        // If a field is missing or has the wrong type, a
                                        // JSONException ends the loop here. Items already appended
                                        // stay in the list, but the adapter refresh below is
                                        // skipped.
                                        val groupId = jw.getInt("groupId")
                                        val actionType = jw.getInt("actionType")
                                        val languageId = jw.getInt("languageId")
                                        val userName = jw.getString("userName")
                                        val userStatus = jw.getString("userStatus")
                                        val userImage = jw.getString("userImage")
                                        val data = jw.getString("data")
                                        val height = jw.getInt("height")
                                        val width = jw.getInt("width")
                                        val blurimage = jw.getString("blurImage")
                                        val thumb = jw.getString("thumb")
                                        val like = jw.getInt("like")
                                        val comment = jw.getInt("comment")
                                        val share = jw.getInt("share")
                                        val pstatus = jw.getBoolean("status")
                                        val commentb = jw.getBoolean("isComment")
                                        val blist = jw.getBoolean("isLike")
                                        val caption = jw.getString("caption")
                                        val capt = caption.trim()
                                        val follow = jw.getBoolean("isFollow")
                                        val taglist = jw.getString("tags")
                                        val arrayList = ArrayList<Tags>()
                                        // Tags arrive as "id,name" entries separated by ';'
                                        val array = taglist.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                        // For "3,Funny;7,Love;" the split yields "3,Funny" and
                                        // "7,Love" once the trailing empty piece is dropped,
                                        // giving Tags(3, "Funny") and Tags(7, "Love"). An empty
                                        // string also yields no tags.
                                        for (j in array.indices) {
                                            val bean = Tags()
                                            val arr =
                                                array[j].split(",".toRegex())
                                            bean.tagId = arr[0].toInt()
                                            bean.tagName = arr[1]
                                            arrayList.add(bean)
                                        }
                                        val adapter = ActionHelp("status")
                                        adapter.caption = capt
                                        adapter.id = id
                                        adapter.groupId = groupId
                                        adapter.action = actionType
                                        adapter.languageId = languageId
                                        adapter.uploadedBy = uploadedBy
                                        adapter.userName = userName
                                        adapter.userStatus = userStatus
                                        adapter.userImage = userImage
                                        adapter.height = height
                                        adapter.width = width
                                        adapter.blurImage = blurimage
                                        adapter.data = data
                                        // The watermarked URL falls back to data when the key is
                                        // absent, empty, or holds the literal text "null".
                                        if (jw.has("dataWatermark")) {
                                            val dataWatermark = jw.getString("dataWatermark")
                                            if (dataWatermark.isNotEmpty() && jw.getString(
                                                    "dataWatermark"
                                                ) != "null"
                                            ) adapter.dataWatermark =
                                                jw.getString("dataWatermark") else adapter.dataWatermark =
                                                data
                                        } else adapter.dataWatermark = data
                                        adapter.videoThumb = thumb
                                        adapter.like = like
                                        adapter.comment = comment
                                        adapter.share = share
                                        adapter.status = pstatus
                                        adapter.isLike = blist
                                        adapter.isCommentb = commentb
                                        adapter.isFollow = follow
                                        adapter.tagList = arrayList
                                        // The list is shared through TagCategoryActivity's
                                        // companion, so the adapter sees the appended item once it
                                        // is notified below.
                                        videoList.add(adapter)
                                    }
                                    i++
                                }
                            }
                        }
                    } else {
                        // An empty page disables further paging. The pool is still cleared and the
                        // adapter still refreshed, so the removed last entry disappears from the
                        // screen.
                        tagCategoryActivity.videoAdapter!!.setMoreDataAvailable(false)
                    }
                    // The pool is cleared first, so the refresh binds fresh view holders instead
                    // of reusing cached ones.
                    TagCategoryActivity.recyclerView!!.recycledViewPool.clear()
                    tagCategoryActivity.videoAdapter!!.notifyDataChanged()
                }
            } catch (ignored: JSONException) {
            }
        }
    }

    /**
     * Network failures are ignored: there is no retry, and the list and adapter stay as they were.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {}
}
