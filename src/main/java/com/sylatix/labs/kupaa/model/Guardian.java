/*
 * Represents a guardian record and converts it to and from the SDK's GuardianRequest and
 * GuardianResponse. Both from() factories copy the contact fields, decode the Base64 photoStream
 * into photo bytes, and turn the Joda LocalDate birth date into a java.util.Date.
 * toGuardianRequest maps back the other way, leaving out ids, photo bytes and synced.
 */
package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.GuardianRequest;
import com.sylatix.labs.kupaa.sdk.model.GuardianResponse;
import com.sylatix.labs.kupaa.utils.Base64Utils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDate;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class Guardian implements Serializable {

	public Integer _id;
	public Integer internalStudentId;
	public String studentId;
	public String fullName;
	public String id;
	public String nin;
	public String mobileNumber;
	public String occupation;
	public String relationship;
	public String photoStream;
	public byte[] photo;
	public Date dateOfBirth;
	public Boolean synced;

	/**
	 * A null request returns an empty Guardian, not null. A guardian built from a request is
	 * marked unsynced and gets no id or studentId.
	 */
	public static Guardian from(GuardianRequest guardianRequest) {
		Guardian guardian = new Guardian();
		if (guardianRequest != null) {
			guardian.setFullName(guardianRequest.getFullName());
			guardian.setNin(guardianRequest.getNin());
			guardian.setMobileNumber(guardianRequest.getMobileNumber());
			guardian.setOccupation(guardianRequest.getOccupation());
			guardian.setRelationship(guardianRequest.getRelationship());
			guardian.setPhotoStream(guardianRequest.getPhotoStream());
			// Decoding is skipped when the stream is null or is the literal text "null" in any
			// letter case. Any other value, including an empty string, is passed to decodeBase64.
			if (guardianRequest.getPhotoStream() != null &&
					!guardianRequest.getPhotoStream().equalsIgnoreCase("null")) {
				guardian.setPhoto(Base64Utils.decodeBase64(guardianRequest.getPhotoStream()));
			}
			guardian.setSynced(false);
			guardian.setDateOfBirth(guardianRequest.getDateOfBirth());
		}
        return guardian;
	}

	/**
	 * Unlike the request variant, this copies id and studentId and leaves synced null. A null
	 * response returns an empty Guardian.
	 */
	public static Guardian from(GuardianResponse guardianResponse) {
		Guardian guardian = new Guardian();
		if (guardianResponse != null) {
			guardian.setId(guardianResponse.getId());
			guardian.setFullName(guardianResponse.getFullName());
			guardian.setNin(guardianResponse.getNin());
			guardian.setMobileNumber(guardianResponse.getMobileNumber());
			guardian.setOccupation(guardianResponse.getOccupation());
			guardian.setRelationship(guardianResponse.getRelationship());
			guardian.setPhotoStream(guardianResponse.getPhotoStream());
			// isEmpty skips decoding only for a null or zero-length stream.
			if (!StringUtils.isEmpty(guardianResponse.getPhotoStream())) {
				guardian.setPhoto(Base64Utils.decodeBase64(guardianResponse.getPhotoStream()));
			}
			if (guardianResponse.getStudentId() != null) {
				guardian.setStudentId(guardianResponse.getStudentId());
			}
			guardian.setDateOfBirth(guardianResponse.getDateOfBirth());
		}
        return guardian;
	}

    /**
     * Private overload for Joda LocalDate values. Null stays null, and any other date becomes a
     * Date at the start of that day in the default time zone.
     */
    private void setDateOfBirth(LocalDate dateOfBirth) {
		Date date = null;
		if (dateOfBirth != null) {
			date = dateOfBirth.toDate();
		}

        this.dateOfBirth = date;
    }

    /**
     * Written by hand because Lombok generates no setter when a method with the same name already
     * exists. Without it, the private LocalDate overload would leave no public way to set this
     * field.
     */
    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Package-private. Builds the request with its fluent setters and passes photoStream through
     * as stored, not the decoded photo bytes.
     */
    GuardianRequest toGuardianRequest() {
		GuardianRequest guardianRequest = new GuardianRequest()
				.fullName(getFullName())
				.mobileNumber(getMobileNumber())
				.nin(getNin())
				.occupation(getOccupation())
				.relationship(getRelationship())
				.photoStream(getPhotoStream());

		// A set Date is turned back into a LocalDate in the default time zone. A null date leaves
		// the request's date unset.
		if (getDateOfBirth() != null) {
			guardianRequest.setDateOfBirth(new LocalDate(getDateOfBirth()));
		}
		return guardianRequest;
	}

}
