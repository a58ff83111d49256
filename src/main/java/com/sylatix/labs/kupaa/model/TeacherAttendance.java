package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceResponse;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

/**
 * Attendance record of a teacher.
 */
public class TeacherAttendance implements Serializable {

    /**
     * Spinner positions, not values of present: absent is 2 here but is stored as 0 in present.
     */
    public static final int SPINNER_INDEX_PRESENT = 1;

    public static final int SPINNER_INDEX_ABSENT = 2;

    @Getter
    @Setter
    public Integer _id;

    @Getter
    @Setter
    public String id;

    @Getter
    @Setter
    public String absentReason;

    @Getter
    @Setter
    public Date attendanceDate;

    /**
     * Date this record was created.
     */
    @Getter
    @Setter
    public Date dateCreated;

    @Getter
    @Setter
    public Integer idSynced;

    /**
     * Attendance marking.
     * <p>
     * 0 = not present.
     * 1 = present
     */
    @Getter
    @Setter
    public Integer present;

    /**
     * Indicates if teacher attendance has been synchronized with the server.
     * <p>
     * 0 = no
     * 1 = yes
     */
    @Getter
    @Setter
    public Integer synced = 1;

    @Getter
    @Setter
    public Integer teacherId;

    /**
     * Converts the {@link TeacherAttendanceRequest} object to
     * a {@link TeacherAttendance} instance.
     *
     * @param teacherAttendanceRequest the request
     * @return the request mapped to {@link TeacherAttendance}
     */
    public static TeacherAttendance from(TeacherAttendanceRequest teacherAttendanceRequest) {
        TeacherAttendance teacherAttendance = new TeacherAttendance();

        // A null isPresent counts as absent.
        boolean present = Boolean.TRUE.equals(teacherAttendanceRequest.isPresent());
        // Records built locally start unsynced (0), and the attendance date is taken from the
        // current day, not from the request.
        teacherAttendance.setSynced(0);
        teacherAttendance.setPresent(present ? 1 : 0);
        teacherAttendance.setAbsentReason(teacherAttendanceRequest.getAbsentReason());
        if (teacherAttendanceRequest.getTeacherId() != null) {
            // A null teacherId leaves teacherId null; a non-numeric one throws
            // NumberFormatException.
            teacherAttendance.setTeacherId(Integer.parseInt(teacherAttendanceRequest.getTeacherId()));
        }
        teacherAttendance.setAttendanceDate(new LocalDate().toDate());
        return teacherAttendance;
    }

    /**
     * Converts the {@link TeacherAttendanceResponse} object to
     * a {@link TeacherAttendance} instance.
     *
     * @param teacherAttendanceResponse the response
     * @return the response mapped to {@link TeacherAttendance}
     */
    public static TeacherAttendance from(TeacherAttendanceResponse teacherAttendanceResponse) {
        TeacherAttendance teacherAttendance = new TeacherAttendance();

        teacherAttendance.setPresent(Boolean.TRUE.equals(teacherAttendanceResponse.isPresent()) ? 1 : 0);

        if (teacherAttendanceResponse.getDateCreated() != null) {
            teacherAttendance.setDateCreated(teacherAttendanceResponse.getDateCreated().toDate());
        }
        if (teacherAttendanceResponse.getAttendanceDate() != null) {
            teacherAttendance.setAttendanceDate(teacherAttendanceResponse.getAttendanceDate().toDate());
        }

        // There is no null check here: a null or non-numeric teacherId throws
        // NumberFormatException.
        teacherAttendance.setTeacherId(Integer.parseInt(teacherAttendanceResponse.getTeacherId()));
        teacherAttendance.setAbsentReason(teacherAttendanceResponse.getAbsentReason());
        // Records received from the server are marked synced (1).
        teacherAttendance.setSynced(1);
        teacherAttendance.setId(teacherAttendanceResponse.getId());

        return teacherAttendance;
    }


    /**
     * Converts {@link TeacherAttendance} to {@link TeacherAttendanceRequest} so that
     * we can send the data to server.
     *
     * @return the attendance mapped to {@link TeacherAttendanceRequest}
     */
    public TeacherAttendanceRequest toRequest() {
        TeacherAttendanceRequest teacherAttendanceRequest = new TeacherAttendanceRequest();

        // present must be set; a null value fails on unboxing. Only present, teacherId and
        // absentReason are sent.
        teacherAttendanceRequest.setPresent(getPresent() == 1);
        // A null teacherId becomes the text "null".
        teacherAttendanceRequest.setTeacherId("" + getTeacherId());
        if (absentReason != null) {
            teacherAttendanceRequest.setAbsentReason(absentReason);
        }

        return teacherAttendanceRequest;
    }
}
