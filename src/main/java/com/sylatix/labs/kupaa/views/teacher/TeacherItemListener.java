/*
 * Callbacks from teacher list rows: a row click, and a changed attendance choice for a teacher id.
 */
package com.sylatix.labs.kupaa.views.teacher;

import android.view.View;

import com.sylatix.labs.kupaa.model.Teacher;

public interface TeacherItemListener {
    void onTeacherClick(int position, Teacher teacher, View view);
    void onPresentChanged(int position, String teacherId);

}
