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

/**
 * Base for a layout bound to a TeacherAttendanceViewModel. It exposes the views assigned in the
 * constructor and leaves setViewModel to the concrete binding.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    // variables
    protected TeacherAttendanceViewModel mViewModel;
    // views
    public final RecyclerView recyclerView;
    public final LinearLayout layoutHeader;
    public final TextView textName;
    public final Button buttonFirst;
    public final Button buttonSecond;
    public final Button buttonThird;
    public final TextView roleLabel;
    public final LinearLayout layoutDetails;
    public final CircleImageView imageAvatar;
    public final AppCompatSpinner spinnerRole;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    
    /**
     * Views of the same type (TextViews, Buttons, LinearLayouts) are matched by position only. The
     * concrete binding must pass them in exactly this order, or a label ends up bound to the wrong
     * view.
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
        this.layoutHeader = header;
        this.textName = textName;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.roleLabel = roleLabel;
        this.layoutDetails = detailsLayout;
        this.imageAvatar = imageAvatar;
        this.spinnerRole = spinnerRole;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
    
    /**
     * Declared abstract so callers can set the model through this type without knowing the
     * concrete binding.
     */
    public abstract void setViewModel(TeacherAttendanceViewModel viewModel);
}
