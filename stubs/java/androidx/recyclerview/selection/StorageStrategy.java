/*
 * Stand-in for androidx.recyclerview.selection.StorageStrategy (recyclerview-selection, which no
 * registry here serves): names the key type of a selection
 * (here only through its type argument; the library uses it to save the selection).
 */
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {

    private StorageStrategy() {
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }
}
