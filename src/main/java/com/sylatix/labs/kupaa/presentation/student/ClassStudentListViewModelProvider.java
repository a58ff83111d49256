/*
 * Dagger factory that builds ClassStudentListViewModel from a StudentViewModel provider and a
 * ClassStreamViewModel provider.
 */
package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;
import com.sylatix.labs.kupaa.student.repo.StudentViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClassStudentListViewModelProvider implements Factory<ClassStudentListViewModel> {
    private final Provider<StudentViewModel> classRepositoryProvider;
    private final Provider<ClassStreamViewModel> classStreamRepositoryProvider;

    public ClassStudentListViewModelProvider(Provider<StudentViewModel> classRepositoryProvider, Provider<ClassStreamViewModel> classStreamRepositoryProvider) {
        this.classRepositoryProvider = classRepositoryProvider;
        this.classStreamRepositoryProvider = classStreamRepositoryProvider;
    }

    @Override
    public ClassStudentListViewModel get() {
        // Calls each provider on every get, so whether the dependencies are shared or fresh
        // depends on how they are bound, while the view model itself is a new instance each time.
        return newInstance(classRepositoryProvider.get(), classStreamRepositoryProvider.get());
    }

    public static ClassStudentListViewModel newInstance(StudentViewModel classRepository, ClassStreamViewModel classStreamViewModel) {
        return new ClassStudentListViewModel(classRepository, classStreamViewModel);
    }

    /**
     * Static entry point that only stores the two providers; nothing is resolved until get is
     * called.
     */
    public static ClassStudentListViewModelProvider create(Provider<StudentViewModel> classRepositoryProvider, Provider<ClassStreamViewModel> classStreamRepositoryProvider) {
        return new ClassStudentListViewModelProvider(classRepositoryProvider, classStreamRepositoryProvider);
    }
}
