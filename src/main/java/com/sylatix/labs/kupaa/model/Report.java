/*
 * Fee summary for one date, with amounts paid and still owed. The constructor sets only those
 * three values, so name and studentId stay null until their setters are called.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Report {
	
    public Report(String dateString, Double paidSchoolFees, Double balanceSchoolFees)
    {
        this.dateString = dateString;
        this.paidSchoolFees = paidSchoolFees;
        this.balanceSchoolFees = balanceSchoolFees;
    }
    @SerializedName("date")
     private String dateString;

    @SerializedName("paidSchoolFees")
     private Double paidSchoolFees;

    @SerializedName("balanceSchoolFees")
     private Double balanceSchoolFees;

     /**
      * These two fields have no SerializedName, so Gson uses their field names as JSON keys.
      */
     private String name;
     private String studentId;
}
