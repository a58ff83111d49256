/*
 * Spinner adapter for countries that shows only the flag in the closed spinner and a flag, name
 * and "+code" row in the drop-down. getDropDownView reuses recycled rows through a
 * CountryViewHolder stored as the view tag, while getView builds a bare ImageView. Both find the
 * flag drawable by name at runtime from the country's ISO2 code.
 */
package com.sylatix.labs.kupaa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.Country;

import java.util.Locale;

public class CountryAdapter extends ArrayAdapter<Country> {
    private LayoutInflater inflater;

    public CountryAdapter(Context context) {
        // The resource id 0 is never inflated, because both getView and getDropDownView are
        // overridden and build their own views.
        super(context, 0);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        CountryViewHolder holder;

        // A new row gets its views looked up once and stored in the tag; a recycled row gets its
        // holder back from that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_country, parent, false);

            holder = new CountryViewHolder();
            holder.flagView = convertView.findViewById(R.id.intl_phone_edit__country__item_image);
            holder.nameView = convertView.findViewById(R.id.intl_phone_edit__country__item_name);
            holder.dialCodeView = convertView.findViewById(R.id.intl_phone_edit__country__item_dialcode);
            convertView.setTag(holder);
        }
        else {
            holder = (CountryViewHolder)convertView.getTag();
        }
        Country country = getItem(position);
        if (country != null) {
            holder.flagView.setImageResource(getFlagResourceId(country));
            holder.nameView.setText(country.getName());
            // For example, a phone country code of 1 is shown as "+1".
            holder.dialCodeView.setText(String.format("+%s", country.getPhoneCountryCode()));
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Country country = getItem(position);
        if (convertView == null) {
            // The cast below relies on getView only ever being handed views it created itself,
            // which are all ImageViews.
            convertView = new ImageView(getContext());
        }

        if (country != null) {
            ((ImageView)convertView).setImageResource(getFlagResourceId(country));
        }

        return convertView;
    }

    private int getFlagResourceId(Country country) {
        // For example, ISO2 "GB" looks up the drawable country_gb. Locale.ROOT keeps the
        // lowercasing independent of the device language, and getIdentifier returns 0 when no
        // drawable has that name.
        return getContext().getResources().getIdentifier("country_"+country.getIso2().toLowerCase(Locale.ROOT), "drawable", getContext().getPackageName());
    }

    private static class CountryViewHolder {
        private ImageView flagView;
        private TextView nameView;
        private TextView dialCodeView;
    }
}
