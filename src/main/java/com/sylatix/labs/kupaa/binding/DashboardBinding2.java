/*
 * Binds a ReportsSummaryViewModel to the dashboard summary screen, filling its texts from nine
 * observable fields and choosing which rows show from the status label. The constructor maps the
 * inflated tree into 24 slots, passes the shared views to SummaryBinding and keeps the role rows
 * itself. setViewModel and the per-field change handlers only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, re-reads
 * the dirty fields, moves each listener to the current model's observable and writes the affected
 * views.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.summary.viewmodel.ReportsSummaryViewModel;

/**
 * Binds ReportsSummaryViewModel fields to the summary texts and shows or hides views by role. Bits
 * 0x1 to 0x100 follow observable slots 0 to 8: inflow, date, statusLabel, absentCount,
 * presentCount, mobilePayments, teacherCount, outflow, balanceSchoolFees. 0x200 marks a view
 * model change and 0x400 a full rebind, so each mask in b() is a field bit plus 0x600.
 */
public class DashboardBinding2 extends SummaryBinding {
    
    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views that have an id but no binding expression, placed in slots 19 to 23 after the bound
     * views in slots 0 to 18; these numbers must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.ScrollView01, 19);
        sViewsWithIds.put(R.id.button_attendance, 20);
        sViewsWithIds.put(R.id.outflow_breakdown, 21);
        sViewsWithIds.put(R.id.button_view_bs, 22);
        sViewsWithIds.put(R.id.button_add_tx, 23);
    }
    // status bit map
    private long mDirtyFlags = -1L;
    
    // views
    private final RelativeLayout mRootLayout;
    /**
     * Bursar rows and dividers from slots 1, 3, 4, 5, 8 and 9, all given one shared visibility in
     * executeBindings.
     */
    private final LinearLayout mBursarLayoutOne;
    /**
     * Shares the staff visibility with contentLayout and detailTable.
     */
    private final LinearLayout mStaffLayout;
    private final LinearLayout mBursarLayoutTwo;
    private final View mBursarDividerOne;
    private final LinearLayout mBursarLayoutThree;
    private final View mBursarDividerTwo;
    private final LinearLayout mBursarLayoutFour;
    
    /**
     * mapBindings walks the inflated tree once and returns 24 slots, with slot 0 holding the root
     * RelativeLayout.
     */
    public DashboardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    
    /**
     * 9 is the number of observable slots, matching the updateRegistration ids 0 to 8 used in
     * executeBindings.
     */
    private DashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must follow the SummaryBinding constructor parameters; a mismatched
        // index either fails its cast at inflation or binds the wrong view.
        super(bindingComponent, root, 9,
                (NestedScrollView) bindings[19],
                (Button) bindings[23],
                (Button) bindings[20],
                (Button) bindings[22],
                (LinearLayout) bindings[18],
                (TextView) bindings[10],
                (RecyclerView) bindings[21],
                (TableLayout) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[13],
                (TextView) bindings[2],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[6],
                (TextView) bindings[17],
                (TextView) bindings[12]);
        // Clears the tags that mapBindings used to locate the bound views.
        contentLayout.setTag(null);
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        mBursarLayoutOne = (LinearLayout) bindings[1];
        mBursarLayoutOne.setTag(null);
        mStaffLayout = (LinearLayout) bindings[11];
        mStaffLayout.setTag(null);
        mBursarLayoutTwo = (LinearLayout) bindings[3];
        mBursarLayoutTwo.setTag(null);
        mBursarDividerOne = (View) bindings[4];
        mBursarDividerOne.setTag(null);
        mBursarLayoutThree = (LinearLayout) bindings[5];
        mBursarLayoutThree.setTag(null);
        mBursarDividerTwo = (View) bindings[8];
        mBursarDividerTwo.setTag(null);
        mBursarLayoutFour = (LinearLayout) bindings[9];
        mBursarLayoutFour.setTag(null);
        headerText.setTag(null);
        detailTable.setTag(null);
        valueOne.setTag(null);
        valueTwo.setTag(null);
        valueThree.setTag(null);
        valueFour.setTag(null);
        valueFive.setTag(null);
        valueSix.setTag(null);
        valueSeven.setTag(null);
        valueEight.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x400, so the first executeBindings pass writes every
        // view.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because 0x400 alone matches every mask in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 left before the first invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the viewModel variable id, the same id notifyPropertyChanged announces in
        // setViewModel; any other id returns false so the caller knows this binding did not take
        // the value.
        if (9 == variableId) {
            setViewModel((ReportsSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(ReportsSummaryViewModel ViewModel) {
        // Only 0x200 is added, but every field mask includes 0x200, so the next pass re-reads all
        // nine observables from the new model; a null model clears every registration.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the viewModel variable changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots 3, 4 and 6 hold Integer
        // fields and the rest String fields, and an unknown slot returns false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeInflow((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeStatusLabel((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeAbsentCount((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangePresentCount((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeMobilePayments((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTeacherCount((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeOutflow((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeBalanceSchoolFees((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    
    /**
     * fieldId 0 is the whole-value change an ObservableField reports from set; returning true
     * makes the base class request a rebind, and any other fieldId is ignored. The eight handlers
     * below follow the same pattern with their own bits.
     */
    private boolean onChangeInflow(ObservableField<String> Inflow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeDate(ObservableField<String> Date, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeStatusLabel(ObservableField<String> StatusLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeAbsentCount(ObservableField<Integer> AbsentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePresentCount(ObservableField<Integer> PresentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeMobilePayments(ObservableField<String> MobilePayments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeTeacherCount(ObservableField<Integer> TeacherCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeOutflow(ObservableField<String> Outflow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeBalanceSchoolFees(ObservableField<String> BalanceSchoolFees, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving while views are
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass works on the same model reference.
        ReportsSummaryViewModel viewModel = this.mViewModel;
        String viewModelInflowGet;
        String asOfDateText;
        int bursarVisibility;
        String absentCountText;
        String presentCountText;
        String viewModelOutflowGet;
        String viewModelBalanceSchoolFeesGet;
        String viewModelDateGet;
        String attendanceReportedText;
        int staffVisibility;
        String mobilePaymentsText;
        
        // 0x7ff covers the nine field bits plus 0x200 and 0x400; with none set, the else branch
        // resets the results and no view is written below.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelInflow;
                if (viewModel != null) {
                    viewModelInflow = viewModel.getInflow();
                } else {
                    viewModelInflow = null;
                }
                // Moves slot 0's listener to the current inflow field, or removes it when that
                // field or the model is null, so a replaced model's changes stop reaching this
                // binding.
                updateRegistration(0, viewModelInflow);
                if (viewModelInflow != null) {
                    viewModelInflowGet = viewModelInflow.get();
                } else {
                    viewModelInflowGet = null;
                }
            } else {
                viewModelInflowGet = null;
            }
            // The date feeds two views: valueThree gets the raw string and valueTwo the
            // label_as_of text formatted with it, so both are computed under mask 0x602.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelDate;
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                } else {
                    viewModelDate = null;
                }
                updateRegistration(1, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                } else {
                    viewModelDateGet = null;
                }
                // read @string/label_as_of
                asOfDateText = valueTwo.getResources().getString(R.string.label_as_of, viewModelDateGet);
            } else {
                viewModelDateGet = null;
                asOfDateText = null;
            }
            // The status label decides the role visibility; its bit 0x4 with 0x600 gives the 0x604
            // mask reused for the visibility writes.
            long dirtyRoleFlags = dirtyFlags & 0x604L;
            if (dirtyRoleFlags != 0) {
                ObservableField<String> viewModelStatusLabel;
                if (viewModel != null) {
                    viewModelStatusLabel = viewModel.getStatusLabel();
                } else {
                    viewModelStatusLabel = null;
                }
                updateRegistration(2, viewModelStatusLabel);
                String viewModelStatusLabelGet;
                if (viewModelStatusLabel != null) {
                    viewModelStatusLabelGet = viewModelStatusLabel.get();
                } else {
                    viewModelStatusLabelGet = null;
                }
                boolean isBursar;
                boolean isStaff;
                // A null label sets both flags false, which leaves every role view visible.
                if (viewModelStatusLabelGet != null) {
                    isBursar = viewModelStatusLabelGet.equals("ROLE_BURSAR");
                    isStaff = viewModelStatusLabelGet.equals("ROLE_STAFF");
                } else {
                    isStaff = false;
                    isBursar = false;
                }
                if (dirtyRoleFlags != 0) {
                    dirtyFlags |= isBursar ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= isStaff ? 0x4000L : 0x2000L;
                }
                
                // A matching role hides its own group: a label of ROLE_STAFF gives staffVisibility
                // GONE and bursarVisibility VISIBLE, and ROLE_BURSAR the reverse.
                bursarVisibility = isBursar ? View.GONE : View.VISIBLE;
                staffVisibility = isStaff ? View.GONE : View.VISIBLE;
            } else {
                // These values are not written, because the 0x604 check before the visibility
                // writes fails whenever this branch runs.
                staffVisibility = View.VISIBLE;
                bursarVisibility = View.VISIBLE;
            }
            // 0x658 combines the absent (0x8), present (0x10) and teacher (0x40) bits, so a
            // change to any one of them re-reads and re-registers all three.
            if ((dirtyFlags & 0x658L) != 0) {
                // The three count fields are fetched together because the header text needs
                // absent, present and teacher counts at once.
                ObservableField<Integer> viewModelAbsentCount;
                ObservableField<Integer> viewModelPresentCount;
                ObservableField<Integer> viewModelTeacherCount;
                if (viewModel != null) {
                    viewModelAbsentCount = viewModel.getAbsentCount();
                    viewModelPresentCount = viewModel.getPresentCount();
                    viewModelTeacherCount = viewModel.getTeacherCount();
                } else {
                    viewModelAbsentCount = null;
                    viewModelPresentCount = null;
                    viewModelTeacherCount = null;
                }
                // Slots 3, 4 and 6 are re-registered together even when only one count changed.
                updateRegistration(3, viewModelAbsentCount);
                updateRegistration(4, viewModelPresentCount);
                updateRegistration(6, viewModelTeacherCount);
                Integer viewModelAbsentCountGet = viewModelAbsentCount != null ? viewModelAbsentCount.get() : null;
                Integer viewModelPresentCountGet = viewModelPresentCount != null ? viewModelPresentCount.get() : null;
                Integer viewModelTeacherCountGet = viewModelTeacherCount != null ? viewModelTeacherCount.get() : null;
                // safeUnbox turns a null Integer into 0, so a missing model or unset count adds 0
                // to the header sum.
                int absentCount = ViewDataBinding.safeUnbox(viewModelAbsentCountGet);
                int presentCount = ViewDataBinding.safeUnbox(viewModelPresentCountGet);
                int teacherCount = ViewDataBinding.safeUnbox(viewModelTeacherCountGet);
                // Formatted only when the absent bit, the model bit or the rebind bit is set, the
                // same mask that guards the valueOne write, so a present-only or teacher-only
                // change never writes null into valueOne.
                absentCountText = (dirtyFlags & 0x608L) != 0 ? Integer.toString(absentCount) : null;
                // Example: 2 absent, 3 present and 5 teachers pass 5 and 5 to
                // attendance_reported.
                int reportedCount = absentCount + presentCount;
                // read @string/attendance_reported
                attendanceReportedText = headerText.getResources()
                        .getString(R.string.attendance_reported, Integer.valueOf(reportedCount),
                        Integer.valueOf(teacherCount));
                // Same rule as absentCountText, using the present mask 0x610.
                presentCountText = (dirtyFlags & 0x610L) != 0 ? Integer.toString(presentCount) : null;
            } else {
                attendanceReportedText = null;
                presentCountText = null;
                absentCountText = null;
            }
            // valueEight shows total_mobile_money_payments formatted with the raw payments string,
            // and a null string is still passed to the format call.
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> viewModelMobilePayments;
                if (viewModel != null) {
                    viewModelMobilePayments = viewModel.getMobilePayments();
                } else {
                    viewModelMobilePayments = null;
                }
                updateRegistration(5, viewModelMobilePayments);
                String viewModelMobilePaymentsGet = viewModelMobilePayments != null ? viewModelMobilePayments.get() : null;
                // read @string/total_mobile_money_payments
                mobilePaymentsText = valueEight.getResources()
                        .getString(R.string.total_mobile_money_payments, viewModelMobilePaymentsGet);
            } else {
                mobilePaymentsText = null;
            }
            // Outflow and the school fee balance are copied raw to valueFive and valueSeven with
            // no formatting.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelOutflow;
                if (viewModel != null) {
                    viewModelOutflow = viewModel.getOutflow();
                } else {
                    viewModelOutflow = null;
                }
                updateRegistration(7, viewModelOutflow);
                if (viewModelOutflow != null) {
                    viewModelOutflowGet = viewModelOutflow.get();
                } else {
                    viewModelOutflowGet = null;
                }
            } else {
                viewModelOutflowGet = null;
            }
            // 0x700 is the balance bit 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelBalanceSchoolFees;
                if (viewModel != null) {
                    viewModelBalanceSchoolFees = viewModel.getBalanceSchoolFees();
                } else {
                    viewModelBalanceSchoolFees = null;
                }
                updateRegistration(8, viewModelBalanceSchoolFees);
                if (viewModelBalanceSchoolFees != null) {
                    viewModelBalanceSchoolFeesGet = viewModelBalanceSchoolFees.get();
                } else {
                    viewModelBalanceSchoolFeesGet = null;
                }
            } else {
                viewModelBalanceSchoolFeesGet = null;
            }
        } else {
            // No dirty bit at all: every result is reset, and each write check below also fails,
            // so the pass leaves the views unchanged.
            viewModelDateGet = null;
            viewModelBalanceSchoolFeesGet = null;
            presentCountText = null;
            viewModelInflowGet = null;
            mobilePaymentsText = null;
            staffVisibility = View.VISIBLE;
            attendanceReportedText = null;
            bursarVisibility = View.VISIBLE;
            viewModelOutflowGet = null;
            asOfDateText = null;
            absentCountText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {
            // contentLayout and detailTable from SummaryBinding share the staff visibility with
            // mStaffLayout.
            this.contentLayout.setVisibility(staffVisibility);
            this.mBursarLayoutOne.setVisibility(bursarVisibility);
            this.mStaffLayout.setVisibility(staffVisibility);
            this.mBursarLayoutTwo.setVisibility(bursarVisibility);
            this.mBursarDividerOne.setVisibility(bursarVisibility);
            this.mBursarLayoutThree.setVisibility(bursarVisibility);
            this.mBursarDividerTwo.setVisibility(bursarVisibility);
            this.mBursarLayoutFour.setVisibility(bursarVisibility);
            this.detailTable.setVisibility(staffVisibility);
        }
        // The header combines three count slots, so the bit of any one of them refreshes it.
        if ((dirtyFlags & 0x658L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, attendanceReportedText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.valueOne, absentCountText);
        }
        // valueTwo and valueThree both depend only on the date field.
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.valueTwo, asOfDateText);
            TextViewBindingAdapter.setText(this.valueThree, viewModelDateGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.valueFour, viewModelInflowGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.valueFive, viewModelOutflowGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.valueSix, presentCountText);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.valueSeven, viewModelBalanceSchoolFeesGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.valueEight, mobilePaymentsText);
        }
    }
}
