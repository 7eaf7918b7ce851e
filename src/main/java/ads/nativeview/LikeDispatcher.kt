/*
 * Pushes a new comment value for the item whose id equals targetId into the static lists that
 * several screens expose, then refreshes each screen's RecyclerView. The constructor picks the
 * starting screen, and each setLike step updates its own list and then calls the next step;
 * setLikeFragment calls no further step. Each step first tries the passed position and falls back
 * to a linear search by id. It then hands the position it used to the next step. updateLikeState
 * does the write and records that position in SharedPreferences.
 */
package ads.nativeview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadActivity
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabPopularFeedFaragment
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

/**
 * Applies a new comment value to the item with [targetId] in each screen's list.
 * The screens are updated in a chain:
 * my uploads -> user posts -> tag category -> other category -> popular feed.
 */
class LikeDispatcher (activity: Context, sourceType: Int, position: Int, comment: Int, targetId:Int) {
    /**
     * The constructor keeps sourceType and position as properties, but the methods work from their
     * own parameters; only targetId and context are read after construction.
     */
    val sourceType = sourceType
    val position = position
    val targetId = targetId
    val context : Context = activity
    init {

        // Codes here are 0 popular feed, 1 other category, 2 user post, 4 tag category and 5 my
        // uploads. Code 3 and any other value fall to the else branch. These codes differ from the
        // ones updateLikeState takes.
        when(sourceType){

            0 -> {
               //fragment
                setLikeFragment(position,comment)
            }
            1 -> {
                //other category
                setLikeOtherCategory(position,comment)

            }
            2 -> {
                // user post
                setLikeUserPost(position,comment)

            }
            4 -> {
                // tag category
                setLikeTagCategory(position,comment)
            }
            // My-upload handling follows the same pattern as the setLike steps and continues to
            // user posts, except that an empty or null list jumps straight to tag category.
            5 -> {
                try {
                    val dataList   = MyUploadActivity.getVideoList
                    if (dataList.isNullOrEmpty()){
                        Logger.d("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                        setLikeTagCategory(position,comment)
                    } else if (dataList.size > position) {
                        // An element that is not ActionHelp throws ClassCastException here, which
                        // the outer catch prints, so no later screen is updated.
                        val data: ActionHelp = dataList[position] as ActionHelp

                        if (data.id == targetId) {
                            Logger.d("setLikeMyUpload--------")
                            updateLikeState(MyUploadActivity.recyclerView,position, dataList, 4, comment)
                            setLikeUserPost(position,comment)
                        }else{
                            Logger.d("ID------$targetId\n\n data.id-------${data.id}")

                            // pos stays 0 when nothing matches; updateLikeState then rechecks the
                            // id at index 0 and changes nothing, and the next screen is tried at
                            // index 0 rather than the original position.
                            var pos = 0
                            try {
                                val size = dataList.size
                                for (i in 0 until size) {
                                    if ((dataList[i] as ActionHelp).id == targetId) {
                                        pos = i
                                        Logger.d("breakkk------")
                                        break
                                    }
                                }
                            }catch (e: Exception){
                                // the position found so far is kept
                            } finally {
                                Logger.d("finally------")
                                // This runs in finally, so it happens even when the search loop
                                // threw; if it throws itself, the outer catch ends the chain here.
                                updateLikeState(MyUploadActivity.recyclerView,pos, dataList, 4, comment)
                                setLikeUserPost(pos,comment)
                            }
                        }
                    }else{
                        // The list is shorter than position, so this screen is left unchanged and
                        // the original position is passed on.
                        Logger.d("size less----_+++++++++++++++++++++++++")
                        setLikeUserPost(position,comment)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
            else -> {
               //other category
                setLikeOtherCategory(position,comment)
            }
        }

    }

    /**
     * Changes the element at position only if its id equals targetId; otherwise it returns without
     * touching preferences or the adapter. This sourceType parameter shadows the property and uses
     * its own codes: 0 popular feed, 1 other category, 2 tag category, 3 user post, 4 my uploads.
     */
    fun updateLikeState(
        recyclerView: RecyclerView,
        position: Int,
        dataList: ArrayList<Any>,
        sourceType: Int,
        comment:Int
    ) {
        // Callers pass either a position below the list size or an index from their search loop; a
        // wrong element type throws back into the caller's catch.
        val data : ActionHelp = dataList[position] as ActionHelp

        if (data.id == targetId)
        {
            data.comment = comment



            // A code outside 0 to 4 leaves the key empty, which skips the preference write but
            // still refreshes the adapter.
            var sp_position = ""

            when(sourceType){
                0 -> {
                    sp_position = "setLastLikePositionFragment"
                }
                1 -> {
                    sp_position = "setLastLikePositionOtherCategoryActivity"

                }
                2 -> {
                    sp_position = "setLastLikePositionTagCategoryActivity"

                }
                3 -> {
                    sp_position = "setLastLikePositionUserPostActivity"

                }
                4 -> {
                    sp_position = "setLastLikePositionMyUploadActivity"

                }
            }

            if (!sp_position.isEmpty()){
                // apply writes without blocking the caller.
                val sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                val editor = sharedPreferences.edit()
                // There is one key per screen in the "EASYMONEY" file, so each update overwrites
                // the index stored for that screen.
                editor.putInt(sp_position, position)
                editor.apply()
            }


        // The !! throws NullPointerException when the RecyclerView has no adapter, after the
        // element's comment has already been changed.
        recyclerView.adapter!!.notifyItemChanged(position)
        recyclerView.adapter!!.notifyItemRangeChanged(position, dataList.size)

        }
    }

    /**
     * This is the other-category step. On an empty list, a short list or after its own update, it
     * continues to setLikeFragment unless something throws.
     */
    fun setLikeOtherCategory(position: Int, comment: Int){

        try {
            val dataList  = OtherCategoryActivity.getVideoList
            if (dataList.isNullOrEmpty()){
                Logger.d("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                setLikeFragment(position,comment)
                return
            }
            if (dataList.size > position) {
                val data: ActionHelp = dataList[position] as ActionHelp

                if (data.id == targetId) {
                    Logger.d("setLike--------")
                    updateLikeState(OtherCategoryActivity.recyclerView,position, dataList, 1, comment)
                    setLikeFragment(position,comment)
                }else{
                    Logger.d("ID------$targetId\n\n data.id-------${data.id}")

                    // For example, with targetId 42 and position 3, if item 3 has id 7 and item 1
                    // has id 42, the loop stops at 1. Item 1 gets the comment, 1 is stored under
                    // this screen's key, and setLikeFragment receives 1.
                    var pos = 0
                    try {
                        val size = dataList.size
                        for (i in 0 until size) {
                            if ((dataList[i] as ActionHelp).id == targetId) {
                                pos = i
                                Logger.d("breakkk------")
                                break
                            }
                        }
                    }catch (e: Exception){
                        // the position found so far is kept
                    } finally {
                        Logger.d("finally------")
                        updateLikeState(OtherCategoryActivity.recyclerView,pos, dataList, 1, comment)
                        setLikeFragment(pos,comment)
                    }
                }
            }else{
                Logger.d("size less----_+++++++++++++++++++++++++")
                setLikeFragment(position,comment)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * This tag-category step has the same shape as the other-category step and always hands on to
     * setLikeOtherCategory when nothing throws.
     */
    fun setLikeTagCategory(position: Int, comment: Int){
        try {
            val dataList   = TagCategoryActivity.getVideoList
            if (dataList.isNullOrEmpty()){
                Logger.d("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                setLikeOtherCategory(position,comment)
                return
            }
            if (dataList.size > position) {
                val data: ActionHelp = dataList[position] as ActionHelp

                if (data.id == targetId) {
                    Logger.d("setLikeCategoryTag--------")
                    updateLikeState(TagCategoryActivity.recyclerView,position, dataList, 2, comment)
                    setLikeOtherCategory(position,comment)
                }else{
                    Logger.d("ID------$targetId\n\n data.id-------${data.id}")

                    var pos = 0
                    try {
                        val size = dataList.size
                        for (i in 0 until size) {
                            if ((dataList[i] as ActionHelp).id == targetId) {
                                pos = i
                                Logger.d("breakkk------")
                                break
                            }
                        }
                    }catch (e: Exception){
                        // the position found so far is kept
                    } finally {
                        Logger.d("finally------")
                        updateLikeState(TagCategoryActivity.recyclerView,pos, dataList, 2, comment)
                        setLikeOtherCategory(pos,comment)
                    }
                }
            }else{
                Logger.d("size less----_+++++++++++++++++++++++++")
                setLikeOtherCategory(position,comment)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * This is the last step: it updates the popular feed list and calls no other step. It does no
     * null or empty check; an empty list simply fails the size test.
     */
    fun setLikeFragment(position: Int, comment: Int){

        try {
            val dataList  = TabPopularFeedFaragment.getdata
            if (dataList.size > position) {
                val data: ActionHelp = dataList[position] as ActionHelp

                if (data.id == targetId) {
                    Logger.d("setLikeFragment--------")
                    updateLikeState(TabPopularFeedFaragment.recycler_view,position, dataList, 0, comment)
                }else{

                    var pos = 0
                    try {
                        val size = dataList.size
                        for (i in 0 until size) {
                            if ((dataList[i] as ActionHelp).id == targetId) {
                                pos = i
                                break
                            }
                        }
                    }catch (e: Exception){
                        // Resetting to 0 gives the same outcome as a search that found no match,
                        // since updateLikeState ignores a non-matching index.
                        pos = 0
                    } finally {
                        Logger.d("finally------")
                        updateLikeState(TabPopularFeedFaragment.recycler_view,pos, dataList, 0, comment)
                    }

                }
            }else{
                // A popular-feed list shorter than position ends the chain with only this log.
                Logger.d("size less----_+++++++++++++++++++++++++")
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * The user-post step is entered from source type 2 or from the my-upload step, and continues
     * to setLikeTagCategory.
     */
    fun setLikeUserPost(position: Int, comment: Int){

        try {
            val dataList  = UserPostActivity.getVideoList
            if (dataList.isNullOrEmpty()){
                Logger.d("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                setLikeTagCategory(position,comment)
                return
            }

            if (dataList.size > position) {
                val data: ActionHelp = dataList[position] as ActionHelp

                if (data.id == targetId) {
                    Logger.d("setLikeUser--------")
                    updateLikeState(UserPostActivity.recyclerView,position, dataList, 3, comment)
                    setLikeTagCategory(position,comment)
                }else{
                    Logger.d("ID------$targetId\n\n data.id-------${data.id}")

                    // The index found here, or 0, becomes the position tried first in the
                    // tag-category list.
                    var pos = 0
                    try {
                        val size = dataList.size
                        for (i in 0 until size) {
                            if ((dataList[i] as ActionHelp).id == targetId) {
                                pos = i
                                Logger.d("breakkk------")
                                break
                            }
                        }
                    }catch (e: Exception){
                        // the position found so far is kept
                    } finally {
                        Logger.d("finally------")
                        updateLikeState(UserPostActivity.recyclerView,pos, dataList, 3, comment)
                        setLikeTagCategory(pos,comment)
                    }
                }
            }else{
                Logger.d("size less----_+++++++++++++++++++++++++")
                setLikeTagCategory(position,comment)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
