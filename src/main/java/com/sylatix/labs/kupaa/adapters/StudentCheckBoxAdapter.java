/*
 * Backs a list whose rows are prebuilt ComponentStudentSelectCheckBox views, one per student, and
 * reads the selection straight from those views. setCheckBoxes supplies the views and getView
 * returns the stored view for each position. selectAll and clearSelection set every box, then
 * invalidate the list.
 */
package com.sylatix.labs.kupaa.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.views.student.ComponentStudentSelectCheckBox;

import java.util.ArrayList;

public class StudentCheckBoxAdapter extends BaseAdapter {

    private ArrayList<ComponentStudentSelectCheckBox> checkBoxes = new ArrayList<>();

    public StudentCheckBoxAdapter(Context context) {
    }

    public void clearSelection() {
        for (ComponentStudentSelectCheckBox checkBox : checkBoxes) {
            checkBox.setChecked(false);
        }

        notifyDataSetInvalidated();
    }

    public void setCheckBoxes(ArrayList<ComponentStudentSelectCheckBox> checkBoxes) {
        this.checkBoxes = checkBoxes;
    }

    /**
     * Returns the checked students in list order; with no checkboxes the result is empty.
     */
    public ArrayList<Student> getSelectedStudents() {
        ArrayList<Student> students = new ArrayList<>();
        for (ComponentStudentSelectCheckBox checkBox : checkBoxes) {
            if (checkBox.getChecked()) {
                students.add(checkBox.getStudent());
            }
        }
        return students;
    }

    public void selectAll() {
        for (ComponentStudentSelectCheckBox checkBox : checkBoxes) {
            checkBox.setChecked(true);
        }

        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return checkBoxes.size();
    }

    @Override
    public Object getItem(int i) {
        return checkBoxes.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Returns the stored view and ignores the recycled view argument, so each row is its own
        // checkbox instance.
        return checkBoxes.get(i);
    }
}
