/*
 * Serves student and guardian data to the UI, mostly from Room DAOs, with one network path for
 * reloading a single student. Count and search queries pick one of four DAO methods depending on
 * whether the class id and query text are empty. Searches wrap their results in paged LiveData of
 * 20 items per page. Single-item loads run on the executor and post into shared LiveData holders,
 * so concurrent loads of the same kind overwrite each other's result. Network replies are handled
 * by StudentLookupCallback, which writes back into studentResult and the error events.
 */
package com.sylatix.labs.kupaa.student.repo;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.GuardianDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.StringUtils;

public class StudentViewModel extends ErrorEvents {


   ExecutorService executor;
   /**
    * StudentLookupCallback uses this to save a fetched student locally.
    */
   StudentRepository syncHelper;

   private androidx.lifecycle.MutableLiveData<List<Guardian>> guardiansResult = new androidx.lifecycle.MutableLiveData<>();
   private androidx.lifecycle.MutableLiveData<List<Student>> studentsResult = new androidx.lifecycle.MutableLiveData<>();
   private LiveData<PagedList<Student>> pagedStudents = new androidx.lifecycle.MutableLiveData<>();
   /**
    * This is package-private so StudentLookupCallback can post into it, and loadStudent and
    * loadStudentByInternalId both share it.
    */
   androidx.lifecycle.MutableLiveData<Student> studentResult = new androidx.lifecycle.MutableLiveData<>();
   private StudentApi studentRepository;
   private StudentDao studentDao;
   private GuardianDao guardianDao;

   public StudentViewModel(StudentApi studentRepository,
                           StudentDao studentDao, GuardianDao guardianDao,
                           ExecutorService executor, StudentRepository syncHelper) {
      this.studentRepository = studentRepository;
      this.studentDao = studentDao;
      this.guardianDao = guardianDao;
      this.executor = executor;
      this.syncHelper = syncHelper;
   }

   /**
    * The branch depends on which of queryText and classId pass StringUtils.isEmpty. queryText is wrapped in % on
    * both sides, so "ann" becomes "%ann%".
    */
   public LiveData<Integer> countStudents(String classId, String queryText) {
      // The checks run in order, so the third test only sees a non-empty queryText, and the last
      // branch covers the case where both values are present.
      if (StringUtils.isEmpty(queryText) && StringUtils.isEmpty(classId)) {
         // load all students
         return studentDao.countStudents();
      } else if (StringUtils.isEmpty(queryText) && !StringUtils.isEmpty(classId)) {
         // get only students for this class
         return studentDao.countStudentsForClassId(classId);
      } else if (StringUtils.isEmpty(classId))
         return studentDao.countStudentsForQuery("%" + queryText + "%");
      else
         return studentDao.countStudentsForClassIdAndQuery(classId, "%" + queryText + "%");
   }


   public LiveData<PagedList<Student>> searchStudents(String classId, String queryText) {


      PagedList.Config.Builder builder = new PagedList.Config.Builder();
      // With placeholders enabled the list sizes itself to the full result and holds null for
      // unloaded rows, so adapters must handle null items.
      builder.setPageSize(20);
      builder.setEnablePlaceholders(true);
      PagedList.Config config = builder.build();

      LiveData<PagedList<Student>> ret;
      // load all students
      if (StringUtils.isEmpty(queryText) && StringUtils.isEmpty(classId)) {
         LivePagedListBuilder<?, Student> plb =
                 new LivePagedListBuilder<>(studentDao.getAllPaged(),
                         config);
         ret = plb.build();
      } else if (StringUtils.isEmpty(queryText) && !StringUtils.isEmpty(classId)) {
         // get only students for this class
         LivePagedListBuilder<?, Student> plb =
                 new LivePagedListBuilder<>(
                         studentDao.getAllPagedForClassId(classId), config);
         ret = plb.build();
      } else if (StringUtils.isEmpty(classId)) {
         LivePagedListBuilder<?, Student> plb =
                 new LivePagedListBuilder<>(
                         studentDao.getAllPagedForQuery("%" + queryText + "%"), config);
         ret = plb.build();
      } else {
         // get for request
         LivePagedListBuilder<?, Student> plb =
                 new LivePagedListBuilder<>(
                         studentDao.getAllPagedForClassIdAndQuery(classId,
                                 "%" + queryText + "%"), config);
         ret = plb.build();
      }

      // The field is replaced on each search, so it tracks only the latest LiveData, while any
      // previously returned one keeps working.
      pagedStudents = ret;
      return pagedStudents;
   }


   public LiveData<Student> loadStudent(String studentId, boolean isReload) {
      executor.execute(() -> {
               // A reload goes to the network and the callback posts later, otherwise the DAO is
               // read on the executor thread. Either way studentResult is returned before any
               // value arrives.
               if (isReload) {
                  retrofit2.Call<StudentResponse> call = studentRepository.getStudent(studentId);
                  // Only the enqueue runs on the executor, and Retrofit performs the request on
                  // its own threads.
                  call.enqueue(new StudentLookupCallback(this));
               } else {
                  Student student = studentDao.findById(studentId);
                  studentResult.postValue(student);
               }
            }
      );
      return studentResult;
   }


   public LiveData<Integer> countStudentsForClass(Integer classId) {
      return studentDao.countStudentsForClassId(classId);
   }

   public LiveData<Student> loadStudentByInternalId(String studentId) {

      executor.execute(() -> {
         // studentId must be a decimal integer string, because otherwise parseInt throws inside
         // the executor task and no value is posted.
         Student student = studentDao.findByInternalId(Integer.parseInt(studentId));

         studentResult.postValue(student);
      });

      return studentResult;
   }

   public LiveData<List<Guardian>> loadGuardiansByStudentId(String studentId) {
      executor.execute(() -> {
         // Both guardian loads share guardiansResult, so whichever finishes last wins.
         guardiansResult.postValue(guardianDao.fetchGuardiansForStudent(studentId));
      });

      return guardiansResult;
   }


   public LiveData<List<Guardian>> loadGuardiansByInternalId(Integer studentId) {
      executor.execute(() -> {
         guardiansResult.postValue(guardianDao.fetchGuardiansForInternalStudentId(studentId));
      });

      return guardiansResult;
   }

   public LiveData<List<Student>> loadStudentsForClass(String classId) {
      executor.execute(() -> {
         studentsResult.postValue(studentDao.fetchStudentsForClassStream(classId));
      });
      return studentsResult;
   }

   /**
    * This is package-private for StudentLookupCallback. It clears the flag, then lets
    * handleResponse consume the error before falling back to LOAD_ERROR.
    */
   void showLoadError(ErrorResponse errorResponse) {
      flagEvent.postValue(false);
      if (!super.handleResponse(errorResponse)) {
         errorEvent.postValue(AppConstants.StorageError.LOAD_ERROR);
      }
   }

   /**
    * Search students by other names
    */
   public LiveData<PagedList<Student>> searchStudentsByOtherNames(String name) {
      // setValue requires the main thread. The flag drops again within this call because building
      // the paged LiveData does not run the query, which happens only once the result is observed.
      flagEvent.setValue(true);
      String searchQuery = "%" + name + "%";

      PagedList.Config.Builder builder = new PagedList.Config.Builder();
      builder.setPageSize(20);
      builder.setEnablePlaceholders(true);
      PagedList.Config config = builder.build();
      pagedStudents = new LivePagedListBuilder<>(studentDao.searchByOtherNames(searchQuery), config).build();
      flagEvent.setValue(false);
      return pagedStudents;
   }
}
