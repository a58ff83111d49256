/*
 * Builds a KupaaTasksFactory from the network APIs, database DAOs and session manager it is given.
 * The one method passes every value it receives into that factory's builder and then builds it.
 * Each of its 27 parameters goes to exactly one builder setter named after it. Nothing is checked,
 * copied or transformed on the way, so the method is a straight hand-off of collaborators.
 */
package com.sylatix.labs.kupaa.di;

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
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.utils.SessionManager;

public class ComponentAssembler {

    /**
     * Callers must supply all 27 collaborators. Nothing in this method fills in a default or
     * rejects a null, so any such check is left to KupaaTasksFactory.Builder.
     */
    KupaaTasksFactory buildAppComponent(
        TeacherApi teacherApiService,
        TeacherDao teacherDao,
        StudentApi studentsApi,
        StudentDao studentDao,
        GuardianDao guardianDao,
        GuardiansApi guardianApiService,
        FundingApi fundingApiService,
        FundingDao fundingDao,
        TeacherAttendanceApi teacherAttendanceApi,
        TeacherAttendanceDao teacherAttendanceDao,
        ClassStreamDao classStreamDao,
        ClassStreamApi classStreamApiService,
        ClassLevelDao classLevelDao,
        ClassLevelsApi classLevelApiService,
        PaymentCategoryApi paymentCategoryApi,
        PaymentCategoryDao paymentCategoryDao,
        SchoolDao schoolDao,
        SchoolApi schoolsApiService,
        ReportsApi reportsApi,
        SessionManager sessionManager,
        ClassFeeStructureItemDao classFeeStructureItemDao,
        ClassFeeStructureApi classFeeStructuresApiService,
        ClassFeeStructureDao classFeeStructureDao,
        MoveStudentsDao moveStudentsDao,
        StudentFTSDao studentFTSDao,
        CountriesApi countriesApi,
        CountryDao countryDao) {

        // A fresh builder is taken on each call, so no setter value carries over from an earlier
        // call.
        KupaaTasksFactory.Builder builder = KupaaTasksFactory.builder();
        builder.setTeacherApiService(teacherApiService);
        builder.setTeacherDao(teacherDao);
        builder.setStudentsApiService(studentsApi);
        builder.setStudentDao(studentDao);
        builder.setGuardianDao(guardianDao);
        builder.setGuardianApiService(guardianApiService);
        builder.setFundingApiService(fundingApiService);
        builder.setFundingDao(fundingDao);
        builder.setTeacherAttendanceApiService(teacherAttendanceApi);
        builder.setTeacherAttendanceDao(teacherAttendanceDao);
        builder.setClassStreamDao(classStreamDao);
        builder.setClassStreamApiService(classStreamApiService);
        builder.setClassLevelDao(classLevelDao);
        builder.setClassLevelApiService(classLevelApiService);
        // The payment category and school setters are named separately for the API and the DAO.
        // When adding a dependency, add both a parameter and its matching setter call before
        // build.
        builder.setPaymentCategoriesApi(paymentCategoryApi);
        builder.setSchoolDao(schoolDao);
        builder.setPaymentCategoryDao(paymentCategoryDao);
        builder.setSchoolsApiService(schoolsApiService);
        builder.setReportsApi(reportsApi);
        builder.setSessionManager(sessionManager);
        builder.setClassFeeStructureItemDao(classFeeStructureItemDao);
        builder.setClassFeeStructuresApiService(classFeeStructuresApiService);
        builder.setClassFeeStructureDao(classFeeStructureDao);
        builder.setMoveStudentsDao(moveStudentsDao);
        builder.setStudentFTSDao(studentFTSDao);
        builder.setCountriesApi(countriesApi);
        builder.setCountryDao(countryDao);
        // build runs only after all 27 setters, so every dependency has been assigned when the
        // factory is created.
        return builder.build();
    }

}
