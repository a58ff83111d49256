/*
 * Dagger factory for StudentGuardiansViewModel. get asks the StudentRepository provider each time
 * and builds a new view model, newInstance builds one from a repository already in hand, and
 * create only stores the provider.
 */
package com.sylatix.labs.kupaa.presentation.student;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.sylatix.labs.kupaa.student.repo.StudentRepository;

public final class StudentGuardiansViewModelProvider implements Factory<StudentGuardiansViewModel> {
    private final Provider<StudentRepository> studentRepositoryProvider;

    public StudentGuardiansViewModelProvider(Provider<StudentRepository> studentRepositoryProvider) {
        this.studentRepositoryProvider = studentRepositoryProvider;
    }

    @Override
    public StudentGuardiansViewModel get() {
        // Each call yields a separate guardian list, since the list lives in the view model.
        return newInstance(studentRepositoryProvider.get());
    }

    public static StudentGuardiansViewModel newInstance(StudentRepository studentRepository) {
        return new StudentGuardiansViewModel(studentRepository);
    }

    public static StudentGuardiansViewModelProvider create(Provider<StudentRepository> studentRepositoryProvider) {
        return new StudentGuardiansViewModelProvider(studentRepositoryProvider);
    }
}
