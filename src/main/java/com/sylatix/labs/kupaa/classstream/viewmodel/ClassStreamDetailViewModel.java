/*
 * Backs the class stream detail screen. It loads the stream, its teacher and its student count as
 * LiveData from three repositories, and holds observable fields that the screen fills in. It also
 * runs two email actions through actionRepository. Both actions read the studentCount field first,
 * so the screen must store the count there before calling them; an empty class produces
 * EMPTY_CLASS on errorEvent instead of an email. The actions' progress, status and errors come
 * from actionRepository's own events.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;
import com.sylatix.labs.kupaa.classstream.repository.EmailViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.student.repo.StudentViewModel;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;

public class ClassStreamDetailViewModel extends ViewModel {

    private ObservableField<String> className = new ObservableField<>();
    private ObservableField<String> classLevel = new ObservableField<>();
    private ObservableField<Integer> studentCount = new ObservableField<>();
    private ObservableField<Boolean> loading = new ObservableField<>();
    /**
     * Carries only the empty-class state set by the two email actions.
     */
    private MutableLiveData<AppConstants.EmptyState> errorEvent = new MutableLiveData<>();

    private final ClassStreamViewModel localRepository;
    private final EmailViewModel actionRepository;
    private final TeacherViewModel teacherRepository;
    private final StudentViewModel studentCountRepository;

    public ClassStreamDetailViewModel(ClassStreamViewModel localRepository, EmailViewModel actionRepository, TeacherViewModel teacherRepository, StudentViewModel studentCountRepository) {
        this.localRepository = localRepository;
        this.actionRepository = actionRepository;
        this.teacherRepository = teacherRepository;
        this.studentCountRepository = studentCountRepository;
    }

    /**
     * Takes an Integer id and looks the stream up with the repository's getClassStreamByLocalId.
     */
    public LiveData<ClassStream> loadClassStreamById(Integer streamId) {
        return localRepository.getClassStreamByLocalId(streamId);
    }

    /**
     * A null stream leaves the current class level unchanged.
     */
    public void applyClassLevel(ClassStream stream) {
        if (stream != null) {
            classLevel.set(stream.classLevel);
        }
    }

    /**
     * Counts by an Integer id through countStudentsForClass, while the String overload below calls
     * countStudents with a null second argument.
     */
    public LiveData<Integer> countStudents(Integer streamId) {
        return studentCountRepository.countStudentsForClass(streamId);
    }

    /**
     * Emails the class list to toEmail through actionRepository when the stored count is above
     * zero; a null or zero count posts EMPTY_CLASS and sends nothing.
     */
    public void deleteClassStream(String toEmail) {
        Integer count = studentCount.get();
        if (count != null && count > 0) {
            actionRepository.emailClassList(toEmail);
        } else {
            errorEvent.setValue(AppConstants.EmptyState.EMPTY_CLASS);
        }
    }

    // Accessors under the names the class detail layout (ClassDetailBinding) reads: className
    // holds the teacher's name, studentCount the enrolment and loading the progress state.
    public ObservableField<String> getTeacher() { return className; }
    public ObservableField<Integer> getEnrollment() { return studentCount; }
    public ObservableField<Boolean> getVisible() { return loading; }

    public ObservableField<String> getClassLevel() {
        return classLevel;
    }

    /**
     * Same count check as deleteClassStream, but the action sent is emailPaymentCards.
     */
    public void archiveClassStream(String toEmail) {
        Integer count = studentCount.get();
        if (count != null && count > 0) {
            actionRepository.emailPaymentCards(toEmail);
        } else {
            errorEvent.setValue(AppConstants.EmptyState.EMPTY_CLASS);
        }
    }

    public MutableLiveData<AppConstants.EmptyState> getErrorEvent() {
        return errorEvent;
    }

    /**
     * Takes a String id and looks the stream up with the repository's getClassStreamById.
     */
    public LiveData<ClassStream> loadClassStreamByLocalId(String classStreamId) {
        return localRepository.getClassStreamById(classStreamId);
    }

    public ObservableField<Integer> getStudentCount() {
        return studentCount;
    }

    public LiveData<Teacher> loadTeacher(String teacherId) {
        return teacherRepository.findTeacher(teacherId);
    }

    public ObservableField<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Integer> countStudentsForClass(String classStreamId) {
        return studentCountRepository.countStudents(classStreamId, null);
    }

    public ObservableField<String> getClassName() {
        return className;
    }

    /**
     * These three return actionRepository's own event objects, not copies.
     */
    public SingleLiveEvent<Enum> getActionError() {
        return actionRepository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getActionLoading() {
        return actionRepository.flagEvent;
    }

    public SingleLiveEvent<Enum> getActionStatus() {
        return actionRepository.stateEvent;
    }
}
