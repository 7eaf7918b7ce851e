/*
 * Asks for the next page by posting to the shared recyclerView, then bumping activity.index and
 * passing the new index to loadMore.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromUserPostRedirectAdapter

class CategoryLoadMoreListener8 (private val activity: UserPostActivity) : FromUserPostRedirectAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        UserPostActivity.recyclerView.post {
            // The increment runs inside the posted block, so an index of 2 becomes 3 and
            // loadMore(3) runs later on the UI thread.
            activity.index = activity.index + 1
            activity.loadMore(activity.index)
        }
    }
}
