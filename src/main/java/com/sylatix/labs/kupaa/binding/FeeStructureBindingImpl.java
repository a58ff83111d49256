/*
 * Binds a ClassFeeStructureItemsViewModel to a fee-structure screen. Its loading flag, published
 * flag, error value and fee-item list become view visibilities and an error display. Observable
 * changes and setViewModel only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits, reads only the observables whose bits are set and pushes the results
 * to the views. The updateRegistration slots 0 to 3 send each observable's change back through
 * onFieldChange to its own dirty bit, so the slot numbers there and in executeBindings must stay
 * in step.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeStructureItemsViewModel;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

import java.util.List;

public class FeeStructureBindingImpl extends AbstractClassListBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 8 to 12 of the 13-slot array that mapBindings fills. Slots 0 to
     * 7 have no entry here; they are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits are 1 loading, 2 published, 4 error, 8 fee items, 16 view model replaced and 32 full
     * invalidation. Higher bits are set only inside executeBindings, to record which side of a
     * condition was taken. The -1 start value is replaced by 32 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.card_view1, 8);
        sViewsWithIds.put(R.id.button_copy_fee, 9);
        sViewsWithIds.put(R.id.footer1, 10);
        sViewsWithIds.put(R.id.button_new_term_fee, 11);
        sViewsWithIds.put(R.id.fee_recycler_view, 12);
    }

    public FeeStructureBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private FeeStructureBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 passed up matches the four observable slots 0 to 3 handled in onFieldChange. Each
        // cast must match the view type that mapBindings put in that slot, or construction throws
        // ClassCastException.
        super(dataBindingComponent, view, 4, (Button) objArr[4], (Button) objArr[9], (Button) objArr[5], (Button) objArr[11], (CardView) objArr[8], (ErrorView) objArr[7], (RecyclerView) objArr[12], (RelativeLayout) objArr[2], (LinearLayout) objArr[10], (LinearLayout) objArr[3], (RelativeLayout) objArr[0], (LoadingView) objArr[6], (ScrollView) objArr[1]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.errorView.setTag(null);
        this.contentLayout.setTag(null);
        this.buttonBar.setTag(null);
        this.searchLayout.setTag(null);
        this.loadingView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        // Schedules the first pass, so every visibility rule below is evaluated before any
        // observable has changed.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, because every mask tested in executeBindings includes 32, so
            // the next pass recomputes all outputs.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and its value must be a ClassFeeStructureItemsViewModel
        // or the cast fails. Any other id returns false.
        if (9 == variableId) {
            setViewModel((ClassFeeStructureItemsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The slot number i is the one given to updateRegistration: 0 loading, 1 published, 2
        // error, 3 items.
        switch (i) {
            case 0:
                return onChangeModelLoading((ObservableBoolean) obj, i2);
            case 1:
                return onChangeModelPublished((ObservableBoolean) obj, i2);
            case 2:
                return onChangeModelStatus((ObservableField<Enum>) obj, i2);
            case 3:
                return onChangeModelFeeItems((ObservableField<List<ClassFeeStructureItem>>) obj, i2);
            default:
                return false;
        }
    }
    private boolean onChangeModelLoading(ObservableBoolean observableBoolean, int i) {
        // Only notifications with property id 0 set the bit and report a change; any other id is
        // ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    private boolean onChangeModelPublished(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
    private boolean onChangeModelStatus(ObservableField<Enum> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
    private boolean onChangeModelFeeItems(ObservableField<List<ClassFeeStructureItem>> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
    @Override
    public void setViewModel(ClassFeeStructureItemsViewModel classFeeStructureItemsViewModel) {
        // Bit 16 is in every mask, so the next pass re-reads each observable from the new model
        // and moves the slot registrations to it.
        this.viewModel = classFeeStructureItemsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by changes that arrive during this pass
            // stay for the next rebind.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClassFeeStructureItemsViewModel classFeeStructureItemsViewModel = this.viewModel;
        List<ClassFeeStructureItem> list = null;
        ObservableBoolean observableBoolean = null;
        int i = 0;
        boolean z;
        ObservableBoolean observableBoolean2;
        boolean z2;
        int i2;
        ObservableField<Enum> observableField;
        Enum enumR;
        boolean z3;
        boolean z4;
        int i3;
        // 63 covers all six input bits. When none is set, the else branch gives every output its
        // default.
        if ((63 & j) != 0) {
            // 53 holds loading, error, view model and full invalidation, which are the inputs of
            // loadingView's visibility. The loading value read here is reused later.
            long j2 = j & 53;
            if (j2 != 0) {
                if (classFeeStructureItemsViewModel != null) {
                    observableBoolean = classFeeStructureItemsViewModel.getLoading();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
                // Records which way loading went: 131072 when loading, 65536 when not. Only the
                // 65536 case reads the error value later.
                if (j2 != 0) {
                    if (z) {
                        j |= 131072;
                    } else {
                        j |= 65536;
                    }
                }
            } else {
                observableBoolean = null;
                z = false;
            }
            // 50 gathers the inputs for firstButton and buttonBar. Published gives GONE (8) and
            // unpublished gives VISIBLE (0).
            long j3 = j & 50;
            if (j3 != 0) {
                if (classFeeStructureItemsViewModel != null) {
                    observableBoolean2 = classFeeStructureItemsViewModel.getPublished();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(1, observableBoolean2);
                if (observableBoolean2 != null) {
                    z2 = observableBoolean2.get();
                } else {
                    z2 = false;
                }
                boolean published = ViewDataBinding.safeUnbox(Boolean.valueOf(z2));
                if (j3 != 0) {
                    if (published) {
                        j |= 8192;
                    } else {
                        j |= 4096;
                    }
                }
                if (published) {
                    i2 = 8;
                } else {
                    i2 = 0;
                }
            } else {
                observableBoolean2 = null;
                i2 = 0;
                z2 = false;
            }
            if ((j & 52) != 0) {
                if (classFeeStructureItemsViewModel != null) {
                    observableField = classFeeStructureItemsViewModel.getError();
                } else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    enumR = observableField.get();
                } else {
                    enumR = null;
                }
            } else {
                observableField = null;
                enumR = null;
            }
            // Reads the list when any output that depends on it is dirty: contentLayout (56),
            // secondButton (58) or scrollView (57). A null view model, observable or list counts
            // as size 0.
            if ((j & 59) != 0) {
                ObservableField<List<ClassFeeStructureItem>> observableField2;
                if (classFeeStructureItemsViewModel != null) {
                    observableField2 = classFeeStructureItemsViewModel.getItems();
                } else {
                    observableField2 = null;
                }
                updateRegistration(3, observableField2);
                if (observableField2 != null) {
                    list = observableField2.get();
                }
                int itemCount = ViewDataBinding.safeUnbox(Integer.valueOf(list != null ? list.size() : 0));
                // Bit 512 (items present under mask 58) later triggers the published read for
                // secondButton. Bits 128 and 64 only record the branch for mask 56.
                if ((j & 58) != 0) {
                    z3 = itemCount > 0;
                    if ((j & 56) != 0) {
                        j |= z3 ? 128 : 64;
                    }
                    if ((j & 58) != 0) {
                        if (z3) {
                            j |= 512;
                        } else {
                            j |= 256;
                        }
                    }
                    // contentLayout becomes GONE only when the list is empty; with one or more
                    // items it stays VISIBLE.
                    if ((j & 56) != 0 && !z3) {
                        i3 = 8;
                    } else {
                        i3 = 0;
                    }
                } else {
                    z3 = false;
                    i3 = 0;
                }
                // Bit 2097152 marks an empty list under mask 57. It is what makes the later block
                // read loading for scrollView.
                long j4 = j & 57;
                if (j4 != 0) {
                    z4 = itemCount == 0;
                    if (j4 != 0) {
                        if (z4) {
                            j |= 2097152;
                        } else {
                            j |= 1048576;
                        }
                    }
                } else {
                    z4 = false;
                }
            } else {
                z4 = false;
                i3 = 0;
                z3 = false;
            }
        } else {
            observableField = null;
            enumR = null;
            observableBoolean2 = null;
            i2 = 0;
            z4 = false;
            i3 = 0;
            z = false;
            z2 = false;
            z3 = false;
        }
        boolean z5;
        // Runs only for an empty list. It fetches loading again and falls back to the earlier
        // observable when the view model is null.
        if ((j & 2097152) != 0) {
            ObservableBoolean observableBoolean3 = classFeeStructureItemsViewModel != null ? classFeeStructureItemsViewModel.getLoading() : observableBoolean;
            updateRegistration(0, observableBoolean3);
            if (observableBoolean3 != null) {
                z = observableBoolean3.get();
            }
            if ((j & 53) != 0) {
                if (z) {
                    j |= 131072;
                } else {
                    j |= 65536;
                }
            }
            z5 = ViewDataBinding.safeUnbox(Boolean.valueOf(z));
        } else {
            z5 = false;
        }
        boolean z6;
        if ((j & 512) != 0) {
            if (classFeeStructureItemsViewModel != null) {
                observableBoolean2 = classFeeStructureItemsViewModel.getPublished();
            }
            updateRegistration(1, observableBoolean2);
            boolean published = ViewDataBinding.safeUnbox(Boolean.valueOf(observableBoolean2 != null ? observableBoolean2.get() : z2));
            if ((j & 50) != 0) {
                j |= published ? 8192 : 4096;
            }
            z6 = !published;
        } else {
            z6 = false;
        }
        // secondButton is VISIBLE only when items exist and the model is unpublished. For example,
        // 3 items with published false make z6 true, giving VISIBLE; published true or 0 items
        // give GONE.
        long j5 = j & 58;
        int i4;
        if (j5 != 0) {
            if (!z3) {
                z6 = false;
            }
            if (j5 != 0) {
                j |= z6 ? 2048 : 1024;
            }
            if (!z6) {
                i4 = 8;
            } else {
                i4 = 0;
            }
        } else {
            i4 = 0;
        }
        // scrollView is VISIBLE only when the list is empty and loading is true. Zero items while
        // not loading, or any non-empty list, give GONE.
        long j6 = j & 57;
        int i5;
        if (j6 != 0) {
            if (!z4) {
                z5 = false;
            }
            if (j6 != 0) {
                j |= z5 ? 524288 : 262144;
            }
            if (!z5) {
                i5 = 8;
            } else {
                i5 = 0;
            }
        } else {
            i5 = 0;
        }
        boolean z7;
        // The error value decides z7 only when loading is false; while loading, z7 is forced true
        // below.
        if ((j & 65536) != 0) {
            if (classFeeStructureItemsViewModel != null) {
                observableField = classFeeStructureItemsViewModel.getError();
            }
            updateRegistration(2, observableField);
            if (observableField != null) {
                enumR = observableField.get();
            }
            z7 = enumR != null;
        } else {
            z7 = false;
        }
        // loadingView is GONE when loading is true or an error is present, and VISIBLE when
        // neither holds.
        long j7 = j & 53;
        if (j7 != 0) {
            if (z) {
                z7 = true;
            }
            if (j7 != 0) {
                j |= z7 ? 32768 : 16384;
            }
            i = z7 ? 8 : 0;
        }
        // Each view is set only when its own mask is dirty, so an unrelated change leaves it as it
        // was.
        if ((j & 50) != 0) {
            this.firstButton.setVisibility(i2);
            this.buttonBar.setVisibility(i2);
        }
        if ((j & 58) != 0) {
            this.secondButton.setVisibility(i4);
        }
        if ((52 & j) != 0) {
            ImageUtils.showError(this.errorView, enumR);
        }
        if ((j & 56) != 0) {
            this.contentLayout.setVisibility(i3);
        }
        if ((j & 53) != 0) {
            this.loadingView.setVisibility(i);
        }
        if ((j & 57) != 0) {
            this.scrollView.setVisibility(i5);
        }
    }
}
