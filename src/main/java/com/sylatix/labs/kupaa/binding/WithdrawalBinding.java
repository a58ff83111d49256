/*
 * Keeps a MobileAccountStatementsViewModel presenter and its screen in step. Two spinners, two
 * text views, a loading view and an error view show the presenter's observable fields, and the two
 * text views and two spinners write user changes back through five InverseBindingListeners.
 * setPresenter or a field change sets a dirty bit and requests a rebind. executeBindings then
 * takes the bits, re-reads and re-registers only the fields those bits cover, and updates the
 * matching views. The loading view's visibility comes from enabled and status together, so a
 * change to either one re-runs that logic.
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
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.viewmodel3.MobileAccountStatementsViewModel;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

import java.util.List;

/**
 * Binds a MobileAccountStatementsViewModel presenter to two spinners, two text fields, a loading view
 * and an error view. Dirty bits: 0x1 date, 0x2 enabled, 0x4 amount, 0x8 categories, 0x10 subtitle,
 * 0x20 type, 0x40 label, 0x80 status, 0x100 presenter, 0x200 full rebind. Bits 0x400 to 0x2000
 * exist only in the local copy during a pass.
 */
public class WithdrawalBinding extends SpinnerListBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 7 to 11 of the mapped array to views found by id that carry no binding
     * expression; slots 0 to 6 come from layout tags.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.tvDate, 7);
        sViewIdMap.put(R.id.textView15, 8);
        sViewIdMap.put(R.id.recycler_view, 9);
        sViewIdMap.put(R.id.empty_view, 10);
        sViewIdMap.put(R.id.btnWithdraw, 11);
    }
    // views
    private final RelativeLayout mRootLayout;
    // dirty flags
    private long mDirtyFlags = -1;


    public WithdrawalBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of that array: the tagged slots 0 to 6 plus the five id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIdMap));
    }

    private WithdrawalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable registration slots, matching cases 0 to 7 of
        // onFieldChange. The casts fix which mapped slot feeds each superclass parameter, in that
        // parameter order.
        super(bindingComponent, root, 8
                , (Button) bindings[11]
                , (TextView) bindings[10]
                , (ErrorView) bindings[6]
                , (LoadingView) bindings[5]
                , (RecyclerView) bindings[9]
                , (AppCompatSpinner) bindings[4]
                , (AppCompatSpinner) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // Views that take part in bindings have their layout tags cleared once mapBindings has
        // placed them.
        this.errorView.setTag(null);
        this.loadingView.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.fromSpinner.setTag(null);
        this.toSpinner.setTag(null);
        this.thirdText.setTag(null);
        this.transactionDetailsContainer.setTag(null);
        setRootTag(root);
        // Schedules a first pass with only 0x200, whose masks cover every view and also attach the
        // two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x200 alone; every mask in executeBindings
                // includes 0x200, so this one bit stands for all of them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 is presenter; any other id returns false and changes nothing.
        if (9 == variableId) {
            setPresenter((MobileAccountStatementsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(MobileAccountStatementsViewModel Presenter) {

        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x100 is in every field mask (0x301, 0x382, 0x34c, 0x310, 0x320, 0x380), so a new
            // presenter re-reads and re-registers all eight fields and drops the listeners on the
            // old presenter's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 date, 1 enabled, 2 amount, 3
        // categories, 4 subtitle, 5 type, 6 label, 7 status. Each dirty bit is 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePresenterEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePresenterCategories((ObservableField<List<PaymentCategory>>) object, fieldId);
            case 4 :
                return onChangePresenterSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePresenterType((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePresenterLabel((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangePresenterStatus((ObservableField<Enum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterDate(ObservableField<String> PresenterDate, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit. Every handler below
        // follows the same rule with its own bit, and any other id returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterEnabled(ObservableBoolean PresenterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAmount(ObservableField<String> PresenterAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCategories(ObservableField<List<PaymentCategory>> PresenterCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubtitle(ObservableField<String> PresenterSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterType(ObservableField<String> PresenterType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLabel(ObservableField<String> PresenterLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterStatus(ObservableField<Enum> PresenterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change during this pass sets a new bit
            // and gets its own later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        MobileAccountStatementsViewModel presenter = mPresenter;
        // presenter.date.get()
        String presenterDateGet = null;
        // presenter.enabled.get()
        boolean presenterEnabledGet = false;
        // presenter.subtitle.get()
        String presenterSubtitleGet = null;
        // presenter.status
        ObservableField<Enum> presenterStatus = null;
        // presenter.status.get()
        Enum presenterStatusGet = null;
        // presenter.amount.get()
        String presenterAmountGet = null;
        // presenter.categories.get()
        List<PaymentCategory> presenterCategoriesGet = null;
        // presenter.type.get()
        String presenterTypeGet = null;
        // presenter.label.get()
        String presenterLabelGet = null;

        // 0x3ff covers the ten stored bits; each block below runs for its own field bits plus
        // 0x100 and 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> presenterDate = null;
                if (presenter != null) {
                    // read presenter.date
                    presenterDate = presenter.getDate();
                }
                // Passing a null field unregisters slot 0, so a null presenter also stops date
                // changes from the previous presenter's field.
                updateRegistration(0, presenterDate);
                if (presenterDate != null) {
                    // read presenter.date.get()
                    presenterDateGet = presenterDate.get();
                }
            }
            // The mask includes status (0x80) as well as enabled (0x2), because the loading view
            // depends on both. For example, a status-only change, 0x80 & 0x382 = 0x80, still
            // re-reads enabled, so hideLoadingView below uses both current values.
            if ((dirtyFlags & 0x382L) != 0) {
                ObservableBoolean presenterEnabled = null;
                if (presenter != null) {
                    // read presenter.enabled
                    presenterEnabled = presenter.getEnabled();
                }
                updateRegistration(1, presenterEnabled);
                if (presenterEnabled != null) {
                    // read presenter.enabled.get()
                    presenterEnabledGet = presenterEnabled.get();
                }
                // Records the branch taken in the local copy: 0x2000 when enabled is true, 0x1000
                // when false. Only 0x1000 is read later, to decide whether status must be looked
                // at.
                if ((dirtyFlags & 0x382L) != 0) {
                    if (presenterEnabledGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // amount, categories and label are read and registered together because fromSpinner
            // takes all three. A change to any one of them (0x4, 0x8 or 0x40) rebinds the spinner
            // with all three current values.
            if ((dirtyFlags & 0x34cL) != 0) {
                ObservableField<String> presenterAmount = null;
                ObservableField<List<PaymentCategory>> presenterCategories = null;
                ObservableField<String> presenterLabel = null;
                if (presenter != null) {
                    // read presenter.amount
                    presenterAmount = presenter.getAmount();
                    // read presenter.categories
                    presenterCategories = presenter.getCategories();
                    // read presenter.label
                    presenterLabel = presenter.getLabel();
                }
                updateRegistration(2, presenterAmount);
                updateRegistration(3, presenterCategories);
                updateRegistration(6, presenterLabel);
                if (presenterAmount != null) {
                    // read presenter.amount.get()
                    presenterAmountGet = presenterAmount.get();
                }
                if (presenterCategories != null) {
                    // read presenter.categories.get()
                    presenterCategoriesGet = presenterCategories.get();
                }
                if (presenterLabel != null) {
                    // read presenter.label.get()
                    presenterLabelGet = presenterLabel.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> presenterSubtitle = null;
                if (presenter != null) {
                    // read presenter.subtitle
                    presenterSubtitle = presenter.getSubtitle();
                }
                updateRegistration(4, presenterSubtitle);
                if (presenterSubtitle != null) {
                    // read presenter.subtitle.get()
                    presenterSubtitleGet = presenterSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> presenterType = null;
                if (presenter != null) {
                    // read presenter.type
                    presenterType = presenter.getType();
                }
                updateRegistration(5, presenterType);
                if (presenterType != null) {
                    // read presenter.type.get()
                    presenterTypeGet = presenterType.get();
                }
            }
            // Runs for status, presenter or a full rebind; a change of enabled alone does not
            // enter here.
            if ((dirtyFlags & 0x380L) != 0) {
                if (presenter != null) {
                    // read presenter.status
                    presenterStatus = presenter.getStatus();
                }
                updateRegistration(7, presenterStatus);
                if (presenterStatus != null) {
                    // read presenter.status.get()
                    presenterStatusGet = presenterStatus.get();
                }
            }
        }
        // the status is only consulted while enabled is false
        boolean presenterStatusGetJavaLangObjectNull = false;
        // Entered only when enabled read false in this pass. Status is read again even if the
        // 0x380 block already read it, because a change of enabled alone, 0x2, skips that block
        // and would otherwise leave presenterStatusGet null.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (presenter != null) {
                // read presenter.status
                presenterStatus = presenter.getStatus();
            }
            updateRegistration(7, presenterStatus);
            if (presenterStatus != null) {
                // read presenter.status.get()
                presenterStatusGet = presenterStatus.get();
            }
            // read presenter.status.get() != null
            presenterStatusGetJavaLangObjectNull = (presenterStatusGet) != (null);
        }
        boolean hideLoadingView = false;
        int loadingViewVisibility = 0;
        // hideLoadingView is true when enabled is true, otherwise when status is non-null. Enabled
        // true gives GONE whatever status holds; enabled false with a null status gives VISIBLE;
        // enabled false with any status gives GONE. A null presenter reads as enabled false and
        // status null, so it also gives VISIBLE.
        if ((dirtyFlags & 0x382L) != 0) {
            // the loading view is hidden when enabled is set or a status is present
            hideLoadingView = ((presenterEnabledGet) ? (true) : (presenterStatusGetJavaLangObjectNull));
            if ((dirtyFlags & 0x382L) != 0) {
                if (hideLoadingView) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            loadingViewVisibility = ((hideLoadingView) ? (View.GONE) : (View.VISIBLE));
        }
        // Refreshed only on a status, presenter or full-rebind bit, with the status read in this
        // pass, which may be null.
        if ((dirtyFlags & 0x380L) != 0) {
                ImageUtils.showError(this.errorView, presenterStatusGet);
        }
        // Shares mask 0x382 with the computation above, so loadingViewVisibility is applied only
        // on passes where it was actually computed and not left at its default 0.
        if ((dirtyFlags & 0x382L) != 0) {
                this.loadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0x34cL) != 0) {
                // fromSpinner takes categories as its entries, label as the selected text and
                // amount as the value. mSecondTextListener writes the selected text back to label,
                // and mFirstTextListener writes the spinner value back to amount.
                SpinnerBindings.bindSpinner(this.fromSpinner, presenterCategoriesGet, null, null, presenterLabelGet, presenterAmountGet, null, mSecondTextListener, mFirstTextListener, null);
        }
        // Runs on type (0x20), presenter or a full rebind; the string array is fetched from
        // resources on each such pass.
        if ((dirtyFlags & 0x320L) != 0) {
                // toSpinner takes its entries from the transactions_filter string array.
                // mThirdTextListener writes the selection back to type.
                SpinnerBindings.bindSpinner(this.toSpinner, null, this.toSpinner.getResources().getStringArray(R.array.transactions_filter), null, presenterTypeGet, null, null, mThirdTextListener, null, null);
        }
        // thirdText shows subtitle and transactionDetailsContainer shows date. Text typed into
        // either one flows back through mFifthTextListener and mFourthTextListener respectively.
        if ((dirtyFlags & 0x310L) != 0) {
                TextViewBindingAdapter.setText(this.thirdText, presenterSubtitleGet);
        }
        // The two text watchers are attached only on a full rebind: their listeners look up
        // mPresenter when they fire, so a new presenter needs no new watcher.
        if ((dirtyFlags & 0x200L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.thirdText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mFifthTextListener);
                TextViewBindingAdapter.setTextWatcher(this.transactionDetailsContainer, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mFourthTextListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                TextViewBindingAdapter.setText(this.transactionDetailsContainer, presenterDateGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mFourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies transactionDetailsContainer's text into presenter.date, dropping the edit
            // when there is no presenter or no date field. When the value differs, the set fires
            // slot 0, and the next pass writes the same text back to the view.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(transactionDetailsContainer);
            // presenter
            MobileAccountStatementsViewModel presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                ObservableField<String> presenterDate = presenter.getDate();

                if (presenterDate != null) {
                    presenterDate.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mFifthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for thirdText into presenter.subtitle, which fires slot 4 and re-runs
            // the 0x310 block.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdText);
            // presenter
            MobileAccountStatementsViewModel presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                ObservableField<String> presenterSubtitle = presenter.getSubtitle();

                if (presenterSubtitle != null) {
                    presenterSubtitle.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mFirstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the value SpinnerBindings reports for fromSpinner in presenter.amount. The
            // set fires slot 2, which marks the whole 0x34c block dirty so fromSpinner is rebound
            // with the new amount.
            String callbackArg_0 = SpinnerBindings.getSpinnerValue(fromSpinner);
            // presenter
            MobileAccountStatementsViewModel presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                ObservableField<String> presenterAmount = presenter.getAmount();

                if (presenterAmount != null) {
                    presenterAmount.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mThirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // type takes the selected text of toSpinner.
            String callbackArg_0 = SpinnerBindings.getSelectedText(toSpinner);
            // presenter
            MobileAccountStatementsViewModel presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            // As in the other listeners, the selection is dropped when there is no presenter or
            // its type field is null.
            if (presenterJavaLangObjectNull) {

                ObservableField<String> presenterType = presenter.getType();

                if (presenterType != null) {
                    presenterType.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mSecondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores fromSpinner's selected text in presenter.label. The set fires slot 6, which
            // like amount marks the whole 0x34c block dirty.
            String callbackArg_0 = SpinnerBindings.getSelectedText(fromSpinner);
            // presenter
            MobileAccountStatementsViewModel presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                ObservableField<String> presenterLabel = presenter.getLabel();

                if (presenterLabel != null) {
                    presenterLabel.set(((String) (callbackArg_0)));
                }
            }
        }
    };

}
