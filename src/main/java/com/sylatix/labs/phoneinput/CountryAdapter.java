/*
 * Spinner adapter for Country items with two looks: the closed spinner shows only the country's
 * flag, while each drop-down row shows the flag, name and dial code. Flags are found by name at
 * run time from the ISO code, and drop-down rows reuse recycled views through a ViewHolder kept in
 * the view's tag.
 */
package com.sylatix.labs.phoneinput;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class CountryAdapter extends ArrayAdapter<Country> {

    private LayoutInflater inflater;

    public CountryAdapter(Context context) {
        // Passing 0 as the layout id works because both view methods are overridden and build
        // their own views.
        super(context, 0);
        inflater = LayoutInflater.from(context);
    }

    private int getFlagResource(Country country) {
        // For ISO code 'UG' this looks for a drawable named country_ug, with Locale.ROOT keeping
        // the lower-casing independent of the device locale; getIdentifier returns 0 when no such
        // drawable exists.
        return getContext().getResources().getIdentifier("country_" + country.getIso2().toLowerCase(Locale.ROOT), "drawable", getContext().getPackageName());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutResources.item_country, parent, false);
            holder = new ViewHolder();
            holder.flagView = (ImageView) convertView.findViewById(IdResources.intl_phone_edit__country__item_image);
            holder.nameView = (TextView) convertView.findViewById(IdResources.intl_phone_edit__country__item_name);
            holder.dialCodeView = (TextView) convertView.findViewById(IdResources.intl_phone_edit__country__item_dialcode);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in its tag, so the three child lookups are
            // skipped.
            holder = ((ViewHolder) convertView.getTag());
        }

        Country country = getItem(position);
        holder.flagView.setImageResource(getFlagResource(country));
        holder.nameView.setText(country.getName());
        holder.dialCodeView.setText(String.format("+%s", country.getDialCode()));

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Country country = getItem(position);
        if (convertView == null) {
            // The closed spinner's view is a bare ImageView, so any recycled convertView passed
            // here must be one too for the cast below.
            convertView = new ImageView(getContext());
        }
        ((ImageView) convertView).setImageResource(getFlagResource(country));
        return convertView;
    }

    private static class ViewHolder {
        public ImageView flagView;
        public TextView nameView;
        public TextView dialCodeView;
    }

}
