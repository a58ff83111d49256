/*
 * Holds a student record and converts it to and from the SDK's StudentRequest and StudentResponse
 * types. from(StudentRequest, id) builds a student marked unsynced, from(StudentResponse) copies
 * server fields and decodes the Base64 photo, and toRequest maps the record back into a request.
 * Guardians travel the same paths through Guardian.from and toGuardianRequest. Equality and hash
 * codes depend only on id, so records with the same id compare equal whatever their other fields
 * hold.
 */
package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.GuardianRequest;
import com.sylatix.labs.kupaa.sdk.model.GuardianResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentResponse;
import com.sylatix.labs.kupaa.utils.Base64Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(of = "id")
public class Student implements Serializable {
    public Integer _id;
    public String id;
    public String lastName;
    public String otherNames;
    public String classStream;
    public String classStreamId;
    public String classStreamName;
    public String classLevelId;
    public String studentNumber;
    public String gender;
    public String address;
    /**
     * Kept as java.util.Date; the LocalDate setter overload converts on the way in, and toRequest
     * converts back.
     */
    public Date dateOfBirth;
    public String district;
    public String religion;
    public byte[] photo;
    public String year;
    public String studentType;
    /**
     * May hold null; getCurrentBalance reports null as 0.0.
     */
    public Double currentBalance;
    private double outstandingFee;
    public String photoStream;
    public String fundingId;
    public String fundingName;
    public Boolean active;
    public String accountNumber;
    public String nin;
    /**
     * Defaults to true; from(StudentRequest, ...) sets it to false.
     */
    public Boolean synced = true;
    public Boolean studentMoved = true;
    public String tempFromClassStream;
    public List<Guardian> guardians;

    /**
     * Copies request fields onto a new Student with the given id and rebuilds guardians as
     * Guardian objects. Gender and student type must be non-null, because getValue() is called on
     * each.
     */
    public static Student from(StudentRequest studentRequest, String studentId) {
        Student student = new Student();

        student.setAddress(studentRequest.getAddress());
        student.setId(studentId);

        // An explicit active flag wins; otherwise active is true only when
        // StringUtils.isEmpty(studentId) holds, and it stays null in every other case.
        if (studentRequest.isActive() != null)
            student.setActive(studentRequest.isActive());
        else if (StringUtils.isEmpty(studentId))
            student.setActive(true);

        // When the request has no class stream id, both classStreamId and classStream stay null;
        // otherwise both hold the same id.
        if (studentRequest.getClassStreamId() != null) {
            student.setClassStreamId(studentRequest.getClassStreamId());
            student.setClassStream(studentRequest.getClassStreamId());
        }

        student.setDateOfBirth(studentRequest.getDateOfBirth());
        student.setDistrict(studentRequest.getDistrict());
        student.setFundingId(studentRequest.getFundingId());
        student.setGender(studentRequest.getGender().getValue());
        // A null guardian list leaves guardians null.
        student.setGuardiansFromRequest(studentRequest.getGuardians());
        student.setLastName(studentRequest.getLastName());
        student.setOtherNames(studentRequest.getOtherNames());
        student.setNin(studentRequest.getNin());
        student.setReligion(studentRequest.getReligion());
        student.setStudentType(studentRequest.getStudentType().getValue());
        student.setPhotoStream(studentRequest.getPhotoStream());
        student.setAccountNumber(studentRequest.getAccountNumber());
        student.setSynced(false);

        return student;
    }

