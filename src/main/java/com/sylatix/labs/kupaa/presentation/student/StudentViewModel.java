/*
 * Searches stored students by their other names and exposes the repository's loading flag.
 */
package com.sylatix.labs.kupaa.presentation.student;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.Student;

import androidx.paging.PagedList;

public class StudentViewModel extends ViewModel {
  com.sylatix.labs.kupaa.student.repo.StudentViewModel studentRepository;

  public StudentViewModel(com.sylatix.labs.kupaa.student.repo.StudentViewModel studentRepository) {
    this.studentRepository = studentRepository;
  }

  /**
   * Only the student's other names are used as the search text, so the student passed in must not
   * be null.
   */
  public LiveData<PagedList<Student>> loadStudent(Student student) {
    String searchText = student.getOtherNames();
    return studentRepository.searchStudentsByOtherNames(searchText);
  }

  public SingleLiveEvent<Boolean> getLoadingState() {
    // Returns the same event object as the repository's flagEvent.
    return studentRepository.flagEvent;
  }
}
