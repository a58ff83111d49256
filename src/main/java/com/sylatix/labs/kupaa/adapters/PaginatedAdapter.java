/*
 * Holds the paging state that PaginationScrollListener reads and writes. loading blocks repeat
 * requests, complete stops requests once no more pages exist, and loadMoreListener is called to
 * fetch the next page.
 */
package com.sylatix.labs.kupaa.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.listener.CompletionListener;

abstract class PaginatedAdapter extends RecyclerView.Adapter {
    boolean loading;
    boolean complete = false;
    CompletionListener loadMoreListener;

    public void setLoadMoreListener(CompletionListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setHasMore(boolean hasMore) {
        this.complete = !hasMore;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
