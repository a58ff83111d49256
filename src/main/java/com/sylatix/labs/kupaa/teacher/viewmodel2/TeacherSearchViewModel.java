/*
 * Exposes teacher search and the active teacher list from a TeacherViewModel delegate, along with
 * loading, error and empty-state flags for the screen to bind.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel2;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;

import java.util.List;

public class TeacherSearchViewModel extends ViewModel {

  public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
  public MutableLiveData<Boolean> isError = new MutableLiveData<>();
  public ObservableBoolean isEmptyState = new ObservableBoolean(false);
  private TeacherViewModel teacherRepository;

  public TeacherSearchViewModel(TeacherViewModel teacherRepository) {
    this.teacherRepository = teacherRepository;
  }

  /**
   * The query "ann" is sent as "%ann%"; a null query becomes "%null%" through string
   * concatenation.
   */
  public LiveData<List<Teacher>> searchTeachers(String query){
    // wrap the query in % wildcards
    return teacherRepository.searchTeachers("%" + query +"%");
  };

  /**
   * Returns the delegate's active teacher list without any filtering here.
   */
  public LiveData<List<Teacher>> getTeachers(){
    return  teacherRepository.fetchActiveTeachers();
  };
}
