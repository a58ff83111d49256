/*
 * Abstract binding for a student list item that keeps references to the date-of-birth, name and
 * student-type text views and the radio button.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StudentItemBinding extends ViewDataBinding {

    public final TextView dateOfBirthText;
    public final TextView nameText;
    public final AppCompatRadioButton studentRadioButton;
    public final TextView studentTypeText;

    /**
     * Subclasses pass the views already cast; dateOfBirth, name and studentType are stored as
     * dateOfBirthText, nameText and studentTypeText.
     */
    protected StudentItemBinding(Object bindingComponent, View root
        , int localFieldCount
        , android.widget.TextView dateOfBirth
        , android.widget.TextView dateOfBirthDesc
        , CircleImageView imageStudent
        , android.widget.TextView name
        , androidx.appcompat.widget.AppCompatRadioButton studentRadioButton
        , android.widget.TextView studentType
        ) {
        // localFieldCount is the number of observable slots passed on to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.dateOfBirthText = dateOfBirth;
        this.nameText = name;
        this.studentRadioButton = studentRadioButton;
        this.studentTypeText = studentType;
    }
}
