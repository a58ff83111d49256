/*
 * Gives a view a class-stream list and student counts by returning the repositories' LiveData
 * directly. No state is kept here beyond the two stored repository references. Success and error
 * signals both come from the class-stream repository's SingleLiveEvent streams.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.classstream.repository.ClassLevelListViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.student.repo.StudentViewModel;

import java.util.List;

public class ClassStreamsViewModel extends ViewModel {

    private ClassStreamViewModel classStreamRepository;
    private  StudentViewModel countRepository;

    public ClassStreamsViewModel(ClassLevelListViewModel classLevelRepository, ClassStreamViewModel classStreamRepository, StudentViewModel countRepository) {
        this.classStreamRepository = classStreamRepository;
        this.countRepository = countRepository;
    }

    public LiveData<Integer> loadCount(Integer classLevel) {
        return countRepository.countStudentsForClass(classLevel);
    }

    /**
     * Counts by stream id and passes null as the second argument of countStudents; the repository
     * decides what null selects.
     */
    public LiveData<Integer> loadCountForClass(String classStream) {
        return countRepository.countStudents(classStream, null);
    }

    public LiveData<List<ClassStream>> getClassStreams() {
        return classStreamRepository.getClassStreams();
    }

    /**
     * The success event is the class-stream repository's loading event, returned unchanged.
     */
    public SingleLiveEvent<Boolean> getSuccessEvent() {
        return classStreamRepository.getLoading();
    }

    public SingleLiveEvent<Boolean> getErrorEvent() {
        return classStreamRepository.getError();
    }

}
