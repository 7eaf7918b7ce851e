/*
 * Handles the adapter's load-more callback by advancing the activity's page index and asking the
 * activity to load that page.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter
import com.tktk.tokvdo.R

class LoadMoreIndexListener(private val activity: TagCategoryActivity):
    MainAllVideoAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        // Posting to the recycler view runs the increment and load later on the main thread, after
        // this callback returns.
        activity.findViewById<RecyclerView>(R.id.recycler_view).post {
            activity.index += 1
            activity.loadMore(activity.index)
        }
    }

}
