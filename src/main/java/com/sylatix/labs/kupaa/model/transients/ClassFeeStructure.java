/*
 * Holds one class stream's fee structure for a term, built from a ClassTermFeeStructureResponse by
 * from, which turns nullable boxed values into primitive defaults so the object can be read
 * without null checks.
 */
package com.sylatix.labs.kupaa.model.transients;

import com.sylatix.labs.kupaa.sdk.model.ClassTermFeeStructureResponse;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ClassFeeStructure implements Serializable {

    public Integer _id;
    public String id; // class fee structure id

    public String classFeeStructureId;

    public String classStreamId;

    public String termId;

    public Date endDate;

    public boolean hasFeeStructure;

    public Date startDate;

    public boolean published;

    public int term;

    public int year;

    public String classStreamName;

    public boolean pending;


    public static ClassFeeStructure from(ClassTermFeeStructureResponse r) {
        ClassFeeStructure classFeeStructure = new ClassFeeStructure();
        // The response id fills both id and classFeeStructureId, so the two match for objects
        // built here, while _id and pending keep their defaults.
        classFeeStructure.setClassFeeStructureId(r.getId());
        classFeeStructure.setId(r.getId());

        classFeeStructure.setClassStreamId(r.getClassStreamId());
        classFeeStructure.setTermId(r.getTermId());
        // The published flag is a boxed Boolean in the response, and unboxing null into the
        // primitive field would throw, so an absent value means false; hasFeeStructure follows the
        // same rule.
        if (r.isPublished() != null) {
            classFeeStructure.setPublished(r.isPublished());
        } else {
            classFeeStructure.setPublished(false);
        }
        // A missing year or term becomes 0, so 0 here means the response gave none.
        classFeeStructure.setYear(r.getYear() == null ? 0 : r.getYear());
        classFeeStructure.setTerm(r.getTerm() == null ? 0 : r.getTerm());
        if (r.isHasFeeStructure() != null) {
            classFeeStructure.setHasFeeStructure(r.isHasFeeStructure());
        } else {
            classFeeStructure.setHasFeeStructure(false);
        }

        classFeeStructure.setClassStreamName(r.getClassStreamName());
        // Dates stay null when absent; otherwise toDate converts them to java.util.Date.
        classFeeStructure.setEndDate(r.getEndDate() == null ? null : r.getEndDate().toDate());
        classFeeStructure.setStartDate(r.getStartDate() == null ? null : r.getStartDate().toDate());

        return classFeeStructure;
    }

}
