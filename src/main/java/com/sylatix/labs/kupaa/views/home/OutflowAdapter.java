/*
 * RecyclerView adapter that shows a map of names to amounts as rows. It splits the map into
 * parallel key and value lists, so row i pairs key i with value i.
 */
package com.sylatix.labs.kupaa.views.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OutflowAdapter extends RecyclerView.Adapter<OutflowAdapter.ViewHolder> {

    private List<String> keys;
    private List<BigDecimal> values;

    /**
     * Package-private; the home fragment builds it with an empty map and later passes each
     * summary's outflow data.
     */
    OutflowAdapter(Map<String, BigDecimal> map) {
        updateData(map);
    }

    @Override
    public void onBindViewHolder(OutflowAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bind(keys.get(i), values.get(i));
    }

    void updateData(Map<String, BigDecimal> map) {
        // A null map keeps the previous rows but still notifies the list.
        if (map != null) {
            // Both lists are copied from the same map, relying on its key and value views
            // iterating in the same order.
            keys = new ArrayList<>(map.keySet());
            values = new ArrayList<>(map.values());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero rows until a non-null map has been given.
        return keys == null ? 0 : keys.size();
    }

    @Override
    public OutflowAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.outflow_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView keyView;
        TextView valueView;

        public ViewHolder(View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.key);
            valueView = itemView.findViewById(R.id.value);
        }

        public void bind(String key, BigDecimal value) {
            keyView.setText(key);
            valueView.setText(FormatUtils.formatDecimal(value));
        }
    }
}
