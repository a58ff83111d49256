package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.student.repo.StudentRepository;
import com.sylatix.labs.kupaa.student.repo.StudentViewModel;

import f.a.d_2;
import h.a.a;

/**
 * Every get() call builds a new StudentViewModel2 from the values the two injected providers
 * return at that moment.
 */
public final class StudentViewModelFactory implements d_2<StudentViewModel2> {
  private final a<StudentRepository> studentWriterProvider;

  private final a<StudentViewModel> studentReaderProvider;

  public StudentViewModelFactory(
      a<StudentRepository> studentWriterProvider,
      a<StudentViewModel> studentReaderProvider) {
    this.studentWriterProvider = studentWriterProvider;
    this.studentReaderProvider = studentReaderProvider;
  }

  @Override
  public StudentViewModel2 get() {
    return newInstance(studentWriterProvider.get(), studentReaderProvider.get());
  }

  /**
   * Static so the same construction is available without a factory instance.
   */
  public static StudentViewModel2 newInstance(StudentRepository studentRepository, StudentViewModel studentViewModel) {
    return new StudentViewModel2(studentRepository, studentViewModel);
  }

  public static StudentViewModelFactory create(
      a<StudentRepository> studentWriterProvider,
      a<StudentViewModel> studentReaderProvider) {
    return new StudentViewModelFactory(studentWriterProvider, studentReaderProvider);
  }
}
