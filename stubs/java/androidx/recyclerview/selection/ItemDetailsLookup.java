/*
 * Stand-in for androidx.recyclerview.selection.ItemDetailsLookup (androidx.recyclerview:recyclerview-selection,
 * which no registry here serves): maps a touch to the row's position and selection key.
 */
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {

    /** The details of the row under the event, or null when there is none. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        /** True when a tap here selects the row even while nothing is selected yet. */
        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
