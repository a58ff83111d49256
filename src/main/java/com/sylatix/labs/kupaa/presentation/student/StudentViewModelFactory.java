/*
 * Builds StudentViewModel2 instances in the Dagger factory style from providers of a repository
 * (the writer) and a reader. get() pulls a value from each provider, and the static methods let
 * callers build either the factory or the view model directly.
 */
package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.student.repo.StudentRepository;
import com.sylatix.labs.kupaa.student.repo.StudentViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudentViewModelFactory implements Factory<StudentViewModel2> {
  private final Provider<StudentRepository> studentWriterProvider;

  private final Provider<StudentViewModel> studentReaderProvider;

  public StudentViewModelFactory(
      Provider<StudentRepository> studentWriterProvider,
      Provider<StudentViewModel> studentReaderProvider) {
    this.studentWriterProvider = studentWriterProvider;
    this.studentReaderProvider = studentReaderProvider;
  }

  @Override
  public StudentViewModel2 get() {
    // Each call asks both providers again, so whether instances are shared depends only on how the
    // providers are scoped.
    return newInstance(studentWriterProvider.get(), studentReaderProvider.get());
  }

  /**
   * Builds the view model from dependencies the caller already holds, with no providers involved.
   */
  public static StudentViewModel2 newInstance(StudentRepository studentRepository, StudentViewModel studentViewModel) {
    return new StudentViewModel2(studentRepository, studentViewModel);
  }

  public static StudentViewModelFactory create(
      Provider<StudentRepository> studentWriterProvider,
      Provider<StudentViewModel> studentReaderProvider) {
    return new StudentViewModelFactory(studentWriterProvider, studentReaderProvider);
  }
}
