package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.TeacherRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherResponse;
import com.sylatix.labs.kupaa.utils.Base64Utils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDate;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Teacher model; two teachers are equal when their ids are equal.
 */
@EqualsAndHashCode(of = "id")
public class Teacher implements Serializable {

	/**
	 * Equality and hash code use only id, never _id, so two teachers whose id is null compare
	 * equal whatever their other fields hold.
	 */
	@Getter
	@Setter
    public Integer _id;

	@Getter
	@Setter
	public Boolean active = Boolean.TRUE;

	@Getter
	@Setter
	public Boolean attendanceTaken;

	@Getter
	@Setter
	public Integer classStreamId;

	/**
	 * No Lombok setter here; the two setDateOfBirth overloads below take its place.
	 */
	@Getter
	public Date dateOfBirth;

	@Getter
	@Setter
	public String employeeType;

	@Getter
	@Setter
	public String gender;

	@Getter
	@Setter
	public String id;

	@Getter
	@Setter
	public String idNumber;

	@Getter
	@Setter
	public String lastName;

	@Getter
	@Setter
	public String mobileNumber;

	@Getter
	@Setter
	public String otherNames;

	@Getter
	@Setter
	public byte[] photo;

	@Getter
	@Setter
	public String photoStream;

	@Getter
	@Setter
	public String schoolId;

	@Getter
	@Setter
	public String staffType;

	@Getter
	@Setter
	public TeacherAttendance teacherAttendance;

	@Getter
	@Setter
	public Integer yearsAttendance;

	/**
	 * Defaults to TRUE; only from(TeacherRequest) sets it to FALSE.
	 */
	@Getter
	@Setter
	public Boolean synced = Boolean.TRUE;

	/**
	 * Converts {@link TeacherResponse} object to {@link Teacher} model
	 *
	 * @param teacherResponse the teacher response
	 * @return the teacher
	 */
	public static Teacher from(TeacherResponse teacherResponse) {
		Teacher teacher = new Teacher();
		// A null response yields a blank teacher with the defaults active TRUE and synced TRUE.
		if (teacherResponse != null) {
			teacher.setId(teacherResponse.getId());
			teacher.setActive(teacherResponse.isActive());
			teacher.setAttendanceTaken(teacherResponse.isAttendanceTaken());
			teacher.setIdNumber(teacherResponse.getIdNumber());
			teacher.setLastName(teacherResponse.getLastName());
			teacher.setGender(teacherResponse.getGender());
			teacher.setEmployeeType(teacherResponse.getEmployeeType());
			teacher.setStaffType(teacherResponse.getStaffType());
			teacher.setYearsAttendance(teacherResponse.getYearsAttendance());
			teacher.setSchoolId(teacherResponse.getSchoolId());
			teacher.setMobileNumber(teacherResponse.getMobileNumber());
			teacher.setOtherNames(teacherResponse.getOtherNames());
			teacher.setPhotoStream(teacherResponse.getPhotoStream());
			// photo is decoded only when StringUtils.isEmpty returns false for the stream; otherwise
			// photo stays null while photoStream is still copied.
			if (!StringUtils.isEmpty(teacherResponse.getPhotoStream())) {
				teacher.setPhoto(Base64Utils.decodeBase64(teacherResponse.getPhotoStream()));
			}
			if (teacherResponse.getDateOfBirth() != null) {
				teacher.setDateOfBirth(teacherResponse.getDateOfBirth().toDate());
			}
		}

		return teacher;
	}

	/**
	 * Converts {@link TeacherRequest} object to {@link Teacher} model
	 *
	 * @param teacherRequest the teacher request
	 * @return the teacher
	 */
	public static Teacher from(TeacherRequest teacherRequest) {
		Teacher teacher = new Teacher();
		// teacherRequest, its staff type, employee type and gender must be non-null, since
		// getValue is called on each.
		teacher.setStaffType(teacherRequest.getStaffType().getValue());
		teacher.setIdNumber(teacherRequest.getIdNumber());
		teacher.setEmployeeType(teacherRequest.getEmployeeType().getValue());
		teacher.setGender(teacherRequest.getGender().getValue());
		teacher.setLastName(teacherRequest.getLastName());
		teacher.setOtherNames(teacherRequest.getOtherNames());
		teacher.setMobileNumber(teacherRequest.getMobileNumber());
		teacher.setDateOfBirth(teacherRequest.getDateOfBirth());
		// A teacher built from a request starts unsynced; one built from a response keeps the
		// default TRUE.
		teacher.setSynced(Boolean.FALSE);

		if (teacherRequest.getId() != null) {
			teacher.setId(teacherRequest.getId());
		}
		return teacher;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * Sets the date of birth using a {@link LocalDate}
	 *
	 * @param dob The date of birth
	 */
	public void setDateOfBirth(LocalDate dob) {
		dateOfBirth = dob == null ? null : dob.toDate();
	}

	/**
	 * Gets full name of the teacher.
	 *
	 * @return the full name
	 */
	public String getFullName() {
		// Null parts print as "null", e.g. otherNames null and lastName "Doe" gives "null Doe".
		return getOtherNames() + " " + getLastName();
	}

	/**
	 * Converts the {@link Teacher} object to a {@link TeacherRequest} object
	 *
	 * @return the teacher request
	 */
	public TeacherRequest toRequest() {
		TeacherRequest teacher = new TeacherRequest();
		// Only the form fields are copied; active, attendanceTaken, schoolId, photo and the sync
		// flag are not sent.
		teacher.setDateOfBirth(LocalDate.fromDateFields(getDateOfBirth()));
		teacher.setEmployeeType(TeacherRequest.EmployeeTypeEnum.fromValue(getEmployeeType()));
		teacher.setGender(TeacherRequest.GenderEnum.fromValue(getGender()));
		teacher.setIdNumber(getIdNumber());
		teacher.setLastName(getLastName());
		teacher.setOtherNames(getOtherNames());
		teacher.setMobileNumber(getMobileNumber());
		teacher.setStaffType(TeacherRequest.StaffTypeEnum.fromValue(getStaffType()));
		if (getId() != null) {
			teacher.setId(getId());
		}

		return teacher;
	}

	@Override
	public String toString() {
		return getFullName();
	}
}
