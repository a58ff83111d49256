/*
 * Backs a screen that lists the students of a class stream. The layout binds to the observable
 * fields, while the page list, count and stream data come as LiveData from the injected student
 * and class-stream view models. loadStudents reads the current stream id and class name and stores
 * them, and getStudentCount reuses those stored values, so it should be called after loadStudents;
 * before that it passes nulls. selectStudent keeps the stream id and the spinner position in step
 * with the classStreams list.
 */
package com.sylatix.labs.kupaa.presentation.student;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.student.repo.StudentViewModel;

import java.util.List;

public class ClassStudentListViewModel extends ViewModel {

    public ObservableField<String> className = new ObservableField<String>();
    public ObservableField<String> classStreamId = new ObservableField<String>();
    public ObservableField<Integer> selectedStudentIndex = new ObservableField<Integer>();
    public ObservableField<List<ClassStream>> classStreams = new ObservableField<List<ClassStream>>();
    public ObservableField<String> selectedStudentId = new ObservableField<String>();

    public ObservableBoolean loading = new ObservableBoolean(false);
    // Read by the student list layout (StudentListBinding3): the stream spinner's position, the
    // loading frame (hidden once loaded) and the empty-list text.
    public ObservableField<Integer> selectedStreamPosition = selectedStudentIndex;
    public ObservableBoolean loaded = new ObservableBoolean(false);
    public ObservableField<String> message = new ObservableField<String>();
    private StudentViewModel studentViewModel;
    private ClassStreamViewModel classStreamViewModel;
    private String selectedClassStreamId = null;
    private String selectedTerm = null;

    public ClassStudentListViewModel(StudentViewModel studentViewModel, ClassStreamViewModel classStreamViewModel) {
        new ObservableField<>();
        new MutableLiveData<>();
        this.studentViewModel = studentViewModel;
        this.classStreamViewModel = classStreamViewModel;
    }

    public LiveData<List<Student>> getStudentsByClassStream(String classStreamId) {
        return studentViewModel.loadStudentsForClass(classStreamId);
    }

    /**
     * Both values are captured here so that getStudentCount later queries with the same stream and
     * term as this page list.
     */
    public LiveData<androidx.paging.PagedList<Student>> loadStudents() {
        selectedClassStreamId = classStreamId.get();
        selectedTerm = className.get();
        LiveData<androidx.paging.PagedList<Student>> paginatedStudents = studentViewModel.searchStudents(selectedClassStreamId, selectedTerm);
        return paginatedStudents;
    }

    /**
     * Sets classStreamId even when the lookup below cannot run, then stores the index of the first
     * entry in classStreams whose id equals id. With streams s1 and s2, selectStudent("s2") sets
     * index 1, and the spinner sees it too because selectedStreamPosition is the same field
     * object. No match leaves the index unchanged.
     */
    public void selectStudent(String id) {
        this.classStreamId.set(id);
        if (id == null || classStreams.get() == null) return;
        for (int i = 0; i < classStreams.get().size(); i++ ) {
            if (id.equals(classStreams.get().get(i).getId())) {
                selectedStudentIndex.set(i);
                break;
            }
        }
    }

    public LiveData<Integer> getStudentCount() {
        return studentViewModel.countStudents(selectedClassStreamId, selectedTerm);
    }

    public LiveData<List<ClassStream>> getClassStreams() {
        return classStreamViewModel.getClassStreams();
    }
}
