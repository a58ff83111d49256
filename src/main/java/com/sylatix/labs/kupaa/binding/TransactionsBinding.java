/*
 * Binds a PaymentStatementsViewModel to a transactions screen with two date text fields, a status
 * field, two spinners, an error view, a loading view and an action button. Data flows both ways:
 * model field changes set bits in mDirtyFlags and request a rebind, executeBindings writes only
 * the views whose bits are set, and the InverseBindingListener fields copy user edits back into
 * the same model fields. Bits: 0x1 showFilter, 0x2 fromDate, 0x4 toDate, 0x8 filterType, 0x10
 * title, 0x20 categories, 0x40 status, 0x80 selectedFilter, 0x100 searchText, 0x400 new model,
 * 0x800 invalidate all. Listeners and watchers are attached only on a pass carrying 0x800.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.listener2.PositionClickListener;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.viewmodel3.PaymentStatementsViewModel;
import com.sylatix.labs.kupaa.viewmodel3.TransactionFilterViewModel;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

import java.util.List;

/**
 * Gets its view fields and mDataModel from ListScreenBinding2, and implements the click callback
 * so that the listener built in the constructor has this binding's onItemClick to call.
 */
public class TransactionsBinding extends ListScreenBinding2 implements PositionClickListener.PositionClickCallback {

    /**
     * No included sub-layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 9 to 14 of the bindings array; slots 0 to 8 come from the
     * layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.textViewBalance, 10);
        sViewsWithIds.put(R.id.textView15, 11);
        sViewsWithIds.put(R.id.textView16, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.empty_view, 14);
    }
    /**
     * Slot 0 of the bindings array, kept here because the base constructor takes no root layout
     * argument.
     */
    private final RelativeLayout rootLayout;
    /**
     * Built once in the constructor with this binding as its callback, and attached to the action
     * button on a full pass.
     */
    private final View.OnClickListener clickListener;

