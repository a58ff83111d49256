/*
 * Wraps another SpinnerAdapter and puts a hint row in front of its entries: position 0 is the
 * hint, and every other position p maps to p - 1 in the wrapped adapter. The closed spinner shows
 * one hint layout at position 0 and the drop-down shows another, each filled with the hint text
 * when the inflated root is a TextView. Position 0 is reported as disabled, and data-set observers
 * are registered on the wrapped adapter, so its changes reach the spinner.
 */
package com.sylatix.labs.kupaa.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public class HintSpinnerAdapter implements SpinnerAdapter, ListAdapter {
    private String hintText;
    protected Context context;
    private LayoutInflater inflater;
    private int dropDownHintLayoutResource;
    private int hintLayoutResource;
    protected SpinnerAdapter wrappedAdapter;

    /**
     * selectedHint and dropDownHint are layout ids; a dropDownHint of -1 puts an empty placeholder
     * view in the drop-down instead of an inflated hint.
     */
    public HintSpinnerAdapter(SpinnerAdapter spinnerAdapter, int selectedHint, int dropDownHint, Context context, String hintText) {
        this.wrappedAdapter = spinnerAdapter;
        this.context = context;
        this.hintText = hintText;
        this.hintLayoutResource = selectedHint;
        this.dropDownHintLayoutResource = dropDownHint;
        inflater = LayoutInflater.from(context);
    }

    private View createDropDownHintView(ViewGroup parent) {
        View hintView = inflater.inflate(dropDownHintLayoutResource, parent, false);
        if (hintView instanceof TextView) {
            if (hintText != null) {
                ((TextView) hintView).setText(hintText);
            }
        }
        return hintView;
    }

    private View createHintView(ViewGroup parent) {
        View hintView = inflater.inflate(hintLayoutResource, parent, false);
        if (hintView instanceof TextView) {
            if (hintText != null) {
                ((TextView) hintView).setText(hintText);
            }
        }
        return hintView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getCount() {
        if (wrappedAdapter == null) {
            return 0;
        }
        // An empty wrapped adapter gives 0 rather than 1, so the hint is never shown on its own; 3
        // wrapped entries give 4.
        int count = wrappedAdapter.getCount();
        return (count == 0) ? 0 : (count + 1);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return (dropDownHintLayoutResource == -1) ? new View(context) : createDropDownHintView(parent);
        }
        // null is passed instead of convertView, so a recycled hint row is never handed to the
        // wrapped adapter as one of its own views.
        return wrappedAdapter.getDropDownView(position - 1, null, parent);
    }

    @Override
    public Object getItem(int position) {
        // The hint row has no item, so a selection at position 0 reads as null.
        return (position == 0) ? null : wrappedAdapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The hint row gets id -1 (0 - 1); every other row takes the wrapped adapter's id for its
        // shifted position.
        return (position >= 1) ? wrappedAdapter.getItemId(position - 1) : (position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return createHintView(parent);
        }
        return wrappedAdapter.getView(position - 1, null, parent);
    }

    /**
     * One view type is enough because neither getView nor getDropDownView reuses convertView.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return wrappedAdapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        return wrappedAdapter.isEmpty();
    }

    /**
     * Disabling row 0 keeps the hint from being picked in the drop-down.
     */
    @Override
    public boolean isEnabled(int i) {
        return i != 0;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        wrappedAdapter.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        wrappedAdapter.unregisterDataSetObserver(dataSetObserver);
    }
}
