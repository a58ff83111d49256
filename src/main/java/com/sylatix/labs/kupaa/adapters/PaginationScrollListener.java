/*
 * Requests the next page of a PaginatedAdapter when the user scrolls to the end of a list laid out
 * by a LinearLayoutManager.
 */
package com.sylatix.labs.kupaa.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.listener.CompletionListener;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private PaginatedAdapter adapter;
    private LinearLayoutManager layoutManager;

    PaginationScrollListener(PaginatedAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    private boolean isAtEnd(int itemsShown, int itemCount, int firstVisibleItem) {
        // True when the visible rows reach the last item; for example, 10 rows shown from position
        // 40 of 50 gives 50 >= 50. A first position of -1, reported when nothing is visible, is
        // rejected.
        return ((itemsShown + firstVisibleItem) >= itemCount) && (firstVisibleItem >= 0);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int itemsShown = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (!adapter.loading && !adapter.complete) {
            if (isAtEnd(itemsShown, itemCount, firstVisibleItem)) {
                CompletionListener listener = adapter.loadMoreListener;
                if (listener != null) {
                    listener.onComplete();
                }

                // Set after the listener returns, so a setLoading(false) made inside onComplete
                // itself is overwritten here. The flag must be cleared after this call finishes,
                // or no further pages are requested.
                adapter.loading = true;
            }
        }
    }
}
