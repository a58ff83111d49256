/*
 * Gson-mapped record of one school fee entry, with @Data generating accessors, equals, hashCode
 * and toString. Every instance field starts null until Gson or a setter fills it.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.DateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
public class ReportsSchoolFee implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * ID
     **/

    @SerializedName("id")
    private String id = null;

    /**
     * NAME
     **/

    @SerializedName("name")
    private String name = null;


    /**
     * Left out of equals and hashCode, so two entries that differ only in class stream are equal
     * and hash alike.
     */
    @EqualsAndHashCode.Exclude
    @SerializedName("classStream")
    private String classStream = null;

    /**
     * DATE
     **/

    @SerializedName("date")
    private DateTime date = null;


    @SerializedName("paidSchoolFees")
    private BigDecimal paidSchoolFees = null;


    @SerializedName("balanceSchoolFees")
    private BigDecimal balanceSchoolFees = null;


}
