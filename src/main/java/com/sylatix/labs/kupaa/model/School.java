/*
 * Holds a school's ids and name. from copies only id and name out of a SchoolResponse, so _id and
 * any other data stay unset.
 */
package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.SchoolResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class School {

    public Integer _id;

    public String id;

    private String name;

    public static School from(SchoolResponse schoolResponse) {
        School school = new School();
        school.setId(schoolResponse.getId());
        school.setName(schoolResponse.getName());

        return school;
    }
}
