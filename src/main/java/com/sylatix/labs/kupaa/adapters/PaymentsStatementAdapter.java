/*
 * Shows payment statements in a paginated list, using StatementAdapterBase for row creation and
 * binding and PaginatedAdapter for the paging flags. The constructor attaches a
 * PaginationScrollListener only when the RecyclerView already has a LinearLayoutManager.
 */
package com.sylatix.labs.kupaa.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.sdk.model.PaymentsStatement;
import com.sylatix.labs.kupaa.viewmodel.viewholder.ErrorViewHolder;

import java.util.List;

public class PaymentsStatementAdapter extends StatementAdapterBase {

    private List<PaymentsStatement> statements;
    private Enum loadState;

    public PaymentsStatementAdapter(List<PaymentsStatement> statements, RecyclerView recyclerView) {
        this.statements = statements;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager));
        }
    }

    public void setStatements(List<PaymentsStatement> payments) {
        this.statements = payments;
    }

    /**
     * Clears and refills the held list, so that list must be mutable and must not be the same
     * instance as the argument, since clear() would empty both first.
     */
    public void replaceStatements(List<PaymentsStatement> statements) {
        this.statements.clear();
        this.statements.addAll(statements);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With an error state and no load in progress, the list is replaced by one error row.
        // While loading is true, the statements stay visible even if an error is set.
        if (loading || loadState == null) {
            return statements.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (loading || loadState == null) {
            // Null entries become type 0 progress rows. Type 2 pairs with the single row counted
            // in getItemCount.
            return (statements.get(position) != null) ? 1 : 0;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof StatementViewHolder) {
            PaymentsStatement statement = statements.get(position);
            ((StatementViewHolder) holder).bind(statement);
        } else if (holder instanceof ErrorViewHolder) {
            ((ErrorViewHolder) holder).bind(loadState);
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

}
