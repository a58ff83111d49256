/*
 * Receives a tap on a student row, with its position, the student and the tapped view.
 */
package com.sylatix.labs.kupaa.views.student;

import android.view.View;

import com.sylatix.labs.kupaa.model.Student;

public interface StudentListView {
    void onItemClick(int position, Student student, View view);
}
