/*
 * Data-binding helpers for AppCompatSpinner. bindSpinner first fills the spinner with a
 * HintSpinnerAdapter around an ArrayAdapter built from either a string array or a list. When any
 * inverse listener is given, it installs one item-selected listener that calls them all. It then
 * applies selection by position, by case-insensitive text and by id, so a later match overrides an
 * earlier one. The getters read back the selected item's id, its text or its position. The
 * equality checks assume the hint adapter has one extra entry and holds item i at position i + 1.
 */
package com.sylatix.labs.kupaa.utils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.adapters.HintSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpinnerBindings {

    /**
     * Returns the FormatUtils.getObjectId value of the selected item, the same id
     * selectItemByValue matches on, so reading and binding round-trip.
     */
    public static String getSpinnerValue(AppCompatSpinner spinner) {
        Object item = spinner.getSelectedItem();
        String value = FormatUtils.getObjectId(item);
        return value;
    }

    /**
     * A null position leaves the selection unchanged.
     */
    private static void setSelectedPosition(AppCompatSpinner spinner, Integer position) {
        if (position != null) {
            spinner.setSelection(position, true);
        }
    }

    /**
     * Null when nothing is selected; otherwise the item's toString.
     */
    public static String getSelectedText(AppCompatSpinner spinner) {
        if (spinner.getSelectedItem() == null) {
            return null;
        }
        String value = spinner.getSelectedItem().toString();
        return value;
    }


    private static void selectByText(AppCompatSpinner spinner, String text) {
        if (text != null) {
            if (spinner.getAdapter() instanceof ArrayAdapter) {
                spinner.setSelection(((ArrayAdapter) spinner.getAdapter()).getPosition(text), true);
            } else if ((spinner.getAdapter()) instanceof HintSpinnerAdapter) {
                selectItemByValue(spinner, text);
            }
        }
    }

    /**
     * Returns -1 when no item matches, the value validateSelectedIndex treats as no selection. For
     * a HintSpinnerAdapter the index counts the adapter's own positions, null items are skipped
     * and the first equal item wins.
     */
    public static Integer getSelectedPosition(AppCompatSpinner spinner) {
        int position = -1;

        if (spinner.getAdapter() instanceof ArrayAdapter) {
            String selectedName = (String) spinner.getSelectedItem().toString();
            position = ((ArrayAdapter<String>) spinner.getAdapter()).getPosition(selectedName);
        } else if ((spinner.getAdapter()) instanceof HintSpinnerAdapter) {
            HintSpinnerAdapter adapter = (HintSpinnerAdapter) spinner.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                if(adapter.getItem(i) != null) {
                    if (adapter.getItem(i).equals(spinner.getSelectedItem())) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return position;
    }

    /**
     * On a HintSpinnerAdapter the loop doesn't stop at a match, so with several case-insensitive
     * matches the last one stays selected; a null text does nothing.
     */
    private static void selectItemIgnoreCase(AppCompatSpinner spinner, String text) {
        if (text != null) {
            if (spinner.getAdapter() instanceof ArrayAdapter) {
                spinner.setSelection(((ArrayAdapter) spinner.getAdapter()).getPosition(text), true);
            } else if ((spinner.getAdapter()) instanceof HintSpinnerAdapter) {
                HintSpinnerAdapter adapter = (HintSpinnerAdapter) spinner.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    if(adapter.getItem(i) != null) {
                        if (text.equalsIgnoreCase(adapter.getItem(i).toString())) {
                            spinner.setSelection(i, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares each item's FormatUtils.getObjectId with the text. As above, the last match wins,
     * and items with a null id are ignored.
     */
    private static void selectItemByValue(AppCompatSpinner spinner, String text) {
        HintSpinnerAdapter adapter = (HintSpinnerAdapter) spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if(adapter.getItem(i) != null) {
                String id = FormatUtils.getObjectId(adapter.getItem(i));
                if (id != null) {
                    if (id.equals(text)) {
                        spinner.setSelection(i, true);
                    }
                }
            }
        }
    }

    /**
     * The spinner's adapter must be a HintSpinnerAdapter or null, since it is cast without a
     * check.
     */
    private static void setListItems(AppCompatSpinner spinner, List<?> items, String hint) {
        // Init this here and we can set it later
        HintSpinnerAdapter adapter = (HintSpinnerAdapter) spinner.getAdapter();
        // We only want to update the adapter if the list itself has changed. So we make sure that the old
        // data doesn't equal the data thats being set
        if (items == null) {
            // A null list becomes empty, so a rebuild still gets a list to wrap.
            items = new ArrayList<>();
        }
        boolean refreshNeeded = true;
        // The adapter is kept only if it has one entry more than the list and each item equals the
        // one at the next position. The hint text isn't compared, so a changed hint alone doesn't
        // rebuild. Example: the list [A, B] against an adapter of count 3 holding A at 1 and B at
        // 2 needs no refresh.
        if (adapter != null && adapter.getCount() == items.size() + 1) {
            refreshNeeded = false;
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).equals(adapter.getItem(i + 1))) {
                    refreshNeeded = true;
                    break;
                }
            }
        }
        if (refreshNeeded) {
            ArrayAdapter<?> arrayAdapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, items);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter = new HintSpinnerAdapter(arrayAdapter, R.layout.custom_spinner_row_nothing_selected, R.layout.custom_spinner_row_nothing_selected, spinner.getContext(), hint);
            spinner.setAdapter(adapter);
        }
    }


    public static void bindSpinner(AppCompatSpinner spinner, List<?> items, String[] valuesArray, String hint, String valueIgnoreCase, String value, Integer position, final InverseBindingListener onChange, final InverseBindingListener idChange, final InverseBindingListener selectionChange) {
        setItems(spinner, items, valuesArray, hint);
        // setOnItemSelectedListener replaces any earlier listener. When all three are null, the
        // earlier listener set on this spinner stays in place.
        if (onChange != null || idChange != null || selectionChange != null) {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (onChange != null) {
                        onChange.onChange();
                    }
                    if (idChange != null) {
                        idChange.onChange();
                    }
                    if (selectionChange != null) {
                        selectionChange.onChange();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        // Applied in this order, so each later step that finds a match overrides the selection set
        // before it.
        setSelectedPosition(spinner, position);
        selectItemIgnoreCase(spinner, valueIgnoreCase);
        selectByText(spinner, value);
    }

    /**
     * A non-null array takes precedence, and the list is then ignored.
     */
    private static void setItems(AppCompatSpinner spinner, List<?> items, String[] valuesArray, String hint) {
        // Allows us to choose values array or list version
        if (valuesArray != null) {
            setArrayItems(spinner, valuesArray, hint);
        } else {
            setListItems(spinner, items, hint);
        }
    }

    private static void setArrayItems(AppCompatSpinner spinner, String[] items, String hint) {
        // Init this here and we can set it later
        HintSpinnerAdapter adapter = (HintSpinnerAdapter) spinner.getAdapter();
        // We only want to update the adapter if the list itself has changed. So we make sure that the old
        // data doesn't equal the data thats being set
        boolean refreshNeeded = true;
        // Same reuse check as setListItems; array elements must be non-null because equals is
        // called on them.
        if (adapter != null && adapter.getCount() == items.length + 1) {
            refreshNeeded = false;
            for (int i = 0; i < items.length; i++) {
                if (!items[i].equals(adapter.getItem(i + 1))) {
                    refreshNeeded = true;
                    break;
                }
            }
        }
        if (refreshNeeded) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(spinner.getContext(), android.R.layout.simple_spinner_item, items);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter = new HintSpinnerAdapter(arrayAdapter, R.layout.custom_spinner_row_nothing_selected, R.layout.custom_spinner_row_nothing_selected, spinner.getContext(), hint);
            spinner.setAdapter(adapter);
        }
    }


}
