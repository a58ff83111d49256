/*
 * Binds a fee-report screen to a ReportFeesViewModel in both directions. Fifteen observable fields
 * of the view model are registered under local slots 0–14. When one changes, onFieldChange ORs the
 * matching bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those flags, re-reads only the fields whose masks match, and pushes text, spinner selections and
 * visibilities into the views. Inverse listeners on the text views and spinners copy user edits
 * back into the same observable fields, which closes the loop.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Term;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;
import com.sylatix.labs.kupaa.viewmodel3.ReportFeesViewModel;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

import java.util.List;

public class FormBinding2 extends FilterListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed by mapBindings at array indexes
     * 17–20. The tagged views fill indexes 0–16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.sylatix.cp.edu.kupaa.R.id.textView16, 17);
        sViewsWithIds.put(com.sylatix.cp.edu.kupaa.R.id.textView17, 18);
        sViewsWithIds.put(com.sylatix.cp.edu.kupaa.R.id.projected_collection_title, 19);
        sViewsWithIds.put(com.sylatix.cp.edu.kupaa.R.id.recycler_view, 20);
    }
    // views
    private final RelativeLayout mainLayout;
    /**
     * detailsLayout and actionsLayout switch between VISIBLE and GONE with viewModel.loaded.
     * summaryLayout switches between VISIBLE and INVISIBLE, so it keeps its space in the layout
     * while hidden.
     */
    private final LinearLayout detailsLayout;
    private final LinearLayout actionsLayout;
    private final LinearLayout summaryLayout;
    // listeners
    private InverseBindingListener headerTextListener = new InverseBindingListener() {
        // Inverse of the one-way setText on emptyText: copies the current text of emptyText into
        // viewModel.totalCharged. It does nothing when either the view model or that field is
        // null. It is attached as a text watcher only on a full-invalidate pass.
        @Override
        public void onChange() {
            String headerTextValue = TextViewBindingAdapter.getTextString(emptyText);
            ObservableField<String> totalCharged41 = null;
            boolean viewModelJavaLangObjectNull42 = false;
            boolean viewModelTotalCharged40 = false;
            // viewmodel
            ReportFeesViewModel viewModel39 = viewModel;
            // The view model is read once into a local, so the null check and the getter call act
            // on the same instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull42 = (viewModel39) != (null);
            if (viewModelJavaLangObjectNull42) {


                totalCharged41 = viewModel39.getTotalCharged();

                viewModelTotalCharged40 = (totalCharged41) != (null);
                if (viewModelTotalCharged40) {




                    // set notifies slot 14, so bit 0x4000 is marked and a rebind follows.
                    // TextViewBindingAdapter.setText skips text the view already shows, so the
                    // echo back to emptyText does not loop.
                    totalCharged41.set(headerTextValue);
                }
            }
        }
    };
    private InverseBindingListener filterSpinnerListener = new InverseBindingListener() {
        // Copies the text shown as selected in filterSpinner into viewModel.streamFilter, skipping
        // when the view model or field is null. bindSpinner receives this listener in the
        // filterSpinner block of executeBindings.
        @Override
        public void onChange() {
            String filterSpinnerValue = SpinnerBindings.getSelectedText(filterSpinner);
            ObservableField<String> streamFilter44 = null;
            boolean viewModelJavaLangObjectNull45 = false;
            boolean viewModelStreamFilter43 = false;
            // viewmodel
            ReportFeesViewModel viewModel39 = viewModel;
            viewModelJavaLangObjectNull45 = (viewModel39) != (null);
            if (viewModelJavaLangObjectNull45) {




                streamFilter44 = viewModel39.getStreamFilter();

                viewModelStreamFilter43 = (streamFilter44) != (null);
                if (viewModelStreamFilter43) {




                    streamFilter44.set(filterSpinnerValue);
                }
            }
        }
    };
    private InverseBindingListener amountTextListener = new InverseBindingListener() {
        // Copies the value of sortSpinner into viewModel.termFilter. It reads through
        // SpinnerBindings.getSpinnerValue, unlike the stream and year listeners, which use
        // getSelectedText. It skips when the view model or field is null.
        @Override
        public void onChange() {
            String sortSpinnerValue = SpinnerBindings.getSpinnerValue(sortSpinner);
            ObservableField<String> termFilter47 = null;
            boolean viewModelJavaLangObjectNull48 = false;
            boolean viewModelTermFilter46 = false;
            // viewmodel
            ReportFeesViewModel viewModel39 = viewModel;
            viewModelJavaLangObjectNull48 = (viewModel39) != (null);
            if (viewModelJavaLangObjectNull48) {




                termFilter47 = viewModel39.getTermFilter();

                viewModelTermFilter46 = (termFilter47) != (null);
                if (viewModelTermFilter46) {




                    termFilter47.set(sortSpinnerValue);
                }
            }
        }
    };
    private InverseBindingListener dateTextListener = new InverseBindingListener() {
        // Copies the text shown as selected in yearSpinner into viewModel.yearFilter, skipping
        // when the view model or field is null. The write notifies slot 1 and marks bit 0x2, which
        // re-runs the yearSpinner binding.
        @Override
        public void onChange() {
            String yearSpinnerValue = SpinnerBindings.getSelectedText(yearSpinner);
            ObservableField<String> yearFilter50 = null;
            boolean viewModelJavaLangObjectNull51 = false;
            boolean viewModelYearFilter49 = false;
            // viewmodel
            ReportFeesViewModel viewModel39 = viewModel;
            viewModelJavaLangObjectNull51 = (viewModel39) != (null);
            if (viewModelJavaLangObjectNull51) {




                yearFilter50 = viewModel39.getYearFilter();

                viewModelYearFilter49 = (yearFilter50) != (null);
                if (viewModelYearFilter49) {




                    yearFilter50.set(yearSpinnerValue);
                }
            }
        }
    };
    private InverseBindingListener typeTextListener = new InverseBindingListener() {
        // Copies headerText's current text into viewModel.totalBalance, the same field that
        // executeBindings writes into headerText under mask 0x18400.
        @Override
        public void onChange() {
            String headerTextValue = TextViewBindingAdapter.getTextString(headerText);
            ObservableField<String> totalBalance38 = null;
            boolean viewModelJavaLangObjectNull37 = false;
            boolean viewModelTotalBalance36 = false;
            // viewmodel
            ReportFeesViewModel viewModel39 = viewModel;
            viewModelJavaLangObjectNull37 = (viewModel39) != (null);
            if (viewModelJavaLangObjectNull37) {


                totalBalance38 = viewModel39.getTotalBalance();

                viewModelTotalBalance36 = (totalBalance38) != (null);
                if (viewModelTotalBalance36) {




                    totalBalance38.set(headerTextValue);
                }
            }
        }
    };
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        // Copies subtitleText's current text into viewModel.balancePercent, the source of
        // subtitleText under mask 0x18800.
        @Override
        public void onChange() {
            String subtitleTextValue = TextViewBindingAdapter.getTextString(subtitleText);
            ObservableField<String> balancePercent53 = null;
            boolean viewModelJavaLangObjectNull54 = false;
            boolean viewModelBalancePercent52 = false;
            // viewmodel
            ReportFeesViewModel viewModel39 = viewModel;
            viewModelJavaLangObjectNull54 = (viewModel39) != (null);
            if (viewModelJavaLangObjectNull54) {


                balancePercent53 = viewModel39.getBalancePercent();

                viewModelBalancePercent52 = (balancePercent53) != (null);
                if (viewModelBalancePercent52) {




                    balancePercent53.set(subtitleTextValue);
                }
            }
        }
    };
    private InverseBindingListener codeTextListener = new InverseBindingListener() {
        // Copies countText's current text into viewModel.totalAmount, the source of countText
        // under mask 0x18010.
        @Override
        public void onChange() {
            String countTextValue = TextViewBindingAdapter.getTextString(countText);
            ObservableField<String> totalAmount56 = null;
            boolean viewModelJavaLangObjectNull57 = false;
            boolean viewModelTotalAmount55 = false;
            // viewmodel
            ReportFeesViewModel viewModel39 = viewModel;
            viewModelJavaLangObjectNull57 = (viewModel39) != (null);
            if (viewModelJavaLangObjectNull57) {


                totalAmount56 = viewModel39.getTotalAmount();

                viewModelTotalAmount55 = (totalAmount56) != (null);
                if (viewModelTotalAmount55) {




                    totalAmount56.set(countTextValue);
                }
            }
        }
    };
    private InverseBindingListener valueTextListener = new InverseBindingListener() {
        // Copies statusText's current text into viewModel.paidPercent, the source of statusText
        // under mask 0x18004.
        @Override
        public void onChange() {
            String statusTextValue = TextViewBindingAdapter.getTextString(statusText);
            ObservableField<String> paidPercent59 = null;
            boolean viewModelJavaLangObjectNull60 = false;
            boolean viewModelPaidPercent58 = false;
            // viewmodel
            ReportFeesViewModel viewModel39 = viewModel;
            viewModelJavaLangObjectNull60 = (viewModel39) != (null);
            if (viewModelJavaLangObjectNull60) {


                paidPercent59 = viewModel39.getPaidPercent();

                viewModelPaidPercent58 = (paidPercent59) != (null);
                if (viewModelPaidPercent58) {




                    paidPercent59.set(statusTextValue);
                }
            }
        }
    };
    private InverseBindingListener noteTextListener = new InverseBindingListener() {
        // Copies footerText's current text into viewModel.fullPercent, the source of footerText
        // under mask 0x18080.
        @Override
        public void onChange() {
            String footerTextValue = TextViewBindingAdapter.getTextString(footerText);
            ObservableField<String> fullPercent63 = null;
            boolean viewModelJavaLangObjectNull64 = false;
            boolean viewModelFullPercent62 = false;
            // viewmodel
            ReportFeesViewModel viewModel39 = viewModel;
            viewModelJavaLangObjectNull64 = (viewModel39) != (null);
            if (viewModelJavaLangObjectNull64) {


                fullPercent63 = viewModel39.getFullPercent();

                viewModelFullPercent62 = (fullPercent63) != (null);
                if (viewModelFullPercent62) {




                    fullPercent63.set(footerTextValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns 21 views, one per array index. The indexes
     * must match the casts in the private constructor.
     */
    public FormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots, matching the slots 0–14 used by
        // updateRegistration and onFieldChange. The array entries must stay in the order of the
        // superclass constructor's parameters.
        super(bindingComponent, root, 15
            , (Button) bindings[14]
            , (TextView) bindings[13]
            , (ErrorView) bindings[16]
            , (LoadingView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (RecyclerView) bindings[20]
            , (AppCompatSpinner) bindings[11]
            , (AppCompatSpinner) bindings[10]
            , (AppCompatSpinner) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // The layout tags used to locate views are cleared once each view has been captured.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.errorView.setTag(null);
        this.loadingView.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.actionsLayout = (LinearLayout) bindings[12];
        this.actionsLayout.setTag(null);
        this.summaryLayout = (LinearLayout) bindings[8];
        this.summaryLayout.setTag(null);
        this.emptyText.setTag(null);
        this.filterSpinner.setTag(null);
        this.sortSpinner.setTag(null);
        this.yearSpinner.setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10000 and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10000 is in every mask tested by executeBindings, so one
                // bit already covers all bindings and also attaches the text watchers.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the bits 0x1–0x10000 ever reach mDirtyFlags outside the constructor. The
            // derived branch bits live in the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the only variable id this layout accepts. Any other id returns false, so the caller
        // knows the variable was not applied.
        if (9 == variableId) {
            setViewModel((ReportFeesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReportFeesViewModel viewModel) {
        // The field is written before the dirty bit is set, so a pass that sees 0x8000 reads the
        // new instance.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every mask in executeBindings. A new view model therefore
            // re-reads all fields and moves every slot registration to its observables.
            mDirtyFlags |= 0x8000L;
        }
        // property id of the viewModel variable
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // sets bit 1 << slot. The slot, not the handler's name, decides the field: slot 1 holds
        // viewModel.yearFilter and slot 13 holds viewModel.termFilter.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoaded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTerms((ObservableField<List<Term>>) object, fieldId);
            case 4 :
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeStatus((ObservableField<Enum>) object, fieldId);
            case 7 :
                return onChangeCurrency((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeOptions((ObservableField<List<String>>) object, fieldId);
            case 9 :
                return onChangeIsBusy((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeClassStreams((ObservableField<List<ClassStream>>) object, fieldId);
            case 13 :
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeFooter((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableBoolean and ObservableField report on
     * set. Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeIsLoaded(ObservableBoolean LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.yearFilter. Bit 0x2 matches only the yearSpinner mask 0x18102.
     */
    private boolean onChangeName(ObservableField<String> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(ObservableField<String> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.termOptions. Bit 0x8 matches the sortSpinner mask 0x1a008, so
     * changing the list rebinds sortSpinner only.
     */
    private boolean onChangeTerms(ObservableField<List<Term>> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(ObservableField<String> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<String> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.loadState. Bit 0x40 matches 0x18241, 0x18040 and 0x18041, so it
     * affects both errorView and loadingView.
     */
    private boolean onChangeStatus(ObservableField<Enum> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrency(ObservableField<String> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptions(ObservableField<List<String>> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.hasResults. Bit 0x200 matches 0x18241 and 0x18201, which re-reads
     * loaded and recomputes the actionButton and titleText visibilities.
     */
    private boolean onChangeIsBusy(ObservableBoolean LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassStreams(ObservableField<List<ClassStream>> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds viewModel.termFilter. Bit 0x2000 sits in mask 0x1a008 next to termOptions, so
     * both re-bind sortSpinner together.
     */
    private boolean onChangeHint(ObservableField<String> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds viewModel.totalCharged. Bit 0x4000 matches only mask 0x1c000, the emptyText
     * text.
     */
    private boolean onChangeFooter(ObservableField<String> LoadedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportFeesViewModel viewModel = this.viewModel;
        boolean viewModelLoadedGet = false;
        boolean viewModelLoadedUnboxed = false;
        List<ClassStream> viewModelClassStreamsGet = null;
        String viewModelYearFilterGet = null;
        List<Term> viewModelTermOptionsGet = null;
        String viewModelTermFilterGet = null;
        String viewModelTotalBalanceGet = null;
        List<String> viewModelYearOptionsGet = null;
        int viewModelLoadedViewVISIBLEViewINVISIBLE = 0;
        String viewModelStreamFilterGet = null;
        String viewModelTotalChargedGet = null;
        int viewModelLoadedViewVISIBLEViewGONE = 0;
        Enum viewModelLoadStateGet = null;
        ObservableField<Enum> viewModelLoadState = null;
        String viewModelTotalAmountGet = null;
        String viewModelPaidPercentGet = null;
        String viewModelFullPercentGet = null;
        String viewModelBalancePercentGet = null;
        // 0x1ffff covers bits 0–16: any slot, the view model bit or the full-invalidate bit.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18241 combines loaded (0x1), loadState (0x40) and hasResults (0x200) with the two
            // full bits. Example: only hasResults changes, so the flags are 0x200 and 0x200 &
            // 0x18241 is nonzero. loaded is then re-read, because showSubmit depends on it.
            if ((dirtyFlags & 0x18241L) != 0) {

                    ObservableBoolean viewModelLoaded = null;
                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
                    // Moves the slot-0 listener to the current loaded observable, or drops it when
                    // that is null, so later changes notify this binding.
                    updateRegistration(0, viewModelLoaded);


                    // A missing observable leaves loaded as false, which hides the
                    // loaded-dependent layouts.
                    if (viewModelLoaded != null) {
                        // read viewModel.loaded.get()
                        viewModelLoadedGet = viewModelLoaded.get();
                    }
                    // Records which branch of loaded was taken. Only 0x200000 (loaded false) is
                    // tested later, to decide whether loadState must be checked for null.
                    if((dirtyFlags & 0x18041L) != 0) {
                        if(viewModelLoadedGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x18001L) != 0) {
                        if(viewModelLoadedGet) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    // When loaded is true, 0x10000000 is set, and the mask 0x11000000 then allows
                    // hasResults to be read. When loaded is false, hasResults is not read at all
                    // and stays false.
                    if((dirtyFlags & 0x18201L) != 0) {
                        viewModelLoadedUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelLoadedGet));
                        if(viewModelLoadedUnboxed) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // Both integers come from the same loaded value. Example: loaded false gives
                    // GONE for the details and actions layouts and INVISIBLE for the summary
                    // layout.
                    if((dirtyFlags & 0x18001L) != 0) {
                        // read viewModel.loaded.get() ? View.VISIBLE : View.GONE
                        viewModelLoadedViewVISIBLEViewGONE = ((viewModelLoadedGet) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.loaded.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelLoadedViewVISIBLEViewINVISIBLE = ((viewModelLoadedGet) ? (View.VISIBLE) : (View.INVISIBLE));
                    }
            }
            // yearFilter (slot 1) and yearOptions (slot 8) are read together because the single
            // yearSpinner binding needs the list and the selection at once.
            if ((dirtyFlags & 0x18102L) != 0) {

                    ObservableField<String> viewModelYearFilter = null;
                    ObservableField<List<String>> viewModelYearOptions = null;
                    if (viewModel != null) {
                        // read viewModel.yearFilter
                        viewModelYearFilter = viewModel.getYearFilter();
                        // read viewModel.yearOptions
                        viewModelYearOptions = viewModel.getYearOptions();
                    }
                    updateRegistration(1, viewModelYearFilter);
                    updateRegistration(8, viewModelYearOptions);

                    if (viewModelYearFilter != null) {
                        viewModelYearFilterGet = viewModelYearFilter.get();
                    }
                    if (viewModelYearOptions != null) {
                        viewModelYearOptionsGet = viewModelYearOptions.get();
                    }
            }
            // Slot 2 holds viewModel.paidPercent, which feeds statusText.
            if ((dirtyFlags & 0x18004L) != 0) {

                    ObservableField<String> viewModelPaidPercent = null;
                    if (viewModel != null) {
                        // read viewModel.paidPercent
                        viewModelPaidPercent = viewModel.getPaidPercent();
                    }
                    updateRegistration(2, viewModelPaidPercent);

                    if (viewModelPaidPercent != null) {
                        viewModelPaidPercentGet = viewModelPaidPercent.get();
                    }
            }
            // 0x1a008 is termOptions (0x8) plus termFilter (0x2000) plus the full bits, so either
            // field re-reads both for sortSpinner.
            if ((dirtyFlags & 0x1a008L) != 0) {

                    ObservableField<List<Term>> viewModelTermOptions = null;
                    ObservableField<String> viewModelTermFilter = null;
                    if (viewModel != null) {
                        // read viewModel.termOptions
                        viewModelTermOptions = viewModel.getTermOptions();
                        // read viewModel.termFilter
                        viewModelTermFilter = viewModel.getTermFilter();
                    }
                    updateRegistration(3, viewModelTermOptions);
                    updateRegistration(13, viewModelTermFilter);

                    if (viewModelTermOptions != null) {
                        viewModelTermOptionsGet = viewModelTermOptions.get();
                    }
                    if (viewModelTermFilter != null) {
                        viewModelTermFilterGet = viewModelTermFilter.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    ObservableField<String> viewModelTotalAmount = null;
                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.getTotalAmount();
                    }
                    updateRegistration(4, viewModelTotalAmount);

                    if (viewModelTotalAmount != null) {
                        viewModelTotalAmountGet = viewModelTotalAmount.get();
                    }
            }
            // 0x19020 is streamFilter (0x20) plus classStreams (0x1000), the list and selection of
            // filterSpinner.
            if ((dirtyFlags & 0x19020L) != 0) {

                    ObservableField<String> viewModelStreamFilter = null;
                    ObservableField<List<ClassStream>> viewModelClassStreams = null;
                    if (viewModel != null) {
                        // read viewModel.streamFilter
                        viewModelStreamFilter = viewModel.getStreamFilter();
                        // read viewModel.classStreams
                        viewModelClassStreams = viewModel.getClassStreams();
                    }
                    updateRegistration(5, viewModelStreamFilter);
                    updateRegistration(12, viewModelClassStreams);

                    if (viewModelStreamFilter != null) {
                        viewModelStreamFilterGet = viewModelStreamFilter.get();
                    }
                    if (viewModelClassStreams != null) {
                        viewModelClassStreamsGet = viewModelClassStreams.get();
                    }
            }
            // loadState is read here for errorView. It may be read again at the loaded-false
            // branch for the loading-view decision.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadState
                        viewModelLoadState = viewModel.getLoadState();
                    }
                    updateRegistration(6, viewModelLoadState);

                    if (viewModelLoadState != null) {
                        viewModelLoadStateGet = viewModelLoadState.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    ObservableField<String> viewModelFullPercent = null;
                    if (viewModel != null) {
                        // read viewModel.fullPercent
                        viewModelFullPercent = viewModel.getFullPercent();
                    }
                    updateRegistration(7, viewModelFullPercent);

                    if (viewModelFullPercent != null) {
                        viewModelFullPercentGet = viewModelFullPercent.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    ObservableField<String> viewModelTotalBalance = null;
                    if (viewModel != null) {
                        // read viewModel.totalBalance
                        viewModelTotalBalance = viewModel.getTotalBalance();
                    }
                    updateRegistration(10, viewModelTotalBalance);

                    if (viewModelTotalBalance != null) {
                        viewModelTotalBalanceGet = viewModelTotalBalance.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    ObservableField<String> viewModelBalancePercent = null;
                    if (viewModel != null) {
                        // read viewModel.balancePercent
                        viewModelBalancePercent = viewModel.getBalancePercent();
                    }
                    updateRegistration(11, viewModelBalancePercent);

                    if (viewModelBalancePercent != null) {
                        viewModelBalancePercentGet = viewModelBalancePercent.get();
                    }
            }
            // Slot 14 holds viewModel.totalCharged. Its mask 0x1c000 is the same one that guards
            // the emptyText write.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    ObservableField<String> viewModelTotalCharged = null;
                    if (viewModel != null) {
                        // read viewModel.totalCharged
                        viewModelTotalCharged = viewModel.getTotalCharged();
                    }
                    updateRegistration(14, viewModelTotalCharged);

                    if (viewModelTotalCharged != null) {
                        viewModelTotalChargedGet = viewModelTotalCharged.get();
                    }
            }
        }
        boolean viewModelLoadStateJavaLangObjectNull = false;
        // Reached only when loaded was false. The result is whether loadState currently holds a
        // value. Example: loaded false and loadState holding an Enum gives true, which hides the
        // loading view.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.getLoadState();
                }
                updateRegistration(6, viewModelLoadState);

                if (viewModelLoadState != null) {
                    viewModelLoadStateGet = viewModelLoadState.get();
                }

                // read viewModel.loadState.get() != null
                viewModelLoadStateJavaLangObjectNull = (viewModelLoadStateGet) != (null);
        }
        boolean viewModelHasResultsUnboxed = false;
        boolean viewModelHasResultsNot = false;
        // 0x11000000 holds the two loaded-true bits, so hasResults is read and slot 9
        // re-registered only when loaded is true.
        if((dirtyFlags & 0x11000000L) != 0) {

                    ObservableBoolean viewModelHasResults = null;
                    if (viewModel != null) {
                        // read viewModel.hasResults
                        viewModelHasResults = viewModel.getHasResults();
                    }
                    updateRegistration(9, viewModelHasResults);

                    // A null hasResults observable counts as false.
                    viewModelHasResultsUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelHasResults != null ? viewModelHasResults.get() : false));
                    // 0x10000000 is set exactly when loaded is true, so the negation is only
                    // computed where showTitle uses it.
                    if ((dirtyFlags & 0x10000000L) != 0) {
                        viewModelHasResultsNot = !viewModelHasResultsUnboxed;
                    }
        }
        int loadingViewVisibility = 0;
        // Loading view is VISIBLE only while loaded is false and loadState is null. Examples:
        // (false, null) gives VISIBLE, (false, set) gives GONE, (true, anything) gives GONE.
        if ((dirtyFlags & 0x18041L) != 0) {
                // loading view is hidden once loaded or when a load state is present
                boolean hideLoading = viewModelLoadedGet || viewModelLoadStateJavaLangObjectNull;
                if(hideLoading) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                loadingViewVisibility = ((hideLoading) ? (View.GONE) : (View.VISIBLE));
        }
        int submitButtonVisibility = 0;
        int titleTextVisibility = 0;
        if ((dirtyFlags & 0x18201L) != 0) {
                // Example: loaded true with hasResults true shows actionButton and hides
                // titleText. Loaded true with hasResults false does the reverse. Loaded false
                // hides both.
                boolean showSubmit = ((viewModelLoadedUnboxed) ? (viewModelHasResultsUnboxed) : (false));
                boolean showTitle = ((viewModelLoadedUnboxed) ? (viewModelHasResultsNot) : (false));
                if(showSubmit) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                if(showTitle) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                submitButtonVisibility = ((showSubmit) ? (View.VISIBLE) : (View.GONE));
                titleTextVisibility = ((showTitle) ? (View.VISIBLE) : (View.GONE));
        }

        // View writes start here. Each write is guarded by the same mask that produced its value,
        // so values left at their defaults are never applied.
        if ((dirtyFlags & 0x18201L) != 0) {
            this.actionButton.setVisibility(submitButtonVisibility);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // The load-state Enum may be null. ImageUtils.showError receives it unchanged.
            ImageUtils.showError(this.errorView, viewModelLoadStateGet);
        }
        if ((dirtyFlags & 0x18041L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.detailsLayout.setVisibility(viewModelLoadedViewVISIBLEViewGONE);
            this.actionsLayout.setVisibility(viewModelLoadedViewVISIBLEViewGONE);
            this.summaryLayout.setVisibility(viewModelLoadedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelTotalChargedGet);
        }
        // 0x10000 is set only by invalidateAll. The text watchers are therefore attached on the
        // first pass and on later full invalidations, not when only the view model changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emptyText
            , null
            , null
            , null
            , headerTextListener);
            TextViewBindingAdapter.setTextWatcher(this.headerText
            , null
            , null
            , null
            , typeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText
            , null
            , null
            , null
            , nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.countText
            , null
            , null
            , null
            , codeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.statusText
            , null
            , null
            , null
            , valueTextListener);
            TextViewBindingAdapter.setTextWatcher(this.footerText
            , null
            , null
            , null
            , noteTextListener);
        }
        if ((dirtyFlags & 0x19020L) != 0) {
            // bindSpinner gets the option list, the current selection and the inverse listener.
            // Here the selection is the fifth argument and the listener the eighth, the same
            // layout as the yearSpinner call.
            SpinnerBindings.bindSpinner(this.filterSpinner, viewModelClassStreamsGet, null, null, viewModelStreamFilterGet, null, null, filterSpinnerListener, null, null);
        }
        if ((dirtyFlags & 0x1a008L) != 0) {
            // In this call termFilter sits one position later (sixth) and its listener ninth. The
            // argument positions must be kept when editing any of the three spinner calls.
            SpinnerBindings.bindSpinner(this.sortSpinner, viewModelTermOptionsGet, null, null, null, viewModelTermFilterGet, null, null, amountTextListener, null);
        }
        if ((dirtyFlags & 0x18102L) != 0) {
            SpinnerBindings.bindSpinner(this.yearSpinner, viewModelYearOptionsGet, null, null, viewModelYearFilterGet, null, null, dateTextListener, null, null);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, viewModelTotalBalanceGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelBalancePercentGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelPaidPercentGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelFullPercentGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaded
        flag 1 (0x2L): viewModel.yearFilter
        flag 2 (0x4L): viewModel.paidPercent
        flag 3 (0x8L): viewModel.termOptions
        flag 4 (0x10L): viewModel.totalAmount
        flag 5 (0x20L): viewModel.streamFilter
        flag 6 (0x40L): viewModel.loadState
        flag 7 (0x80L): viewModel.fullPercent
        flag 8 (0x100L): viewModel.yearOptions
        flag 9 (0x200L): viewModel.hasResults
        flag 10 (0x400L): viewModel.totalBalance
        flag 11 (0x800L): viewModel.balancePercent
        flag 12 (0x1000L): viewModel.classStreams
        flag 13 (0x2000L): viewModel.termFilter
        flag 14 (0x4000L): viewModel.totalCharged
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.loaded && !viewModel.hasResults false
        flag 18 (0x40000L): viewModel.loaded && !viewModel.hasResults true
        flag 19 (0x80000L): viewModel.loaded || viewModel.loadState != null false
        flag 20 (0x100000L): viewModel.loaded || viewModel.loadState != null true
        flag 21 (0x200000L): viewModel.loaded false
        flag 22 (0x400000L): viewModel.loaded true
        flag 23 (0x800000L): viewModel.loaded false
        flag 24 (0x1000000L): viewModel.loaded true
        flag 25 (0x2000000L): viewModel.loaded && viewModel.hasResults false
        flag 26 (0x4000000L): viewModel.loaded && viewModel.hasResults true
        flag 27 (0x8000000L): viewModel.loaded false
        flag 28 (0x10000000L): viewModel.loaded true
        flag 29 (0x20000000L): viewModel.loaded false
        flag 30 (0x40000000L): viewModel.loaded true
        flag 31 (0x80000000L): viewModel.loaded false
        flag 32 (0x100000000L): viewModel.loaded true
    flag mapping end*/
}
