package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.student.repo.StudentListRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new StudentViewModel on every get(), asking the provider for a
 * StudentListRepository each time.
 */
public final class StudentDetailViewModelProvider implements Factory<StudentViewModel> {
    private final Provider<StudentListRepository> classRepositoryProvider;

    public StudentDetailViewModelProvider(Provider<StudentListRepository> classRepositoryProvider) {
        this.classRepositoryProvider = classRepositoryProvider;
    }

    @Override
    public StudentViewModel get() {
        return newInstance(classRepositoryProvider.get());
    }

    public static StudentViewModel newInstance(StudentListRepository classRepository) {
        return new StudentViewModel(classRepository);
    }

    public static StudentDetailViewModelProvider create(Provider<StudentListRepository> classRepositoryProvider) {
        return new StudentDetailViewModelProvider(classRepositoryProvider);
    }
}
