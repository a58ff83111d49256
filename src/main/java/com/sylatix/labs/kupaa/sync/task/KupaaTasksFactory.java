/*
 * Builds the pending sync task that matches a given task name. Each case of getTask calls that
 * task class's static getInstance with the DAOs, API services and SessionManager the task needs,
 * all taken from the fields. The fields are filled through the Lombok constructor or builder, and
 * getTask only reads them. An unknown name ends in an IllegalArgumentException instead of a
 * returned task.
 */
package com.sylatix.labs.kupaa.sync.task;

import com.talravex.wendy.service.PendingTask;
import com.talravex.wendy.service.PendingTasksFactory;
import com.sylatix.labs.kupaa.db.ClassFeeStructureDao;
import com.sylatix.labs.kupaa.db.ClassFeeStructureItemDao;
import com.sylatix.labs.kupaa.db.ClassLevelDao;
import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.db.CountryDao;
import com.sylatix.labs.kupaa.db.FundingDao;
import com.sylatix.labs.kupaa.db.GuardianDao;
import com.sylatix.labs.kupaa.db.MoveStudentsDao;
import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.db.SchoolDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.db.StudentFTSDao;
import com.sylatix.labs.kupaa.db.TeacherAttendanceDao;
import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.h0.fetch.ClassFeeStructureSyncTask;
import com.sylatix.labs.kupaa.h0.fetch.ClassLevelSyncTask;
import com.sylatix.labs.kupaa.h0.fetch.ClassStreamSyncTask;
import com.sylatix.labs.kupaa.h0.fetch.CountrySyncTask;
import com.sylatix.labs.kupaa.h0.fetch.FetchTeacherAttendanceTask;
import com.sylatix.labs.kupaa.h0.fetch.FetchTeachersTask;
import com.sylatix.labs.kupaa.h0.fetch.FundingSyncTask;
import com.sylatix.labs.kupaa.h0.fetch.GuardianSyncTask;
import com.sylatix.labs.kupaa.h0.fetch.PaymentCategorySyncTask;
import com.sylatix.labs.kupaa.h0.fetch.ReportsSummarySyncTask;
import com.sylatix.labs.kupaa.h0.fetch.SchoolSyncTask;
import com.sylatix.labs.kupaa.h0.fetch.StudentSyncTask;
import com.sylatix.labs.kupaa.h0.save.MoveStudentsTask;
import com.sylatix.labs.kupaa.h0.save.RegisterStudentsTask;
import com.sylatix.labs.kupaa.h0.save.RegisterTeachersTask;
import com.sylatix.labs.kupaa.h0.save.SaveClassStreamTask;
import com.sylatix.labs.kupaa.h0.save.SaveFeeSetupTask;
import com.sylatix.labs.kupaa.h0.save.SaveTeacherAttendanceTask;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;
import com.sylatix.labs.kupaa.network.ClassLevelsApi;
import com.sylatix.labs.kupaa.network.ClassStreamApi;
import com.sylatix.labs.kupaa.network.CountriesApi;
import com.sylatix.labs.kupaa.network.FundingApi;
import com.sylatix.labs.kupaa.network.GuardiansApi;
import com.sylatix.labs.kupaa.network.PaymentCategoryApi;
import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.network.SchoolApi;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.network.TeacherApi;
import com.sylatix.labs.kupaa.network.TeacherAttendanceApi;
import com.sylatix.labs.kupaa.utils.SessionManager;

import lombok.AllArgsConstructor;
import lombok.Builder;

/**
 * Lombok generates a constructor that takes every field in declaration order, plus a nested
 * Builder whose setters carry a set prefix, such as setTeacherDao; a field not set on the builder
 * stays null, and getTask passes that null on unchanged.
 */
