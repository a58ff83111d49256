/*
 * A row view with a checkbox, a student's name and id, used for picking students. The
 * three-argument constructor inflates student_select_item, keeps the student and the starting
 * state, and binds the views. getChecked and setChecked then read and write the checkbox itself,
 * so the checked field holds only the starting state.
 */
package com.sylatix.labs.kupaa.views.student;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.utils.FormatUtils;

public class ComponentStudentSelectCheckBox extends LinearLayout{

    private Student student;
    private boolean checked;
    private CheckBox checkBox;
    private TextView nameView;
    private TextView idView;


    /**
     * This constructor only inflates the layout; it leaves student and the child view fields
     * unset.
     */
    public ComponentStudentSelectCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.student_select_item, this);

    }

    public ComponentStudentSelectCheckBox(Context context, Student student, boolean checked){
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.student_select_item, this);
        this.student = student;
        this.checked = checked;

        bindData();

    }

    /**
     * The name is passed through FormatUtils.toTitleCase before display and the numeric id is
     * shown as plain text.
     */
    private void bindData() {
        nameView = findViewById(R.id.txtName);
        idView = findViewById(R.id.txtID);
        checkBox = findViewById(R.id.cbSelectedStudent);
        nameView.setText(FormatUtils.toTitleCase(student.getFullNames()));
        idView.setText(String.valueOf(student.getId()));
        checkBox.setChecked(checked);
    }

    /**
     * Reads the live checkbox, so user taps are reflected rather than the value given to the
     * constructor.
     */
    public boolean getChecked(){

        return checkBox.isChecked();
    }

    public Student getStudent(){

        return student;
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }
}
