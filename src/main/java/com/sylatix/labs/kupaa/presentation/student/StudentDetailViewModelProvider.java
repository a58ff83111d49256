/*
 * Dagger factory for the StudentViewModel of this package, which wraps the repository-level
 * StudentViewModel of the same simple name; the fully qualified names keep the two types apart.
 */
package com.sylatix.labs.kupaa.presentation.student;


import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudentDetailViewModelProvider implements Factory<StudentViewModel> {
    private final Provider<com.sylatix.labs.kupaa.student.repo.StudentViewModel> classRepositoryProvider;

    public StudentDetailViewModelProvider(Provider<com.sylatix.labs.kupaa.student.repo.StudentViewModel> classRepositoryProvider) {
        this.classRepositoryProvider = classRepositoryProvider;
    }

    @Override
    public StudentViewModel get() {
        // Resolves the repository-level view model again on each get and wraps it in a new
        // instance.
        return newInstance(classRepositoryProvider.get());
    }

    public static StudentViewModel newInstance(com.sylatix.labs.kupaa.student.repo.StudentViewModel classRepository) {
        return new StudentViewModel(classRepository);
    }

    public static StudentDetailViewModelProvider create(Provider<com.sylatix.labs.kupaa.student.repo.StudentViewModel> classRepositoryProvider) {
        return new StudentDetailViewModelProvider(classRepositoryProvider);
    }
}
