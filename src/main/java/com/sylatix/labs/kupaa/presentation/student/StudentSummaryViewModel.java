/*
 * Holds the display fields of a student summary and fills them from a Student; the error events
 * are passed up to EventsViewModel.
 */
package com.sylatix.labs.kupaa.presentation.student;

import androidx.databinding.ObservableField;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.base.EventsViewModel;
import com.sylatix.labs.kupaa.model.Student;

public class StudentSummaryViewModel extends EventsViewModel {

    public ObservableField<String> displayName = new ObservableField<>();
    public ObservableField<String> studentId = new ObservableField<>();
    public ObservableField<String> className = new ObservableField<>();
    public ObservableField<byte[]> photo = new ObservableField<>();
    // Names the student info panel (StudentItemBindingImpl2) reads; each shares a field above.
    public ObservableField<String> name = displayName, subtitle = className, detail = studentId;

    public StudentSummaryViewModel(ErrorEvents errorEvents) {
        super(errorEvents);

    }

    /**
     * A null student leaves every field unchanged. The display name is the last name, a comma and
     * the other names, and the id is turned into text by string concatenation.
     */
    public void setStudent(Student student){
        if (student != null){
            this.displayName.set(student.getLastName() + ", " + student.getOtherNames());
            this.studentId.set(student.getId() + "");
            this.className.set(student.getClassStreamName());
            this.photo.set(student.getPhoto());
        }
    }
}
