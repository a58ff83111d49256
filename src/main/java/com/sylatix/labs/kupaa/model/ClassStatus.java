/*
 * Holds the active and inactive counts for one named entry of a schools report, copied one field
 * at a time from the API response by from().
 */
package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsAboutClassStatusResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ClassStatus {

    private int active;

    private int inactive;

    private String name;

    public static ClassStatus from(ReportsSchoolsAboutClassStatusResponse response) {
        ClassStatus status = new ClassStatus();

        status.setActive(response.getActive());
        status.setInactive(response.getInactive());
        status.setName(response.getName());
        return status;
    }
}