    /**
     * A null response gives a blank Student whose synced and studentMoved keep their default true
     * and whose other object fields stay null.
     */
    public static Student from(StudentResponse studentResponse) {
        Student student = new Student();

        if (studentResponse != null) {
            student.setReligion(studentResponse.getReligion());
            student.setAccountNumber(studentResponse.getAccountNumber());
            student.setOtherNames(studentResponse.getOtherNames());
            student.setLastName(studentResponse.getLastName());
            student.setGender(studentResponse.getGender());
            student.setDateOfBirth(studentResponse.getDateOfBirth());
            student.setDistrict(studentResponse.getDistrict());
            student.setAddress(studentResponse.getAddress());
            student.setActive(studentResponse.isActive());
            student.setStudentType(studentResponse.getStudentType());
            student.setStudentNumber(studentResponse.getStudentNumber());
            student.setPhotoStream(studentResponse.getPhotoStream());

            // photo is decoded only when StringUtils.isEmpty on the stream is false; otherwise it
            // stays null.
            if (!StringUtils.isEmpty(studentResponse.getPhotoStream()))
                student.setPhoto(Base64Utils.decodeBase64(studentResponse.getPhotoStream()));

            student.setId(studentResponse.getId());
            student.setNin(studentResponse.getNin());
            student.setClassStreamName(studentResponse.getClassStreamName());

            if (studentResponse.getClassLevelId() != null)
                student.setClassLevelId(studentResponse.getClassLevelId());

            if (studentResponse.getClassStreamId() != null) {
                student.setClassStreamId(studentResponse.getClassStreamId());
                student.setClassStream(studentResponse.getClassStreamId());
            }

            student.setYear(studentResponse.getYear());
            student.setGuardiansFromResponse(studentResponse.getGuardians());

            // Converts through doubleValue, so the Double setter runs; a null balance leaves the
            // field null, which getCurrentBalance reports as 0.0.
            if (studentResponse.getCurrentBalance() != null)
                student.setCurrentBalance(studentResponse.getCurrentBalance().doubleValue());

            student.setFundingName(studentResponse.getFundingName());

            if (studentResponse.getFundingId() != null)
                student.setFundingId(studentResponse.getFundingId());
        }

        return student;
    }

    /**
     * Never returns null: with no guardians it gives an empty list, so toRequest always sends a
     * list.
     */
    private List<GuardianRequest> getGuardiansAsRequest() {
        List<GuardianRequest> guardianRequestList = new ArrayList<>();

        if (guardians != null) {
            for (Guardian guardian : guardians) {
                guardianRequestList.add(guardian.toGuardianRequest());
            }
        }

        return guardianRequestList;
    }

    /**
     * Replaces the guardian list with a fresh one built from the request; a null argument leaves
     * the current list untouched.
     */
    private void setGuardiansFromRequest(List<GuardianRequest> guardians) {
        if (guardians != null) {
            this.guardians = new ArrayList<>();

            for (GuardianRequest guardianRequest : guardians) {
                this.guardians.add(Guardian.from(guardianRequest));
            }
        }
    }

    /**
     * Same as setGuardiansFromRequest, but for GuardianResponse items.
     */
    private void setGuardiansFromResponse(List<GuardianResponse> guardians) {
        if (guardians != null) {
            this.guardians = new ArrayList<>();

            for (GuardianResponse guardianRequest : guardians) {
                this.guardians.add(Guardian.from(guardianRequest));
            }
        }
    }

    /**
     * Joins last name and other names with a comma, e.g. lastName "Smith" and otherNames "Ann"
     * give "Smith, Ann"; a null part appears as the text null.
     */
    public String getFullNames() {
        return getLastName() + ", " + getOtherNames();
    }

    /**
     * Null stays null; otherwise Joda's toDate() gives midnight of that day in the default time
     * zone.
     */
    public void setDateOfBirth(LocalDate dateOfBirth) {
        this.dateOfBirth = dateOfBirth == null ? null : dateOfBirth.toDate();
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Double getCurrentBalance() {
        return currentBalance == null ? 0.0 : currentBalance;
    }

    /**
     * Unlike the Double overload, a null BigDecimal is stored as 0.0 rather than null.
     */
    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance == null ? 0.00 : currentBalance.doubleValue();
    }

    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    /**
     * Builds a request from the current fields, turning the gender and student type strings back
     * into their enums with fromValue and the stored Date back into a LocalDate.
     */
    public StudentRequest toRequest() {
        StudentRequest studentRequest = new StudentRequest();

        studentRequest.setReligion(getReligion());
        studentRequest.setOtherNames(getOtherNames());
        studentRequest.setLastName(getLastName());
        studentRequest.setGender(StudentRequest.GenderEnum.fromValue(getGender()));

        if (getDateOfBirth() != null)
            studentRequest.setDateOfBirth(new LocalDate(getDateOfBirth()));

        studentRequest.setDistrict(getDistrict());
        studentRequest.setAddress(getAddress());
        // Active can be null here, for example after from(StudentRequest, ...) was given a
        // non-empty id and no explicit flag.
        studentRequest.setActive(getActive());
        studentRequest.setStudentType(StudentRequest.StudentTypeEnum.fromValue(getStudentType()));
        studentRequest.setPhotoStream(getPhotoStream());
        studentRequest.setNin(getNin());
        studentRequest.setClassStreamId(getClassStreamId());
        studentRequest.setGuardians(getGuardiansAsRequest());

        // A null funding id is left unset on the request.
        if (getFundingId() != null)
            studentRequest.setFundingId(getFundingId());

        return studentRequest;
    }
}
