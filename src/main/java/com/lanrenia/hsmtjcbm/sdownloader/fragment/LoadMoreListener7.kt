/*
 * On a load-more request, this posts work to the fragment's shared recycler_view. That work
 * increments the fragment's page index and calls loadMore with the new value, so it runs later on
 * the view's message queue.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.util.Log
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter

class LoadMoreListener7(val fragment: TabPopularFeedFaragment) : MainAllVideoAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        Log.e("LOAAAA","FFFFFFFFFFFF")
        TabPopularFeedFaragment.recycler_view.post {
            //Calling loadMore function in Runnable
            fragment.index = fragment.index+1
            //Load more data for reyclerview
            fragment.loadMore(fragment.index)
        }
    }
}
