/*
 * Logs each load-more request, then posts a runnable to the static recycler view that raises the
 * activity's index and loads the resulting page.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.util.Log
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter

 class OtherCategoryLoadMoreListener2(private val act: OtherCategoryActivity) :
    MainAllVideoAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        Log.e("LOAAAA", "FFFFFFFFFFFF")
        OtherCategoryActivity.recyclerView.post {
            act.index += 1
            act.loadMore(act.index)
        }
    }

}
