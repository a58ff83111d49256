/*
 * Dagger factory for ClassStreamFormViewModel. It keeps one provider per constructor dependency.
 * Each get call takes an instance from every provider and builds a new view model through
 * newInstance, passing them in the constructor's order: class level repository, class stream
 * repository, teacher repository and fee structure repository. create only wraps the four
 * providers and calls none of them.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassLevelListViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamRepository;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;

public final class ClassStreamFormViewModelFactory implements dagger.internal.Factory<ClassStreamFormViewModel> {
  /**
   * Provides the repository behind the class level choices.
   */
  private final javax.inject.Provider<ClassLevelListViewModel> classLevelRepositoryProvider;

  /**
   * Provides the ClassStreamRepository that performs the saves and owns the save events.
   */
  private final javax.inject.Provider<ClassStreamRepository> classStreamRepositoryProvider;

  /**
   * Provides the repository behind the teacher choices.
   */
  private final javax.inject.Provider<TeacherViewModel> teacherRepositoryProvider;

  /**
   * Provides the repository used for fee structures and its busy flag.
   */
  private final javax.inject.Provider<ClassFeeStructureListViewModel> classFeeRepositoryProvider;

  public ClassStreamFormViewModelFactory(
      javax.inject.Provider<ClassLevelListViewModel> classLevelRepositoryProvider,
      javax.inject.Provider<ClassStreamRepository> classStreamRepositoryProvider,
      javax.inject.Provider<TeacherViewModel> teacherRepositoryProvider,
      javax.inject.Provider<ClassFeeStructureListViewModel> classFeeRepositoryProvider) {
    this.classLevelRepositoryProvider = classLevelRepositoryProvider;
    this.classStreamRepositoryProvider = classStreamRepositoryProvider;
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.classFeeRepositoryProvider = classFeeRepositoryProvider;
  }

  /**
   * Lets callers build the view model directly with their own instances, without providers.
   */
  public static ClassStreamFormViewModel newInstance(ClassLevelListViewModel classLevelRepository,
      ClassStreamRepository classStreamRepository, TeacherViewModel teacherRepository,
      ClassFeeStructureListViewModel classFeeRepository) {
    return new ClassStreamFormViewModel(classLevelRepository, classStreamRepository, teacherRepository, classFeeRepository);
  }

  public static ClassStreamFormViewModelFactory create(
      javax.inject.Provider<ClassLevelListViewModel> classLevelRepositoryProvider,
      javax.inject.Provider<ClassStreamRepository> classStreamRepositoryProvider,
      javax.inject.Provider<TeacherViewModel> teacherRepositoryProvider,
      javax.inject.Provider<ClassFeeStructureListViewModel> classFeeRepositoryProvider) {
    return new ClassStreamFormViewModelFactory(classLevelRepositoryProvider, classStreamRepositoryProvider, teacherRepositoryProvider, classFeeRepositoryProvider);
  }

  @Override
  public ClassStreamFormViewModel get() {
    // The argument order here must follow newInstance's parameter order.
    return newInstance(classLevelRepositoryProvider.get(), classStreamRepositoryProvider.get(), teacherRepositoryProvider.get(), classFeeRepositoryProvider.get());
  }
}
