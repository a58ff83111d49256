/*
 * Shows mobile-account statements in a paginated list, using StatementAdapterBase to create rows
 * and PaginatedAdapter for the loading flags. The constructor attaches a PaginationScrollListener
 * only when the RecyclerView already has a LinearLayoutManager, so that manager must be set before
 * the adapter is built. getItemViewType chooses between statement, progress and error rows.
 * onBindViewHolder then dispatches on the holder class that onCreateViewHolder produced for that
 * type.
 */
package com.sylatix.labs.kupaa.adapters;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatement;
import com.sylatix.labs.kupaa.viewmodel.viewholder.ErrorViewHolder;

import java.util.List;

public class MobileStatementAdapter extends StatementAdapterBase {

    private static final String TAG = "m";
    private List<ReportsMobileAccountsStatement> statements;
    private Enum loadState;

    public MobileStatementAdapter(List<ReportsMobileAccountsStatement> statements, RecyclerView recyclerView) {
        this.statements = statements;

        // Without a LinearLayoutManager no scroll listener is added, so scrolling will not request
        // more pages through this adapter.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager));
        }
    }

    public void setStatements(List<ReportsMobileAccountsStatement> statements) {
        this.statements = statements;

        Log.d(TAG, "Updated transaction List size:" + this.statements.size());
    }

    /**
     * Copies into the held list rather than swapping the reference. The earlier list must
     * therefore be mutable and must not be the same instance as the argument, or clear() empties
     * both before addAll runs.
     */
    public void replaceStatements(List<ReportsMobileAccountsStatement> statements) {

        Log.d(TAG, "Updated List size:" + statements.size());

        this.statements.clear();
        this.statements.addAll(statements);

        Log.d(TAG, "Updated transaction List size:" + this.statements.size());

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A non-null loadState collapses the list to a single row, which getItemViewType reports
        // as type 2 unless loading is true.
        if (loadState != null) {
            return 1;
        }

        return statements.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (loading || loadState == null) {
            // A null entry marks a placeholder and gets type 0, which StatementAdapterBase
            // inflates as a progress row; for example, appending null to the list shows a spinner
            // at its end.
            return (statements.get(position) != null) ? 1 : 0;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof StatementViewHolder) {
            ReportsMobileAccountsStatement statement = statements.get(position);
            ((StatementViewHolder) holder).bind(statement);
        } else if (holder instanceof ErrorViewHolder) {
            ((ErrorViewHolder) holder).bind(loadState);
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }
}
