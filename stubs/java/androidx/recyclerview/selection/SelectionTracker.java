/*
 * Stand-in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection, which no
 * registry here serves), with its Builder, SelectionObserver and SelectionPredicate. It keeps the
 * selected keys, selects or deselects the row tapped (as the library's touch handler does: a tap
 * outside a selection hotspot selects only once something is selected), tells the observers, and
 * has the adapter rebind the rows that changed.
 */
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Only tap selection is wired here: select and deselect are private, and the class offers none of
 * the library's public methods to select, deselect, clear or read the selection from code.
 */
public class SelectionTracker<K> {

    private final Set<K> selection = new LinkedHashSet<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;

    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
            final ItemDetailsLookup<K> detailsLookup, SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
        final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                        if (details == null || details.getSelectionKey() == null) {
                            return false;
                        }
                        K key = details.getSelectionKey();
                        if (isSelected(key)) {
                            return deselect(key);
                        }
                        return (!selection.isEmpty() || details.inSelectionHotspot(e)) && select(key);
                    }
                });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean isSelected(K key) {
        return key != null && selection.contains(key);
    }

    private boolean select(K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            for (K old : new ArrayList<>(selection)) {
                deselect(old);
            }
        }
        selection.add(key);
        onStateChanged(key, true);
        return true;
    }

    private boolean deselect(K key) {
        if (!predicate.canSetStateForKey(key, false) || !selection.remove(key)) {
            return false;
        }
        onStateChanged(key, false);
        return true;
    }

    private void onStateChanged(K key, boolean selected) {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
        int position = keyProvider.getPosition(key);
        if (position != RecyclerView.NO_POSITION && recyclerView.getAdapter() != null) {
            // This stub rebinds the row without the selection-changed payload that the library
            // passes to notifyItemChanged.
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        /**
         * In this stub the predicate stays null unless withSelectionPredicate is called, unlike
         * the library, whose builder starts with a predicate that lets any item be selected.
         */
        private SelectionPredicate<K> predicate;

        /** The selection id and the storage strategy serve the library's saved state, kept by none here. */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(recyclerView, keyProvider, detailsLookup, predicate);
        }
    }
}