    public TransactionsBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size, covering indices 0 to 14 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local fields, one per registration slot 0 to 8 that onFieldChange and
        // updateRegistration use; a newly observed field needs this count raised.
        super(bindingComponent, root, 9
                , (Button) bindings[6]
                , (TextView) bindings[14]
                , (ErrorView) bindings[8]
                , (LoadingView) bindings[7]
                , (RecyclerView) bindings[13]
                , (AppCompatSpinner) bindings[5]
                , (AppCompatSpinner) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.errorView.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstSpinner.setTag(null);
        this.secondSpinner.setTag(null);
        this.firstLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        // Built before invalidateAll schedules the first pass, because that pass is the one that
        // attaches it to the action button.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Replaces every bit with 0x800, which every field mask in executeBindings includes and which
     * is the only bit that attaches the click listener and the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True from any change notice until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 9 and casts it to PaymentStatementsViewModel, so a value of another
     * type throws ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setDataModel((PaymentStatementsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x400 is in every field mask, so the next pass reads all nine fields from the new model and
     * moves the registrations; listeners are not reattached, but the watchers read mDataModel each
     * time they fire and so follow the new model anyway.
     */
    @Override
    public void setDataModel(PaymentStatementsViewModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the updateRegistration slot: 0 showFilter, 1 fromDate, 2 toDate, 3
     * filterType, 4 title, 5 categories, 6 status, 7 selectedFilter, 8 searchText, each mapping to
     * dirty bit 1 << slot; the casts rely on that pairing, and true makes the base class schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelShowFilter((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataModelFromDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataModelToDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDataModelFilterType((ObservableField<Enum>) object, fieldId);
            case 4 :
                return onChangeDataModelTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataModelCategories((ObservableField<List<PaymentCategory>>) object, fieldId);
            case 6 :
                return onChangeDataModelStatus((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDataModelSelectedFilter((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeDataModelSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notice ObservableField and ObservableBoolean send on set, marks the
     * field dirty; the eight handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeDataModelShowFilter(ObservableBoolean DataModelShowFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelFromDate(ObservableField<String> DataModelFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelToDate(ObservableField<String> DataModelToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelFilterType(ObservableField<Enum> DataModelFilterType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelTitle(ObservableField<String> DataModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelCategories(ObservableField<List<PaymentCategory>> DataModelCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelStatus(ObservableField<String> DataModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelSelectedFilter(ObservableField<String> DataModelSelectedFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelSearchText(ObservableField<String> DataModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeros mDirtyFlags under the lock, so a change arriving during the pass sets fresh
     * bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentStatementsViewModel dataModel = mDataModel;
        boolean dataModelShowFilterGet;
        String dataModelFromDateGet;
        String dataModelToDateGet;
        ObservableField<Enum> dataModelFilterType;
        String dataModelStatusGet;
        String dataModelSelectedFilterGet;
        String dataModelTitleGet;
        List<PaymentCategory> dataModelCategoriesGet;
        String dataModelSearchTextGet;
        Enum dataModelFilterTypeGet;

        // 0xdff is every field bit plus 0x400 and 0x800; with none set, the defaults in the else
        // branch are never written to a view.
        if ((dirtyFlags & 0xdffL) != 0) {

            // showFilter is read again on a filterType change (0x8) too, because the loading
            // view's visibility depends on both values.
            if ((dirtyFlags & 0xc09L) != 0) {
                ObservableBoolean dataModelShowFilter = null;
                if (dataModel != null) {
                    // read dataModel.showFilter
                    dataModelShowFilter = dataModel.getShowFilter();
                }
                updateRegistration(0, dataModelShowFilter);

                if (dataModelShowFilter != null) {
                    // read dataModel.showFilter.get()
                    dataModelShowFilterGet = dataModelShowFilter.get();
                } else {
                    dataModelShowFilterGet = false;
                }
                // 0x4000 (showFilter false) marks that filterType must still be checked further
                // down; when showFilter is true the filterType value cannot change the outcome.
                if((dirtyFlags & 0xc09L) != 0) {
                    if(dataModelShowFilterGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                dataModelShowFilterGet = false;
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> dataModelFromDate = null;
                if (dataModel != null) {
                    // read dataModel.fromDate
                    dataModelFromDate = dataModel.getFromDate();
                }
                updateRegistration(1, dataModelFromDate);

                if (dataModelFromDate != null) {
                    // read dataModel.fromDate.get()
                    dataModelFromDateGet = dataModelFromDate.get();
                } else {
                    dataModelFromDateGet = null;
                }
            } else {
                dataModelFromDateGet = null;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> dataModelToDate = null;
                if (dataModel != null) {
                    // read dataModel.toDate
                    dataModelToDate = dataModel.getToDate();
                }
                updateRegistration(2, dataModelToDate);

                if (dataModelToDate != null) {
                    // read dataModel.toDate.get()
                    dataModelToDateGet = dataModelToDate.get();
                } else {
                    dataModelToDateGet = null;
                }
            } else {
                dataModelToDateGet = null;
            }

            // The observable is kept in an outer variable because the loading-view step below may
            // reuse or re-read it.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (dataModel != null) {
                    // read dataModel.filterType
                    dataModelFilterType = dataModel.getFilterType();
                } else {
                    dataModelFilterType = null;
                }
                updateRegistration(3, dataModelFilterType);

                if (dataModelFilterType != null) {
                    // read dataModel.filterType.get()
                    dataModelFilterTypeGet = dataModelFilterType.get();
                } else {
                    dataModelFilterTypeGet = null;
                }
            } else {
                dataModelFilterType = null;
                dataModelFilterTypeGet = null;
            }

            // Title, categories and search text all feed one bindSpinner call, so a change to any
            // of them (0x10, 0x20, 0x100) reads and registers all three again.
            if ((dirtyFlags & 0xd30L) != 0) {
                ObservableField<String> dataModelTitle;
                ObservableField<List<PaymentCategory>> dataModelCategories;
                ObservableField<String> dataModelSearchText;
                if (dataModel != null) {
                    // read dataModel.title
                    dataModelTitle = dataModel.getTitle();
                    // read dataModel.categories
                    dataModelCategories = dataModel.getCategories();
                    // read dataModel.searchText
                    dataModelSearchText = dataModel.getSearchText();
                } else {
                    dataModelTitle = null;
                    dataModelCategories = null;
                    dataModelSearchText = null;
                }
                updateRegistration(4, dataModelTitle);
                updateRegistration(5, dataModelCategories);
                updateRegistration(8, dataModelSearchText);

                if (dataModelTitle != null) {
                    // read dataModel.title.get()
                    dataModelTitleGet = dataModelTitle.get();
                } else {
                    dataModelTitleGet = null;
                }
                if (dataModelCategories != null) {
                    // read dataModel.categories.get()
                    dataModelCategoriesGet = dataModelCategories.get();
                } else {
                    dataModelCategoriesGet = null;
                }
                if (dataModelSearchText != null) {
                    // read dataModel.searchText.get()
                    dataModelSearchTextGet = dataModelSearchText.get();
                } else {
                    dataModelSearchTextGet = null;
                }
            } else {
                dataModelTitleGet = null;
                dataModelCategoriesGet = null;
                dataModelSearchTextGet = null;
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> dataModelStatus = null;
                if (dataModel != null) {
                    // read dataModel.status
                    dataModelStatus = dataModel.getStatus();
                }
                updateRegistration(6, dataModelStatus);

                if (dataModelStatus != null) {
                    // read dataModel.status.get()
                    dataModelStatusGet = dataModelStatus.get();
                } else {
                    dataModelStatusGet = null;
                }
            } else {
                dataModelStatusGet = null;
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> dataModelSelectedFilter = null;
                if (dataModel != null) {
                    // read dataModel.selectedFilter
                    dataModelSelectedFilter = dataModel.getSelectedFilter();
                }
                updateRegistration(7, dataModelSelectedFilter);

                if (dataModelSelectedFilter != null) {
                    // read dataModel.selectedFilter.get()
                    dataModelSelectedFilterGet = dataModelSelectedFilter.get();
                } else {
                    dataModelSelectedFilterGet = null;
                }
            } else {
                dataModelSelectedFilterGet = null;
            }
        } else {
            dataModelFromDateGet = null;
            dataModelToDateGet = null;
            dataModelStatusGet = null;
            dataModelFilterType = null;
            dataModelShowFilterGet = false;
            dataModelFilterTypeGet = null;
            dataModelSelectedFilterGet = null;
            dataModelCategoriesGet = null;
            dataModelSearchTextGet = null;
            dataModelTitleGet = null;
        }

        // the loading view is hidden when showFilter is set or a filter type is present
        boolean hideLoadingView;
        // Example: only showFilter changed, to false, so bit 0x1 is set and the 0xc08 block was
        // skipped; filterType is read here, and a non-null value hides the loading view.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (dataModel != null) {
                // read dataModel.filterType
                dataModelFilterType = dataModel.getFilterType();
            }
            // Registers slot 3 here as well, so filterType stays observed on passes where the
            // 0xc08 block did not run.
            updateRegistration(3, dataModelFilterType);

            if (dataModelFilterType != null) {
                // read dataModel.filterType.get()
                dataModelFilterTypeGet = dataModelFilterType.get();
            }
            hideLoadingView = dataModelFilterTypeGet != null;
        } else {
            hideLoadingView = false;
        }

        int loadingViewVisibility;
        // Combines the two inputs: showFilter true hides the loading view at once; otherwise the
        // filterType result from above decides, and with no model it stays VISIBLE.
        if ((dirtyFlags & 0xc09L) != 0) {
            if (dataModelShowFilterGet) {
                hideLoadingView = true;
            }
            if ((dirtyFlags & 0xc09L) != 0) {
                dirtyFlags |= hideLoadingView ? 0x2000L : 0x1000L;
            }
            loadingViewVisibility = hideLoadingView ? View.GONE : View.VISIBLE;
        } else {
            // Never applied, because setVisibility runs only under the same 0xc09 mask.
            loadingViewVisibility = 0;
        }

        // Only invalidateAll sets 0x800, so the click listener and the three text watchers are
        // attached once for each full invalidation, not on every field change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            // The watcher fires as the text changes and writes it into fromDate; the 0x2 pass that
            // follows calls setText, which the adapter skips when the text already matches, so the
            // round trip stops there.
            TextViewBindingAdapter.setTextWatcher(this.firstLabel, null, null, null, fromDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdLabel, null, null, null, toDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fourthLabel, null, null, null, statusWatcher);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Receives the filterType value, or null when there is no model or no field.
            ImageUtils.showError(this.errorView, dataModelFilterTypeGet);
        }
        if ((dirtyFlags & 0xc09L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0xd30L) != 0) {
            // filterSearchWatcher and classNameWatcher, passed in here, are the listeners that
            // write the spinner's state back into searchText and title.
            SpinnerBindings.bindSpinner(this.firstSpinner, dataModelCategoriesGet, null, null, dataModelSearchTextGet, dataModelTitleGet, null, filterSearchWatcher, classNameWatcher, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The entries come from the transactions_filter string array and the selection from
            // selectedFilter; classDescriptionWatcher writes the user's choice back.
            SpinnerBindings.bindSpinner(this.secondSpinner, null, this.secondSpinner.getResources().getStringArray(R.array.transactions_filter), null, dataModelSelectedFilterGet, null, null, classDescriptionWatcher, null, null);
        }
        // fromDate goes to firstLabel, toDate to thirdLabel and status to fourthLabel, each only
        // under its own mask.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, dataModelFromDateGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, dataModelToDateGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.fourthLabel, dataModelStatusGet);
        }
    }
    /**
     * Ignores both position and view; with no model bound a click does nothing, otherwise it asks
     * the model to refresh.
     */
    @Override
    public final void onItemClick(int position, View view) {
        PaymentStatementsViewModel dataModel = mDataModel;
        if (dataModel != null) {
            dataModel.refresh();
        }
    }
    /**
     * Copies the first spinner's value (getSpinnerValue) into title; with no model or no title
     * field the edit is dropped, and reading mDataModel on each call lets it follow a model swap.
     */
    private InverseBindingListener classNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String spinnerValue = SpinnerBindings.getSpinnerValue(firstSpinner);
                PaymentStatementsViewModel dataModelO = mDataModel;
                if (dataModelO != null) {
                    // read dataModelO.title
                    ObservableField<String> dataModelOTitle = dataModelO.getTitle();
                    if (dataModelOTitle != null) {
                        dataModelOTitle.set(spinnerValue);
                    }
                }
            }
    };
    /**
     * Reads the same first spinner through getSelectedText and stores the result in searchText, so
     * one spinner feeds two model fields through two getters.
     */
    private InverseBindingListener filterSearchWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String spinnerValue = SpinnerBindings.getSelectedText(firstSpinner);
                PaymentStatementsViewModel dataModelO = mDataModel;
                if (dataModelO != null) {
                    // read dataModelO.searchText
                    ObservableField<String> dataModelOSearchText = dataModelO.getSearchText();
                    if (dataModelOSearchText != null) {
                        dataModelOSearchText.set(spinnerValue);
                    }
                }
            }
    };
    /**
     * Copies the second spinner's selected text into selectedFilter; with no model or field the
     * choice is dropped.
     */
    private InverseBindingListener classDescriptionWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String spinnerValue = SpinnerBindings.getSelectedText(secondSpinner);
                PaymentStatementsViewModel dataModelO = mDataModel;
                if (dataModelO != null) {
                    // read dataModelO.selectedFilter
                    ObservableField<String> dataModelOSelectedFilter = dataModelO.getSelectedFilter();
                    if (dataModelOSelectedFilter != null) {
                        dataModelOSelectedFilter.set(spinnerValue);
                    }
                }
            }
    };
    /**
     * Copies firstLabel's current text into fromDate whenever the attached text watcher reports a
     * change.
     */
    private InverseBindingListener fromDateWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String fromDateGetTextString = TextViewBindingAdapter.getTextString(firstLabel);
                PaymentStatementsViewModel dataModelO = mDataModel;
                if (dataModelO != null) {
                    // read dataModelO.fromDate
                    ObservableField<String> dataModelOFromDate = dataModelO.getFromDate();
                    if (dataModelOFromDate != null) {
                        dataModelOFromDate.set(fromDateGetTextString);
                    }
                }
            }
    };
    /**
     * Copies thirdLabel's text into toDate, with the same null handling as fromDateWatcher.
     */
    private InverseBindingListener toDateWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String toDateGetTextString = TextViewBindingAdapter.getTextString(thirdLabel);
                PaymentStatementsViewModel dataModelO = mDataModel;
                if (dataModelO != null) {
                    // read dataModelO.toDate
                    ObservableField<String> dataModelOToDate = dataModelO.getToDate();
                    if (dataModelOToDate != null) {
                        dataModelOToDate.set(toDateGetTextString);
                    }
                }
            }
    };
    /**
     * Copies fourthLabel's text into status, with the same null handling as the other text
     * watchers.
     */
    private InverseBindingListener statusWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String statusGetTextString = TextViewBindingAdapter.getTextString(fourthLabel);
                PaymentStatementsViewModel dataModelO = mDataModel;
                if (dataModelO != null) {
                    // read dataModelO.status
                    ObservableField<String> dataModelOStatus = dataModelO.getStatus();
                    if (dataModelOStatus != null) {
                        dataModelOStatus.set(statusGetTextString);
                    }
                }
            }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