@AllArgsConstructor
@Builder(builderClassName = "Builder", setterPrefix = "set")
public class KupaaTasksFactory implements PendingTasksFactory {
    /**
     * getTask hands the same object to every task that lists it; teacherDao, for example, goes to
     * the teacher fetch, teacher register, class stream save and attendance save tasks.
     */
    private TeacherApi teacherApiService;
    private TeacherDao teacherDao;
    private StudentApi studentsApiService;
    private StudentDao studentDao;
    private GuardianDao guardianDao;
    private GuardiansApi guardianApiService;
    private FundingApi fundingApiService;
    private FundingDao fundingDao;
    private TeacherAttendanceApi teacherAttendanceApiService;
    private TeacherAttendanceDao teacherAttendanceDao;
    private ClassStreamDao classStreamDao;
    private ClassStreamApi classStreamApiService;
    private ClassLevelDao classLevelDao;
    private ClassLevelsApi classLevelApiService;
    private PaymentCategoryApi paymentCategoriesApi;
    private PaymentCategoryDao paymentCategoryDao;
    private SchoolDao schoolDao;
    private SchoolApi schoolsApiService;
    private ReportsApi reportsApi;
    /**
     * Passed to eleven of the eighteen tasks, which are all the fetch tasks except
     * CountrySyncTask; no register, save or move task receives it.
     */
    private SessionManager sessionManager;
    /**
     * Only the fee setup save task uses this item DAO, while the fee setup fetch task uses
     * classFeeStructureDao instead.
     */
    private ClassFeeStructureItemDao classFeeStructureItemDao;
    private ClassFeeStructureDao classFeeStructureDao;
    private ClassFeeStructureApi classFeeStructuresApiService;
    private MoveStudentsDao moveStudentsDao;
    private StudentFTSDao studentFTSDao;
    private CountryDao countryDao;
    private CountriesApi countriesApi;

    /**
     * Matches taskName by exact, case-sensitive equality through the String switch, and a null
     * taskName throws NullPointerException before any case is checked.
     */
    @Override
    public PendingTask getTask(String taskName) {
        switch (taskName) {
            case "Fetches teachers locally":
                // Fetch tasks take the DAO first, then the API service, then the session manager;
                // RegisterStudentsTask and the three save tasks put the API service first, so
                // check the order when adding a case.
                return FetchTeachersTask.getInstance(teacherDao, teacherApiService, sessionManager);

            case "Fetches students locally":
                // Besides the student DAO and API, student fetching also receives studentFTSDao
                // and the guardian DAO.
                return StudentSyncTask.getInstance(studentDao, studentsApiService, sessionManager, studentFTSDao, guardianDao);

            case "Fetches funding locally":
                return FundingSyncTask.getInstance(fundingDao, fundingApiService, sessionManager);

            case "Fetches payment category locally":
                return PaymentCategorySyncTask.getInstance(paymentCategoryDao, paymentCategoriesApi, sessionManager);

            case "Fetches class levels locally":
                return ClassLevelSyncTask.getInstance(classLevelDao, classLevelApiService, sessionManager);

            case "Fetches class streams locally":
                return ClassStreamSyncTask.getInstance(classStreamDao, classStreamApiService, sessionManager);

            case "Fetches teacher attendance locally":
                return FetchTeacherAttendanceTask.getInstance(teacherAttendanceDao, teacherAttendanceApiService, sessionManager);

            case "Fetches report summary locally":
                // This is the only task here built without a DAO; it gets just the session manager
                // and the reports API.
                return ReportsSummarySyncTask.getInstance(sessionManager, reportsApi);

            case "Fetches guardians locally":
                return GuardianSyncTask.getInstance(guardianDao, guardianApiService, sessionManager);

            case "Fetches school locally":
                return SchoolSyncTask.getInstance(schoolDao, schoolsApiService, sessionManager);

            case "Registers teachers locally":
                return RegisterTeachersTask.getInstance(teacherDao, teacherApiService);

            case "Registers students locally":
                return RegisterStudentsTask.getInstance(studentsApiService, studentDao, classStreamDao, guardianDao);

            case "Saves fee set up locally":
                return SaveFeeSetupTask.getInstance(classFeeStructuresApiService, classFeeStructureItemDao, classStreamDao);

            case "Saves class stream locally":
                return SaveClassStreamTask.getInstance(classStreamApiService, classStreamDao, teacherDao);

            // This key starts with Save rather than Saves, unlike the fee setup and class stream
            // keys, so callers must use this exact text.
            case "Save teacher attendance locally":
                return SaveTeacherAttendanceTask.getInstance(teacherAttendanceApiService, teacherAttendanceDao, teacherDao);

            case "Fetches fee setup locally":
                // Unlike the other fetch tasks, this one takes the API service first, then the fee
                // structure DAO, the class stream DAO and the session manager.
                return ClassFeeStructureSyncTask.getInstance(classFeeStructuresApiService, classFeeStructureDao, classStreamDao, sessionManager);

            case "Move students locally":
                return MoveStudentsTask.getInstance(moveStudentsDao, studentsApiService);

            case "Fetches countries locally":
                // Built from only the country DAO and API, with no session manager.
                return CountrySyncTask.getInstance(countryDao, countriesApi);

            default:
                // Any name without a case fails here, with the unmatched name as the exception
                // message.
                throw new IllegalArgumentException(taskName);
        }
    }
}
