/*
 * Spreads one like or unlike of a post across the feed lists that several screens hold in static
 * fields, and stores the last changed row for each screen in shared preferences. All the work
 * happens while the object is built: the init block picks a starting screen from the source type.
 * Each like method updates its own list through applyLike, then passes the same position, or the
 * index it found by id, to the next screen. The fixed chain runs upload list, user posts, tag
 * category, other category, popular feed fragment, and the fragment ends it. Each entry is
 * compared with postId before it changes, so a stale position cannot alter a different post.
 */
package ads.nativeview

import android.content.Context
import android.content.SharedPreferences
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadActivity
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabPopularFeedFaragment
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.orhanobut.logger.Logger

/**
 * Each instance is single use: the like is applied during construction, and like itself is not
 * stored but passed along as an argument to every step.
 */
class LikeDispatcher2 (activity: Context, action:Int, position: Int, like:Boolean,
                       postId:Int) {

    /**
     * Used only to open the preferences file inside applyLike.
     */
    val context:Context = activity
    val sourceType:Int = action
    val position:Int = position
    /**
     * Identity of the liked post; every list entry is compared with it before being changed, and
     * it drives the id search when a position points at another post.
     */
    val postId:Int = postId

    /**
     * Chooses where the chain starts: 0 at the fragment, which updates nothing else, 1 at other
     * category, 2 at user posts, 4 at tag category and 5 at the upload list. Any other value, 3
     * included, falls to other category.
     */
    init {
        when(sourceType){

            0->{
                likeFragment(position,like)
            }

            1 ->{
                likeOtherCategory(position,like)
            }

            2 ->{
                likeUserPost(position,like)
            }

            4->{ // post from tagCategory
                likeTagCategory(position,like)
            }

            // The upload list has no like method of its own, so its step is written inline with
            // the same shape as the others, uses preference slot 4 and continues to user posts.
            5->{ // post from MyUploadActivity
                try {
                    // An absent or empty upload list skips user posts and continues at the tag
                    // category; a position past the end continues at user posts with the position
                    // unchanged.
                    if(!MyUploadActivity.getVideoList.isNullOrEmpty()) {
                        if (MyUploadActivity.getVideoList!!.size > position) {
                            var data= MyUploadActivity.getVideoList!![position] as ActionHelp
                            if(data.id==postId) {
                                Logger.d("setLikeMyUpload--------")
                                applyLike(MyUploadActivity.recyclerView!!,position,
                                    MyUploadActivity.getVideoList!!, 4,like)
                                // The next step checks the id again in its own list, so passing
                                // this position on cannot change a different post there.
                                likeUserPost(position,like)

                            }else{
                                Logger.d("ID------"+postId+"\n\n data.id-------"+data.id)
                                // position does not point at the post; look it up by id, first item if not found
                                var index: Int = 0
                                // Linear search by id. The do-while reads index i, then compares
                                // the old i with size - 1 before incrementing, so every index is
                                // visited: with size 3 it checks 0, 1 and 2 and stops. If nothing
                                // matches, index stays 0 and applyLike leaves row 0 alone because
                                // its id differs.
                                try {
                                    val size: Int = MyUploadActivity.getVideoList!!.size
                                    if (size > 0) {
                                        var i = 0
                                        do {
                                            val item: ActionHelp = MyUploadActivity.getVideoList!!.get(i) as ActionHelp
                                            if (item.id == postId) {
                                                index = i
                                                Logger.d("breakkk------")
                                                break
                                            }
                                        } while (i++ < size - 1)
                                    }
                                } catch (t: Exception) {
                                } finally {
                                    Logger.d("finally------")
                                    // Runs in finally, so the update and the rest of the chain
                                    // still happen if the search throws. Search errors are
                                    // swallowed, but an exception thrown here reaches the outer
                                    // catch and ends the chain.
                                    applyLike(MyUploadActivity.recyclerView!!,index,
                                        MyUploadActivity.getVideoList!!, 4,like)
                                    likeUserPost(index,like)
                                }

                            }

                        } else {
                            Logger.d("size less----_+++++++++++++++++++++++++")
                            likeUserPost(position,like)

                        }

                    } else {
                        Logger.d("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                        likeTagCategory(position,like)
                    }

                }catch (e:Exception) {
                    e.printStackTrace()
                }
            }

            else ->{
                likeOtherCategory(position,like)
            }
        }
    }

    // somePosition tells which screen's last liked position gets stored
    fun applyLike(recyclerView: RecyclerView, position: Int, arrayList: ArrayList<Any>,
                somePosition:Int, like: Boolean){

        // Throws if position is out of range or the entry is not an ActionHelp. Callers rely on
        // their own try/catch, so a throw here also skips the next step of the chain.
        var data= arrayList[position] as ActionHelp

        // A mismatched id makes the whole method a no-op. That includes the fallback index 0 after
        // a failed search.
        if(data.id==postId) {

            data.isLike = like

            // The current isLike flag is not consulted, so every call moves the count by one. A
            // post at 10 becomes 11 on like and 9 on unlike, and two like calls give 12.
            if (like) {
                data.like=data.like+1
            } else {
                data.like=data.like-1
            }

            // Slots map to keys: 0 popular feed fragment, 1 other category, 2 tag category, 3 user
            // posts, 4 upload list. Any other slot writes nothing but still refreshes the row.
            when(somePosition) {
               0->{
                    // All slots share one private preferences file. apply updates the in-memory
                    // values at once and writes to disk in the background.
                    val pre: SharedPreferences = context.getSharedPreferences(
                        "EASYMONEY",
                        Context.MODE_PRIVATE
                    )

                    val edit = pre.edit()

                   val id = pre.edit()
                   id.putInt("setLastLikePositionFragment", position)
                   id.apply()
               }
               1->{

                    val pre: SharedPreferences = context.getSharedPreferences(
                        "EASYMONEY",
                        Context.MODE_PRIVATE
                    )

                    val edit = pre.edit()

                    val id = pre.edit()
                    id.putInt("setLastLikePositionOtherCategoryActivity", position)
                    id.apply()

                }

                2->{
                   val pre: SharedPreferences = context.getSharedPreferences(
                       "EASYMONEY",
                       Context.MODE_PRIVATE
                   )

                   val edit = pre.edit()

                   val id = pre.edit()
                   id.putInt("setLastLikePositionTagCategoryActivity", position)
                   id.apply()
               }

               3->{
                   val pre: SharedPreferences = context.getSharedPreferences(
                       "EASYMONEY",
                       Context.MODE_PRIVATE
                   )
                   val edit = pre.edit()

                   val id = pre.edit()
                   id.putInt("setLastLikePositionUserPostActivity", position)
                   id.apply()
               }

                4->{
                    val pre: SharedPreferences = context.getSharedPreferences(
                        "EASYMONEY",
                        Context.MODE_PRIVATE
                    )

                    val edit = pre.edit()

                    val id = pre.edit()
                    id.putInt("setLastLikePositionMyUploadActivity", position)
                    id.apply()
                }
           }
            // Refreshes only the changed row. A null adapter throws here after the data and
            // preference have already been updated.
            recyclerView.adapter!!.notifyItemChanged(position)
            recyclerView.adapter!!.notifyItemRangeChanged(position,1)
        }

    }


    /**
     * Other category step, slot 1. Unless something throws first, it always continues to the
     * fragment: when the post matches, when it is found by search, when the position is past the
     * end, and when the list is empty.
     */
    fun likeOtherCategory(position: Int, like: Boolean) {
        try {
            if(!OtherCategoryActivity.getVideoList.isNullOrEmpty()) {
                if (OtherCategoryActivity.getVideoList!!.size > position) {
                    var data= OtherCategoryActivity.getVideoList!![position] as ActionHelp
                    if(data.id==postId){
                        Logger.d("setLike--------")
                        applyLike(OtherCategoryActivity.recyclerView!!,position,
                            OtherCategoryActivity.getVideoList!!, 1,like)
                        likeFragment(position,like)

                    }else{

                        Logger.d("ID------"+postId+"\n\n data.id-------"+data.id)
                        // position does not point at the post; look it up by id, first item if not found
                        var index: Int = 0
                        // Same id search as in the upload branch of init.
                        try {
                            val size: Int = OtherCategoryActivity.getVideoList!!.size
                            if (size > 0) {
                                var i = 0
                                do {
                                    val item: ActionHelp = OtherCategoryActivity.getVideoList!!.get(i) as ActionHelp
                                    if (item.id == postId) {
                                        index = i
                                        Logger.d("breakkk------")
                                        break
                                    }
                                } while (i++ < size - 1)
                            }
                        } catch (t: Exception) {
                        } finally {
                            Logger.d("finally------")

                            // The found index, or 0, becomes the first row tried in the fragment
                            // list, which repeats its own id check.
                            applyLike(OtherCategoryActivity.recyclerView!!,index,
                                OtherCategoryActivity.getVideoList!!, 1,like)
                            likeFragment(index,like)

                        }

                    }

                } else {
                    Logger.d("size less----_+++++++++++++++++++++++++")
                    likeFragment(position,like)

                }

            } else {
                Logger.d("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                 likeFragment(position,like)
            }

        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tag category step, slot 2. It continues to the other category list in every branch that does
     * not throw.
     */
    fun likeTagCategory(position: Int, like: Boolean) {
         try {
            if(!TagCategoryActivity.getVideoList.isNullOrEmpty()) {
                if (TagCategoryActivity.getVideoList!!.size > position) {
                    var data= TagCategoryActivity.getVideoList!![position] as ActionHelp
                    if(data.id==postId){
                        Logger.d("setLikeCategoryTag--------")
                        applyLike(TagCategoryActivity.recyclerView!!,position,
                            TagCategoryActivity.getVideoList!!, 2,like)
                        likeOtherCategory(position,like)

                    }else{
                        Logger.d("ID------"+postId+"\n\n data.id-------"+data.id)
                        // position does not point at the post; look it up by id, first item if not found
                        var index: Int = 0
                        // Same id search as in the upload branch of init.
                        try {
                            val size: Int = TagCategoryActivity.getVideoList!!.size
                            if (size > 0) {
                                var i = 0
                                do {
                                    val item: ActionHelp = TagCategoryActivity.getVideoList!!.get(i) as ActionHelp
                                    if (item.id == postId) {
                                        index = i
                                        Logger.d("breakkk------")
                                        break
                                    }
                                } while (i++ < size - 1)
                            }
                        } catch (t: Exception) {
                        } finally {
                            Logger.d("finally------")
                            applyLike(TagCategoryActivity.recyclerView!!,index,
                                TagCategoryActivity.getVideoList!!, 2,like)
                            // Passing the found index on lets the next list try that row first
                            // before searching.
                            likeOtherCategory(index,like)

                        }

                    }

                } else {
                    Logger.d("size less----_+++++++++++++++++++++++++")
                    likeOtherCategory(position,like)

                }

            } else {
                Logger.d("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                likeOtherCategory(position,like)
            }

        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Last link of the chain: it updates the popular feed list and calls nothing further. Its list
     * is read without a null check.
     */
    fun likeFragment(position: Int, like: Boolean) {
       try {
                if (TabPopularFeedFaragment.getdata.size > position) {
                    var data= TabPopularFeedFaragment.getdata[position] as ActionHelp
                    // On a match the row is updated directly. There is no next screen to call
                    // afterwards.
                    if(data.id==postId){
                        Logger.d("setLikeFragment--------")
                        applyLike(TabPopularFeedFaragment.recycler_view!!,position,
                            TabPopularFeedFaragment.getdata, 0,like)

                    }else{
                        Logger.d("ID------"+postId+"\n\n data.id-------"+data.id)
                        // position does not point at the post; look it up by id, first item if not found
                        var index: Int = 0
                        try {
                            val size: Int = TabPopularFeedFaragment.getdata.size
                            if (size > 0) {
                                var i = 0
                                do {
                                    val item: ActionHelp = TabPopularFeedFaragment.getdata.get(i) as ActionHelp
                                    if (item.id == postId) {
                                        index = i
                                        Logger.d("breakkk------")
                                        break
                                    }
                                } while (i++ < size - 1)
                            }
                        } catch (t: Exception) {
                        } finally {
                            Logger.d("finally------")
                            applyLike(TabPopularFeedFaragment.recycler_view!!,index,
                                TabPopularFeedFaragment.getdata, 0,like)

                        }

                    }

                } else {
                    // A position at or past the end only logs, because this step has no later
                    // screen to fall back to.
                    Logger.d("size less----_+++++++++++++++++++++++++")

                }


        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * User posts step, slot 3, continuing to the tag category. It runs first for source type 2 and
     * after the upload list for type 5.
     */
    fun likeUserPost(position: Int, like: Boolean) {

        try {
            if(!UserPostActivity.getVideoList.isNullOrEmpty()) {
                if (UserPostActivity.getVideoList!!.size > position) {
                    var data= UserPostActivity.getVideoList!![position] as ActionHelp
                    if(data.id==postId){
                        Logger.d("setLikeUser--------")
                        applyLike(UserPostActivity.recyclerView!!,position,
                            UserPostActivity.getVideoList!!, 3,like)
                        likeTagCategory(position,like)

                    }else{
                        Logger.d("ID------"+postId+"\n\n data.id-------"+data.id)
                        // position does not point at the post; look it up by id, first item if not found
                        var index: Int = 0
                        // Same id search as in the upload branch of init.
                        try {
                            val size: Int = UserPostActivity.getVideoList!!.size
                            if (size > 0) {
                                var i = 0
                                do {
                                    val item: ActionHelp = UserPostActivity.getVideoList!!.get(i) as ActionHelp
                                    if (item.id == postId) {
                                        index = i
                                        Logger.d("breakkk------")
                                        break
                                    }
                                } while (i++ < size - 1)
                            }
                        } catch (t: Exception) {
                        } finally {
                            Logger.d("finally------")
                            applyLike(UserPostActivity.recyclerView!!,index,
                                UserPostActivity.getVideoList!!, 3,like)
                            likeTagCategory(index,like)
                        }

                    }

                } else {
                    Logger.d("size less----_+++++++++++++++++++++++++")
                    likeTagCategory(position,like)

                }

            } else {
                Logger.d("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                // An absent or empty user post list still lets the chain reach the remaining
                // screens through the tag category.
                likeTagCategory(position,like)
            }

        }catch (e:Exception) {
            e.printStackTrace()
        }
    }



}
