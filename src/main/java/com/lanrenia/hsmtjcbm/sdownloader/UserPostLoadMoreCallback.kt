/*
 * Appends the next page of posts to the shared UserPostActivity.getVideoList when a load-more
 * request returns. A 200 body is decrypted with Crypto and parsed. When status is true, the
 * trailing list entry is removed, and each entry of generalInformations becomes an ActionHelp
 * unless its post or uploader is hidden. The adapter is then told the new list size, and an empty
 * page marks that no more data is available. Non-200 codes, decrypt errors, a false status and
 * network failures leave the list untouched.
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

internal class UserPostLoadMoreCallback(private val userPostActivity: UserPostActivity) :
    Callback<String> {
    override fun onResponse(callback: Call<String>, response: Response<String>) {
        if (response.code() == 200) {
            val data = response.body()!!
            var mainObject: JSONObject? = null
            try {
                val decycriptedData = Crypto.decrypt(data, userPostActivity.activity)
                mainObject = JSONObject(decycriptedData)
            } catch (ex: Exception) {
                // A decrypt or parse failure returns silently and leaves the trailing entry in
                // place.
                return
            }
            try {
                // Any missing or mistyped key throws JSONException, which is swallowed: posts
                // already added stay in the list, but the adapter is not notified.
                if (mainObject!!.getBoolean("status")) {
                    // drop the trailing loading placeholder
                    if (UserPostActivity.getVideoList.size > 0) {
                        // The size check keeps an empty list from being indexed at -1.
                        UserPostActivity.getVideoList.removeAt(UserPostActivity.getVideoList.size.toInt() - 1)
                    }
                    val array = mainObject.getJSONArray("generalInformations")
                    if (array.length() > 0) {
                        // Counted once for each non-empty page, not once for each post.
                        userPostActivity.adShowUp = userPostActivity.adShowUp + 1
                        for (i in 0 until array.length()) {
                            val Jobject = array.getJSONObject(i)
                            val help = ActionHelp("status")
                            // Hidden posts are skipped before any other field is read, so they
                            // never reach the list.
                            if (CommonUtils2.isPostOrUserHidden(
                                    userPostActivity.activity,
                                    Jobject.getInt("id").toString(),
                                    Jobject.getInt("uploadedBy").toString()
                                )
                            ) {
                                continue
                            }
                            val stringCaption = Jobject.getString("caption")
                            val binstr =
                                stringCaption.trim()
                            help.setCaption(binstr)
                            help.setId(Jobject.getInt("id"))
                            help.setGroupId(Jobject.getInt("groupId"))
                            // A newActioType of 6 or 7 replaces the server value for every post on
                            // the page. For example, with newActioType 7 each post gets 7, and
                            // with 4 each post keeps its own actionType.
                            var actionType =
                                if (userPostActivity.newActioType != 6 && userPostActivity.newActioType != 7)
                                    Jobject.getInt("actionType") else userPostActivity.newActioType
                            help.setAction(actionType)
                            help.setLanguageId(Jobject.getInt("languageId"))
                            help.setUploadedBy(Jobject.getInt("uploadedBy"))
                            help.setUserName(Jobject.getString("userName"))
                            help.setUserStatus(Jobject.getString("userStatus"))
                            help.setUserImage(Jobject.getString("userImage"))
                            help.setHeight(Jobject.getInt("height"))
                            help.setWidth(Jobject.getInt("width"))
                            help.setBlurImage(Jobject.getString("blurImage"))
                            help.setData(Jobject.getString("data"))
                            // Falls back to data when the key is absent, empty, or holds the text
                            // "null", which getString returns for a JSON null.
                            if (Jobject.has("dataWatermark")) {
                                if (Jobject.getString("dataWatermark")
                                        .isNullOrEmpty() || Jobject.getString("dataWatermark")
                                        .equals("null")
                                ) {
                                    help.setDataWatermark(Jobject.getString("data"))
                                } else {
                                    help.setDataWatermark(Jobject.getString("dataWatermark"))
                                }
                            } else {
                                help.setDataWatermark(Jobject.getString("data"))
                            }
                            help.setVideoThumb(Jobject.getString("thumb"))
                            help.setLike(Jobject.getInt("like"))
                            help.setComment(Jobject.getInt("comment"))
                            help.setShare(Jobject.getInt("share"))
                            help.setStatus(Jobject.getBoolean("status"))
                            // Same setter name as the Int like count above, but the Boolean
                            // argument selects a different overload.
                            help.setLike(Jobject.getBoolean("isLike"))
                            help.setCommentb(Jobject.getBoolean("isComment"))
                            help.setFollow(Jobject.getBoolean("isFollow"))

                            // For example, "3,funny;7,cats;" splits into "3,funny" and "7,cats"
                            // once the trailing empty piece is dropped, which gives tag 3 named
                            // funny and tag 7 named cats. An empty string yields no tags.
                            val tags =
                                Jobject.getString("tags").split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val tagss: ArrayList<Tags> = ArrayList<Tags>()

                            for (j in tags.indices) {
                                val tag = Tags()
                                tag.setTagId(Integer.parseInt(tags[j].split(",".toRegex())[0]))
                                tag.setTagName(tags[j].split(",".toRegex())[1])
                                tagss.add(tag)
                            }

                            help.setTagList(tagss)
                            UserPostActivity.getVideoList.add(help)
                        }
                    } else {
                        // An empty page marks the adapter as having no more data, and the trailing
                        // entry has already been removed above.
                        userPostActivity.videoAdapter!!.setMoreDataAvailable(false)
                    }
                    // Also runs for empty pages, so the adapter is notified even when nothing was
                    // added.
                    UserPostActivity.recyclerView.getRecycledViewPool().clear()
                    userPostActivity.videoAdapter!!.notifyDataChangedNew(UserPostActivity.getVideoList.size.toInt())
                }
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Network failures are ignored and leave the list and its trailing entry unchanged.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {}

}
