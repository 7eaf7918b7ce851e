/*
 * Handles load-more requests by posting work to the static recycler view, which advances the
 * activity's page index and loads that page.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter

class OtherCategoryLoadMoreListener(private val act: OtherCategoryActivity) : MainAllVideoAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        OtherCategoryActivity.recyclerView.post {
            // The index is raised before the call, so an index of 2 loads page 3.
            act.index += 1
            act.loadMore(act.index)
        }
    }
}
