/*
 * Dagger factory for ClassStreamDetailViewModel. It holds one provider per constructor dependency.
 * get fetches an instance from each of the four providers and passes them to newInstance in the
 * constructor's order: class stream repository, email action repository, teacher repository and
 * student count repository. create only stores the providers in a new factory.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;
import com.sylatix.labs.kupaa.classstream.repository.EmailViewModel;
import com.sylatix.labs.kupaa.student.repo.StudentViewModel;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;

public final class ClassStreamDetailViewModelFactory implements dagger.internal.Factory<ClassStreamDetailViewModel> {
  /**
   * Provides the repository used to load class streams.
   */
  private final javax.inject.Provider<ClassStreamViewModel> localRepositoryProvider;

  /**
   * Provides the repository that runs the email actions and owns their events.
   */
  private final javax.inject.Provider<EmailViewModel> actionRepositoryProvider;

  /**
   * Provides the repository used to look up the stream's teacher.
   */
  private final javax.inject.Provider<TeacherViewModel> teacherRepositoryProvider;

  /**
   * Provides the repository used to count the stream's students.
   */
  private final javax.inject.Provider<StudentViewModel> studentCountRepositoryProvider;

  public ClassStreamDetailViewModelFactory(
      javax.inject.Provider<ClassStreamViewModel> localRepositoryProvider,
      javax.inject.Provider<EmailViewModel> actionRepositoryProvider,
      javax.inject.Provider<TeacherViewModel> teacherRepositoryProvider,
      javax.inject.Provider<StudentViewModel> studentCountRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.studentCountRepositoryProvider = studentCountRepositoryProvider;
  }

  public static ClassStreamDetailViewModel newInstance(ClassStreamViewModel localRepository,
      EmailViewModel actionRepository, TeacherViewModel teacherRepository,
      StudentViewModel studentCountRepository) {
    return new ClassStreamDetailViewModel(localRepository, actionRepository, teacherRepository, studentCountRepository);
  }

  public static ClassStreamDetailViewModelFactory create(
      javax.inject.Provider<ClassStreamViewModel> localRepositoryProvider,
      javax.inject.Provider<EmailViewModel> actionRepositoryProvider,
      javax.inject.Provider<TeacherViewModel> teacherRepositoryProvider,
      javax.inject.Provider<StudentViewModel> studentCountRepositoryProvider) {
    return new ClassStreamDetailViewModelFactory(localRepositoryProvider, actionRepositoryProvider, teacherRepositoryProvider, studentCountRepositoryProvider);
  }

  @Override
  public ClassStreamDetailViewModel get() {
    // Builds a new view model on each call, with whatever instances the providers return at that
    // moment.
    return newInstance(localRepositoryProvider.get(), actionRepositoryProvider.get(), teacherRepositoryProvider.get(), studentCountRepositoryProvider.get());
  }
}
