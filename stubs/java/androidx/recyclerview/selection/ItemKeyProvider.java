/*
 * Stand-in for androidx.recyclerview.selection.ItemKeyProvider (recyclerview-selection, which no
 * registry here serves): gives the adapter position of a selection key.
 */
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {

    /** The adapter position of the key, or RecyclerView.NO_POSITION when it is not known. */
    public abstract int getPosition(K key);
}
