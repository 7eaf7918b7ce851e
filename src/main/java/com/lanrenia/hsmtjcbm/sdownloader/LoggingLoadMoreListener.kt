/*
 * Advances the activity's page index and loads that page when the adapter asks for more, and logs
 * each request.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter
import com.tktk.tokvdo.R

class LoggingLoadMoreListener(private val activity: TagCategoryActivity):
    MainAllVideoAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        Log.e("LOAAAA","FFFFFFFFFFFF")
        // The posted block runs on the main thread after this callback returns, so the index is
        // read only after it is bumped.
        activity.findViewById<RecyclerView>(R.id.recycler_view).post {
            activity.index += 1
            activity.loadMore(activity.index)
        }
    }
}
