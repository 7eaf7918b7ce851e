/*
 * Handles pull-to-refresh for HistoryFragment: it stops the refresh spinner first and then reruns
 * the fragment's refreshFiles.
 */
package app.browse.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HistoryFragment fragment;

    public HistoryRefreshListener(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override
    public final void onRefresh() {
        HistoryFragment historyFragment = this.fragment;
        int state = HistoryFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        SwipeRefreshLayout swipeRefreshLayout = historyFragment.swipeRefresh;
        Intrinsics.checkNotNull(swipeRefreshLayout);
        // Clearing the spinner before the rescan means a failure inside refreshFiles cannot leave
        // it spinning.
        swipeRefreshLayout.setRefreshing(false);
        historyFragment.refreshFiles();
    }
}
