/*
 * Pushes a SchoolAboutViewModel's observable fields into a list screen's views, with loading and
 * error states, and refreshes only what changed. setItem and the onChange handlers record changes
 * as bits in mDirtyFlags. requestRebind then leads to executeBindings, which takes and clears
 * those bits under the lock and updates only the views whose masks overlap them. Each observable
 * is registered during executeBindings under a local field id from 0 to 6, and onFieldChange turns
 * that id back into its bit. The loading view's visibility depends on two fields together, loading
 * and errorKind.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.about.viewmodel.SchoolAboutViewModel;
import com.sylatix.labs.kupaa.model.ClassStatus;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

import java.util.List;

/**
 * Binds a SchoolAboutViewModel item to the error/loading list layout. Each of the seven observed
 * fields owns one bit of mDirtyFlags.
 */
public class ClassStatusBindingImpl extends ErrorLoadingListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass;
     * invalidateAll in the constructor then narrows it to 0x100. Bits 0x1 to 0x40 stand for the
     * seven observables, 0x80 for a new item and 0x100 for a full rebind.
     */
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots: the quick tip text goes
        // to slot 8 and the recycler view to slot 9. mapBindings fills the remaining lower slots
        // from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quick_tip_txt, 8);
        sViewsWithIds.put(R.id.class_status_recycler_view, 9);
    }
    public ClassStatusBindingImpl(DataBindingComponent bindingComponent,
                                  View root) {
        // 10 is the size of the bindings array: slot 0 is the root, 1 to 7 are the bound views,
        // and 8 and 9 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private ClassStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 tells the base class how many local observable ids (0 to 6) this binding registers,
        // which matches the cases in onFieldChange; each slot is cast to the view type the base
        // class field expects.
        super(bindingComponent, root, 7
                , (RecyclerView) bindings[9]
                , (ErrorView) bindings[7]
                , (LoadingView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Clears the tag of each bound view, which mapBindings used to find that view.
        this.errorView.setTag(null);
        this.loadingView.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        // invalidateAll must stay last, so that the first rebind sees every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the full-rebind bit, means executeBindings still has
            // work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the variable id for item; any other id leaves the binding untouched and returns
        // false.
        if (9 == variableId) {
            setItem((SchoolAboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them: 0x100 is part of every mask checked
            // at the top of executeBindings, so this one bit refreshes all views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setItem(SchoolAboutViewModel Item) {
        // The item is stored before its flag is set, so executeBindings reads the new one. 0x80 is
        // also in every mask, so a new item refreshes all views and re-registers listeners on its
        // fields; notifyPropertyChanged(9) reports that the variable changed.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Each onChange handler reacts only to fieldId 0, a change of the whole observable. It sets
     * its own bit and returns true; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooter(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassStatuses(ObservableField<List<ClassStatus>> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<java.lang.Enum> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n must
        // cast to the type registered under n; an unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFooter((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelClassStatuses((ObservableField<List<ClassStatus>>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((ObservableField<java.lang.Enum>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a change that arrives while the
        // views are updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchoolAboutViewModel item = mItem;
        java.lang.String itemTitle = null;
        boolean itemVisibleGet = false;
        java.lang.String itemTermOneDates = null;
        java.lang.String itemTermTwoDates = null;
        java.lang.String itemTermThreeDates = null;
        int itemClassStatusesSizeGT0ViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.Enum> itemStatus = null;
        java.lang.Enum itemStatusGet = null;
        ObservableField<java.lang.String> viewModel = null;
        ObservableBoolean viewModel1 = null;
        ObservableField<java.lang.String> viewModel2 = null;
        ObservableField<java.lang.String> viewModel3 = null;
        ObservableField<java.lang.String> viewModel4 = null;
        ObservableField<List<ClassStatus>> itemClassStatuses = null;
        List<ClassStatus> itemClassStatusesGet = null;

        // 0x1ff covers the seven field bits plus the item and full-rebind bits. Branch bits from
        // 0x200 up are only ever added to this local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Re-reads item.titleText and re-registers it under id 0; with no item, registering
            // null drops the listener on the previous item's field.
            if ((dirtyFlags & 0x181L) != 0) {
                if (item != null) {
                    viewModel = item.titleText;
                }
                updateRegistration(0, viewModel);


                if (viewModel != null) {
                    itemTitle = viewModel.get();
                }
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (item != null) {
                    viewModel1 = item.loading;
                }
                updateRegistration(1, viewModel1);


                if (viewModel1 != null) {
                    itemVisibleGet = viewModel1.get();
                }


                // Records which branch loading took: 0x1000 when true, 0x800 when false. Only
                // 0x800 is tested later, to decide whether errorKind must be fetched.
                if ((dirtyFlags & 0x1c2L) != 0) {
                    if (itemVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (item != null) {
                    viewModel2 = item.term1Dates;
                }
                updateRegistration(2, viewModel2);


                if (viewModel2 != null) {
                    itemTermOneDates = viewModel2.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (item != null) {
                    viewModel3 = item.term2Dates;
                }
                updateRegistration(3, viewModel3);


                if (viewModel3 != null) {
                    itemTermTwoDates = viewModel3.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (item != null) {
                    viewModel4 = item.term3Dates;
                }
                updateRegistration(4, viewModel4);


                if (viewModel4 != null) {
                    itemTermThreeDates = viewModel4.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (item != null) {
                    itemClassStatuses = item.classStatuses;
                }
                updateRegistration(5, itemClassStatuses);


                if (itemClassStatuses != null) {
                    itemClassStatusesGet = itemClassStatuses.get();
                }


                // A null field or a null list counts as size 0. Example: three statuses give true,
                // so titleText becomes GONE; an empty list gives VISIBLE.
                boolean itemClassStatusesSizeGT0 = ((itemClassStatusesGet != null) ? itemClassStatusesGet.size() : 0) > 0;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if(itemClassStatusesSizeGT0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                itemClassStatusesSizeGT0ViewGONEViewVISIBLE = ((itemClassStatusesSizeGT0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Passes for an errorKind change, a new item or a full rebind. The value read here
            // feeds the error view, and through 0x800 it also feeds the loading view.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (item != null) {
                    itemStatus = item.errorKind;
                }
                updateRegistration(6, itemStatus);

                if (itemStatus != null) {
                    itemStatusGet = itemStatus.get();
                }
            }
        }
        boolean itemVisibleOrStatusSet = false;
        // Runs only when loading was false. A loading change alone (dirty bits 0x2) fails the
        // 0x1c0 check above, so errorKind is read here instead.
        if ((dirtyFlags & 0x800L) != 0) {
            if (item != null) {
                itemStatus = item.errorKind;
            }
            updateRegistration(6, itemStatus);


            if (itemStatus != null) {
                itemStatusGet = itemStatus.get();
            }
            itemVisibleOrStatusSet = itemStatusGet != null;
        }
        int loadingViewVisibility = 0;
        // the loading view is hidden once the item is visible or has a status
        if ((dirtyFlags & 0x1c2L) != 0) {
            if (itemVisibleGet) {
                itemVisibleOrStatusSet = true;
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (itemVisibleOrStatusSet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: loading false with errorKind null gives VISIBLE; loading true, or a
            // non-null errorKind, gives GONE. When loading is true, the errorKind read above is
            // skipped because 0x800 is never set.
            loadingViewVisibility = ((itemVisibleOrStatusSet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // showError receives null when there is no item, no errorKind field or no value.
            ImageUtils.showError(this.errorView, itemStatusGet);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // titleText is hidden when the list has entries, and shown when the list is empty or
            // missing.
            this.titleText.setVisibility(itemClassStatusesSizeGT0ViewGONEViewVISIBLE);
        }
        // Each text view refreshes only when its own field bit, a new item or a full rebind is
        // set: amountText shows term1Dates, dateText term2Dates, subtitleText term3Dates and
        // statusText the title.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, itemTermOneDates);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, itemTermTwoDates);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemTermThreeDates);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, itemTitle);
        }

    }
}
