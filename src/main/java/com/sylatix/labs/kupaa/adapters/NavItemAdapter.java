/*
 * List adapter for a navigation drawer that renders each NavItem in the drawer_item layout with a
 * title, a subtitle and an optional divider. getView reuses a recycled row when one is passed but
 * looks up its three views again on every call. It sets the divider's visibility on every call, so
 * a recycled row never keeps the previous item's divider. Every item id is 0, so ids cannot tell
 * items apart.
 */
package com.sylatix.labs.kupaa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.NavItem;

import java.util.ArrayList;

public class NavItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NavItem> items;

    public NavItemAdapter(Context context, ArrayList<NavItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.drawer_item, parent, false);
        }

        TextView title = convertView.findViewById(R.id.title);
        TextView subTitle = convertView.findViewById(R.id.subTitle);
        View divider = convertView.findViewById(R.id.divider);

        title.setText(items.get(position).getTitle());
        subTitle.setText(items.get(position).getSubtitle());
        if (items.get(position).isShowDivider()) divider.setVisibility(View.VISIBLE);
        else divider.setVisibility(View.GONE);

        return convertView;
    }
}
