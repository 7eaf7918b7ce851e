/*
 * Handles the reply to a Retrofit request whose body is an encrypted string, turning it into post
 * entries for UserPostActivity and setting up that activity's RecyclerView. A 200 body is
 * decrypted with Crypto and parsed as JSON. Each entry not hidden by CommonUtils2 becomes an
 * ActionHelp with its Tags list and is appended to the shared getVideoList. The activity's
 * newActioType then chooses either a vertical linear list or the activity's staggered grid, and
 * nadId decides whether the post adapter is wrapped in a native-ad adapter. Error paths hide the
 * progress bar and switch the screen from the list to the llNodata panel.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.nativead.GoogleUnifiedAdAdapter
import app.ads.nativead.GridAdAdapter
import ads.nativeview.CommonUtils2
import ads.nativeview.hide
import ads.nativeview.show
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity.Companion.getVideoList
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity.Companion.recyclerView
import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromUserPostRedirectAdapter
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.tktk.tokvdo.R
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Writes directly to the activity's views and adapters and to the companion recyclerView and
 * getVideoList, so it needs those views to still exist when Retrofit calls back.
 */
class UserPostCategoryCallback(private val userPostActivity: UserPostActivity):Callback<String>{
    /**
     * Runs when no HTTP response arrived at all, and shows the shared common error text in place
     * of the list.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        userPostActivity.hideprogressbar()
            recyclerView.hide()
            userPostActivity.llNodata!!.show()
            userPostActivity.nodata!!.text = userPostActivity.getString(R.string.common_error)
    }

    // Native ad unit id, only for installs from Google Play
    private fun nadId(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        val validInstallers = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
        // The installer name is null when the package manager has no installer recorded for this
        // package, and that leads to the null branch.
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        // All three conditions must hold; if any of them fails, the result is null, and the
        // callers below then build their adapters without an ad wrapper.
        return if (installer != null && validInstallers.contains(installer) && sharedPreferences.getString("nadId", null) != null) {
            sharedPreferences.getString("nadId", null)
        } else {
            null
        }
    }

    override fun onResponse(callback: Call<String>, response: Response<String>) {
        // While userPostActivity.activity is null, the response is dropped without touching any
        // view, so the progress bar keeps its current state.
        if (userPostActivity.activity != null) {

            // 200 is the only code whose body is turned into posts; 404 and every other code go to
            // the error branches at the end.
            if (response.code() == 200) {
                var responseJson: JSONObject? = null
                var registerResponse = response.body()!!

                try {
                    // The body is ciphertext that Crypto.decrypt reads with the activity as
                    // context, and its output must parse as one JSON object; any exception from
                    // either step ends the call with the common error message.
                    var decryptedString: String? = Crypto.decrypt(registerResponse, userPostActivity.activity)
                    responseJson = JSONObject(decryptedString)


                } catch (e: Exception) {
                    // left null when the body cannot be decrypted or parsed
                    userPostActivity.hideprogressbar()
                    recyclerView.hide()
                    userPostActivity.llNodata!!.show()
                    userPostActivity.nodata!!.text = userPostActivity.getString(R.string.common_error)
                    return
                }


                try {
                    // A false top-level "status" means no posts. The list is hidden and llNodata
                    // shown, but the nodata text is not set here, so it keeps whatever text it had
                    // before.
                    if (!responseJson!!.getBoolean("status")) {
                        recyclerView.hide()
                        userPostActivity.llNodata!!.show()
                        userPostActivity.hideprogressbar()

                    }

                    else {
                        // Each element of "generalInformations" that passes the hidden check
                        // becomes one ActionHelp. getVideoList is appended to and not cleared
                        // here, so entries from earlier responses stay ahead of the new ones.
                        val array = responseJson.getJSONArray("generalInformations")
                        var alist: ArrayList<Tags>
                        if (array.length() > 0) {
                            for (i in 0 until array.length()) {
                                val `object` = array.getJSONObject(i)
                                // A fresh list per post, so no two posts share one Tags list.
                                alist = ArrayList()
                                var id = 0
                                id = `object`.getInt("id")

                                var uploadedBy = 0
                                uploadedBy = `object`.getInt("uploadedBy")

                                // Posts whose id or uploader is hidden according to CommonUtils2
                                // are skipped before any other field is read.
                                if (!CommonUtils2.isPostOrUserHidden(userPostActivity.activity, id.toString(), uploadedBy.toString())) {
                                    var groupId = `object`.getInt("groupId")

                                    // When newActioType is 6 or 7, every post takes that value as
                                    // its action; otherwise the post's own "actionType" is used.
                                    // Example: newActioType 7 with "actionType": 2 in the JSON
                                    // gives action 7.
                                    var actionType =
                                            if (userPostActivity.newActioType == 6 || userPostActivity.newActioType == 7) {
                                                userPostActivity.newActioType
                                            } else {
                                                `object`.getInt("actionType")
                                            }

                                    var languageId = `object`.getInt("languageId")


                                    var userName = `object`.getString("userName")
                                    var userStatus = `object`.getString("userStatus")
                                    var userImage = `object`.getString("userImage")
                                    var height = `object`.getInt("height")
                                    var width = `object`.getInt("width")
                                    var blurImage = `object`.getString("blurImage")


                                    var data = `object`.getString("data")
                                    var thumb = `object`.getString("thumb")
                                    var like = `object`.getInt("like")
                                    var comment = `object`.getInt("comment")
                                    var share = `object`.getInt("share")
                                    var status = `object`.getBoolean("status")

                                    var commentb = `object`.getBoolean("isComment")
                                    var isLike = `object`.getBoolean("isLike")
                                    //get caption value
                                    var caption = `object`.getString("caption")
                                    caption = caption.trim()

                                    var following = `object`.getBoolean("isFollow")

                                    var tagsString = `object`.getString("tags")
                                    //------------tag fill--------------
                                    val texts = tagsString.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                    for (values in texts.indices) {
                                        var tags = Tags()
                                        tags.tagId = texts[values].split(",".toRegex())[0].toInt()
                                        tags.tagName = texts[values].split(",".toRegex())[1]
                                        alist.add(tags)
                                    }
                                    var actionHelp = ActionHelp("status")


                                    actionHelp.caption = caption
                                    actionHelp.id = id
                                    actionHelp.groupId = groupId
                                    actionHelp.action = actionType
                                    actionHelp.languageId = languageId
                                    actionHelp.uploadedBy = uploadedBy
                                    actionHelp.userName = userName
                                    actionHelp.userStatus = userStatus
                                    actionHelp.userImage = userImage
                                    actionHelp.height = height
                                    actionHelp.width = width
                                    actionHelp.blurImage = blurImage

                                    actionHelp.data = data

                                    // dataWatermark falls back to data when the key is absent or
                                    // empty, or when it holds the text "null", which
                                    // JSONObject.getString returns for a JSON null. Either way the
                                    // field is always set.
                                    if (`object`.has("dataWatermark")) {
                                        if (!`object`.getString("dataWatermark").isNullOrEmpty() && `object`.getString("dataWatermark") != "null") {
                                            actionHelp.dataWatermark = `object`.getString("dataWatermark")
                                        } else {
                                            actionHelp.dataWatermark = data
                                        }
                                    } else {
                                        actionHelp.dataWatermark = data
                                    }

                                    actionHelp.videoThumb = thumb
                                    actionHelp.like = like
                                    actionHelp.comment = comment
                                    actionHelp.share = share
                                    actionHelp.status = status
                                    actionHelp.isLike = isLike
                                    actionHelp.isCommentb = commentb
                                    actionHelp.isFollow = following
                                    actionHelp.tagList = alist
                                    // The post reaches getVideoList only after every field above
                                    // was read; a JSONException on a later element leaves the
                                    // earlier ones already added.
                                    getVideoList.add(actionHelp)
                                }
                            }
                        }


                        // newActioType 6 and 7 use the grid branch below, and every other value
                        // gets the vertical list.
                        if (userPostActivity.newActioType != 6 && userPostActivity.newActioType != 7) {

                            // This tests the whole accumulated list, so a response that adds
                            // nothing still shows entries kept from earlier responses.
                            if (getVideoList.isNotEmpty()) {
                                recyclerView.show()
                                userPostActivity.llNodata!!.hide()
                                // Each successful response builds a new LinearLayoutManager and a
                                // new FromUserPostRedirectAdapter over the same shared list,
                                // replacing the previous ones.
                                userPostActivity.layoutManager = LinearLayoutManager(userPostActivity.activity)
                                recyclerView.layoutManager = userPostActivity.layoutManager
                                recyclerView.setItemViewCacheSize(50)
                                recyclerView.itemAnimator = null
                                userPostActivity.videoAdapter = FromUserPostRedirectAdapter(userPostActivity.activity!!, getVideoList, 2)

                                // With an ad id, GoogleUnifiedAdAdapter wraps the post adapter,
                                // and that wrapper, kept in gAdapter, is what the RecyclerView
                                // shows. The listeners still go on the inner videoAdapter.
                                if (nadId(userPostActivity.activity!!) != null) {

                                    val builder = GoogleUnifiedAdAdapter.UnifiedAdBuilder.create(nadId(userPostActivity.activity!!), userPostActivity.videoAdapter)
                                    builder.setAlwaysShow(false)
                                    userPostActivity.gAdapter = builder.build()
                                    userPostActivity.videoAdapter!!.setLoadMoreListener(CategoryLoadMoreListener8(userPostActivity))
                                    userPostActivity.videoAdapter!!.setKamaoListaner(object : FromUserPostRedirectAdapter.KamaoListaner { override fun kmaijLo() {} })
                                    userPostActivity.videoAdapter!!.setHataoListner(CategoryHataoListener10(userPostActivity))
                                    recyclerView.adapter = userPostActivity.gAdapter
                                    // Clearing the pool drops view holders made under the adapter
                                    // that was just replaced, before notifyDataChanged rebinds.
                                    recyclerView.recycledViewPool.clear()
                                    userPostActivity.videoAdapter!!.notifyDataChanged()

                                } else {
                                    userPostActivity.videoAdapter!!.setLoadMoreListener(CategoryLoadMoreListener11(userPostActivity))
                                    userPostActivity.videoAdapter!!.setKamaoListaner(object : FromUserPostRedirectAdapter.KamaoListaner { override fun kmaijLo() {} })
                                    userPostActivity.videoAdapter!!.setHataoListner(CategoryHataoListener13(userPostActivity))
                                    // Without an ad id, the post adapter is attached directly and
                                    // the view is marked as fixed-size.
                                    recyclerView.setHasFixedSize(true)
                                    recyclerView.adapter = userPostActivity.videoAdapter
                                    recyclerView.recycledViewPool.clear()
                                    userPostActivity.videoAdapter!!.notifyDataChanged()
                                }


                                // The progress bar is hidden only after an adapter is attached.
                                userPostActivity.hideprogressbar()
                            } else {
                                // The list holds no entries at all, so the empty panel is shown
                                // with its nodata text left unchanged.
                                recyclerView.hide()
                                userPostActivity.llNodata!!.show()
                                userPostActivity.hideprogressbar()

                            }
                        } else {
                            try {
                                // empty first item when a native ad id is available
                                if (nadId(userPostActivity.activity!!) != null && getVideoList.isNotEmpty() && (getVideoList[0] as? ActionHelp)?.id != 0) {
                                    var actionHelp1SizeobjectFirst = ActionHelp("status")
                                    actionHelp1SizeobjectFirst.id = 0
                                    actionHelp1SizeobjectFirst.data = ""
                                    getVideoList.add(0, actionHelp1SizeobjectFirst)
                                }
                            } catch (e: Exception) {
                                // A failure while inserting the blank item is only logged, and the
                                // grid setup below still runs.
                                e.printStackTrace()
                            }
                            try {

                                if (getVideoList.isNotEmpty()) {

                                    recyclerView.show()
                                    userPostActivity.llNodata!!.hide()

                                    // The grid reuses the activity's existing
                                    // staggeredGridLayoutManager, while the list branch creates a
                                    // new layout manager each time.
                                    recyclerView.layoutManager = userPostActivity.staggeredGridLayoutManager
                                    recyclerView.setItemViewCacheSize(50)
                                    recyclerView.itemAnimator = null
                                    userPostActivity.videoAdapter = FromUserPostRedirectAdapter(userPostActivity.activity!!, getVideoList, 2)

                                    if (nadId(userPostActivity.activity!!) != null) {
                                        // The GridAdAdapter wrapper is built with
                                        // setForceLoad(false) and set straight on the
                                        // RecyclerView; unlike gAdapter, it is held only in this
                                        // local.
                                        val builder = GridAdAdapter.GridAdBuilder.create(nadId(userPostActivity.activity!!), userPostActivity.videoAdapter)
                                        builder.setForceLoad(false)
                                        val gridAdAdapter = builder.build()
                                        userPostActivity.videoAdapter!!.setLoadMoreListener(CategoryLoadMoreListener2(userPostActivity))
                                        userPostActivity.videoAdapter!!.setKamaoListaner(object : FromUserPostRedirectAdapter.KamaoListaner { override fun kmaijLo() {} })
                                        userPostActivity.videoAdapter!!.setHataoListner(CategoryHataoListener4(userPostActivity))
                                        recyclerView.adapter = gridAdAdapter

                                        recyclerView.recycledViewPool.clear()
                                        userPostActivity.videoAdapter!!.notifyDataChanged()

                                    } else {
                                        // The no-ad grid path mirrors the no-ad list path: the
                                        // post adapter is attached directly to a fixed-size view.
                                        userPostActivity.videoAdapter!!.setLoadMoreListener(CategoryLoadMoreListener5(userPostActivity))
                                        userPostActivity.videoAdapter!!.setKamaoListaner(object : FromUserPostRedirectAdapter.KamaoListaner { override fun kmaijLo() {} })
                                        userPostActivity.videoAdapter!!.setHataoListner(CategoryHataoListener7(userPostActivity))
                                        recyclerView.setHasFixedSize(true)
                                        recyclerView.adapter = userPostActivity.videoAdapter

                                        recyclerView.recycledViewPool.clear()
                                        userPostActivity.videoAdapter!!.notifyDataChanged()
                                    }
                                    userPostActivity.hideprogressbar()
                                } else {
                                    recyclerView.hide()
                                    userPostActivity.llNodata!!.show()
                                    userPostActivity.hideprogressbar()

                                }

                            } catch (e: JSONException) {

                                // A JSONException during grid setup only hides the progress bar,
                                // and the views stay as they were at that moment.
                                userPostActivity.hideprogressbar()
                            }

                        }
                    }
                } catch (e: JSONException) {
                    // A missing or wrongly typed key anywhere in the response ends up here. Only
                    // the progress bar is hidden; the list and panel visibility stay as they were
                    // before this response.
                    userPostActivity.hideprogressbar()
                }

            } else if (response.code() == 404) {
                // A 404 shows the shared common error text rather than anything taken from the
                // response.
                userPostActivity.hideprogressbar()
                recyclerView.hide()
                userPostActivity.llNodata!!.show()
                userPostActivity.nodata!!.text = userPostActivity.getString(R.string.common_error)

            } else {
                userPostActivity.hideprogressbar()
                try {
                    // For other codes, the error body is parsed as JSON and its "message" is
                    // shown. An absent or unreadable body, or a missing key, falls into the catch
                    // blocks below, which show the common error text instead.
                    val jsonObject = JSONObject(response.errorBody()!!.string())
                    recyclerView.hide()
                    userPostActivity.llNodata!!.show()
                    userPostActivity.nodata!!.text = jsonObject.getString("message")

                } catch (e: JSONException) {
                    recyclerView.hide()
                    userPostActivity.llNodata!!.show()
                    userPostActivity.nodata!!.text = userPostActivity.getString(R.string.common_error)

                } catch (e: Exception) {
                    recyclerView.hide()
                    userPostActivity.llNodata!!.show()
                    userPostActivity.nodata!!.text = userPostActivity.getString(R.string.common_error)

                }

            }
        }
    }
}
