/*
 * Builds StudentFormViewModel2 instances for Dagger-style injection. The four providers are stored
 * at construction, and get() takes one value from each, in constructor order, to create a new view
 * model on every call. The static create and newInstance helpers let callers build the factory or
 * the view model directly without going through get().
 */
package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;
import com.sylatix.labs.kupaa.student.repo.FundingViewModel;
import com.sylatix.labs.kupaa.student.repo.StudentRepository;
import com.sylatix.labs.kupaa.student.repo.StudentViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudentFormViewModelFactory implements Factory<StudentFormViewModel2> {
  private final Provider<StudentRepository> studentRepoProvider;

  /**
   * Supplies the StudentViewModel passed as the view model's second constructor argument.
   */
  private final Provider<StudentViewModel> referenceRepoProvider;

  private final Provider<FundingViewModel> fundingRepoProvider;

  private final Provider<ClassStreamViewModel> classStreamRepoProvider;

  public StudentFormViewModelFactory(Provider<StudentRepository> studentRepoProvider,
      Provider<StudentViewModel> referenceRepoProvider,
      Provider<FundingViewModel> fundingRepoProvider,
      Provider<ClassStreamViewModel> classStreamRepoProvider) {
    this.studentRepoProvider = studentRepoProvider;
    this.referenceRepoProvider = referenceRepoProvider;
    this.fundingRepoProvider = fundingRepoProvider;
    this.classStreamRepoProvider = classStreamRepoProvider;
  }

  public static StudentFormViewModel2 newInstance(StudentRepository studentRepo,
      StudentViewModel referenceRepo, FundingViewModel fundingRepo,
      ClassStreamViewModel classStreamRepo) {
    return new StudentFormViewModel2(studentRepo, referenceRepo, fundingRepo, classStreamRepo);
  }

  public static StudentFormViewModelFactory create(
      Provider<StudentRepository> studentRepoProvider,
      Provider<StudentViewModel> referenceRepoProvider,
      Provider<FundingViewModel> fundingRepoProvider,
      Provider<ClassStreamViewModel> classStreamRepoProvider) {
    return new StudentFormViewModelFactory(studentRepoProvider, referenceRepoProvider, fundingRepoProvider, classStreamRepoProvider);
  }

  @Override
  public StudentFormViewModel2 get() {
    // Each call asks every provider again, so whether view models share dependencies depends on
    // how those providers are scoped.
    return newInstance(studentRepoProvider.get(), referenceRepoProvider.get(), fundingRepoProvider.get(), classStreamRepoProvider.get());
  }
}
