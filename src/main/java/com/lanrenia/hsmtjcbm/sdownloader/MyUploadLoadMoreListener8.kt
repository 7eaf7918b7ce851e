/*
 * Turns the adapter's load-more callback into a posted request for the activity's next page.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromMyUploadRedirectAdapter

class MyUploadLoadMoreListener8 constructor(private val activity: MyUploadActivity) :
    FromMyUploadRedirectAdapter.OnLoadMoreListener {


    override fun onLoadMore() {
        // Posted to the shared recyclerView's queue, so it runs after the callback returns.
        MyUploadActivity.recyclerView.post(Runnable {
            // Incremented first, so loadMore gets the new value: index 1 becomes 2.
            activity.index++
            activity.loadMore(activity.index)
        })
    }


}
