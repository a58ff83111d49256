package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.StudentRequest;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StudentFts {

    public int rowId;

    public String studentId;

    public String searchText;

    public static StudentFts from(Student student) {
        StudentFts studentFts = new StudentFts();
        // Search text is otherNames and lastName separated by a space, then the date suffix; a null
        // name throws.
        studentFts.setSearchText(FormatUtils.buildDateSuffixString(student.getOtherNames().concat(" ").concat(student.getLastName()), student.getDateOfBirth()));
        studentFts.setStudentId(student.getId());

        return studentFts;
    }

    public static StudentFts from(StudentRequest student, String id) {
        StudentFts studentFts = new StudentFts();
        // Builds the same text as from(Student), but here a null date of birth also throws,
        // because toDate() is called on it.
        studentFts.setSearchText(FormatUtils.buildDateSuffixString(student.getOtherNames().concat(" ").concat(student.getLastName()), student.getDateOfBirth().toDate()));
        studentFts.setStudentId(id);
        return studentFts;
    }
}
