/*
 * Abstract binding base for a teacher profile layout that holds a TeacherAttendanceViewModel and
 * publishes a chosen subset of the supplied views as public final fields under screen-specific
 * names. Subclasses pass every view through the constructor and implement setViewModel to store
 * the model in mViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherAttendanceViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {
    // variables
    protected TeacherAttendanceViewModel mViewModel;
    // views
    public final RecyclerView recyclerView;
    public final LinearLayout attendancePanel;
    public final TextView textName;
    public final Button closeButton;
    public final Button deactivateButton;
    public final Button editButton;
    public final Button absentButton;
    public final AppCompatButton editAttendanceButton;
    public final AppCompatButton addAbsentButton;
    public final TextView absentDaysView;
    public final LinearLayout layoutDetails;
    public final CircleImageView imageAvatar;
    public final AppCompatSpinner spinnerRole;
    public final TextView idNumberView;
    public final TextView mobileNumberView;
    public final TextView genderView;
    public final TextView employeeTypeView;
    public final TextView staffTypeView;
    
    /**
     * Renaming happens here: header becomes attendancePanel, buttonFirst to buttonFourth become
     * the close, deactivate, edit and absent buttons, buttonFifth and buttonSixth become
     * editAttendanceButton and addAbsentButton, roleLabel becomes absentDaysView, and labelOne to
     * labelFive become the id number, mobile number, gender, employee type and staff type views in
     * that order.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount,
            TextView listTitle, RecyclerView recyclerView, LinearLayout header,
            TextView textName, Button buttonFirst, Button buttonSecond,
            Button buttonThird, Button buttonFourth, CardView card,
            TextView roleLabel, LinearLayout detailsLayout,
            AppCompatButton buttonFifth, TextView spinnerLabel,
            CircleImageView imageAvatar, LinearLayout layoutFooter,
            AppCompatButton buttonSixth, EditText editName,
            AppCompatSpinner spinnerRole, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour,
            TextView labelFive, AppCompatButton nextButton,
            TextView nextButtonTitle) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.attendancePanel = header;
        this.textName = textName;
        this.closeButton = buttonFirst;
        this.deactivateButton = buttonSecond;
        this.editButton = buttonThird;
        this.absentButton = buttonFourth;
        this.editAttendanceButton = buttonFifth;
        this.addAbsentButton = buttonSixth;
        this.absentDaysView = roleLabel;
        this.layoutDetails = detailsLayout;
        this.imageAvatar = imageAvatar;
        this.spinnerRole = spinnerRole;
        this.idNumberView = labelOne;
        this.mobileNumberView = labelTwo;
        this.genderView = labelThree;
        this.employeeTypeView = labelFour;
        this.staffTypeView = labelFive;
    }
    
    public abstract void setViewModel(TeacherAttendanceViewModel viewModel);
}
