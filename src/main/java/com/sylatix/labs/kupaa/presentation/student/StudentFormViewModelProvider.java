/*
 * Dagger factory that assembles StudentFormViewModel from three providers: the student repository,
 * the funding view model and the class-stream view model, in that constructor order. A new
 * dependency must therefore be added to the fields and to each of the three methods.
 */
package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.student.repo.FundingViewModel;
import com.sylatix.labs.kupaa.student.repo.StudentRepository;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudentFormViewModelProvider implements Factory<StudentFormViewModel> {
    private final Provider<StudentRepository> studentRepositoryProvider;
    private final Provider<FundingViewModel> fundingRepositoryProvider;
    private final Provider<ClassStreamViewModel> classStreamRepositoryProvider;

    public StudentFormViewModelProvider(Provider<StudentRepository> studentRepositoryProvider,
                                        Provider<FundingViewModel> fundingRepositoryProvider,
                                        Provider<ClassStreamViewModel> classStreamRepositoryProvider) {
        this.studentRepositoryProvider = studentRepositoryProvider;
        this.fundingRepositoryProvider = fundingRepositoryProvider;
        this.classStreamRepositoryProvider = classStreamRepositoryProvider;
    }

    /**
     * Each get resolves all three providers again and returns a separate StudentFormViewModel, so
     * form state such as saving or the chosen stream is not shared between the instances it
     * creates.
     */
    @Override
    public StudentFormViewModel get() {
        return newInstance(studentRepositoryProvider.get(),
                fundingRepositoryProvider.get(),
                classStreamRepositoryProvider.get());
    }

    /**
     * Direct construction path that skips the providers, for when the three dependencies are
     * already in hand; the argument order must match the constructor.
     */
    public static StudentFormViewModel newInstance(StudentRepository studentRepository,
                                                   FundingViewModel fundingRepository,
                                                   ClassStreamViewModel classStreamRepository) {
        return new StudentFormViewModel(studentRepository, fundingRepository, classStreamRepository);
    }

    /**
     * Only wraps the providers; none is queried until get runs.
     */
    public static StudentFormViewModelProvider create(Provider<StudentRepository> studentRepositoryProvider,
                                                      Provider<FundingViewModel> fundingRepositoryProvider,
                                                      Provider<ClassStreamViewModel> classStreamRepositoryProvider) {
        return new StudentFormViewModelProvider(studentRepositoryProvider, fundingRepositoryProvider, classStreamRepositoryProvider);
    }
}
