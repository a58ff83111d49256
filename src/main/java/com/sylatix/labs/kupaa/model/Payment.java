/*
 * Gson-mapped payment record: amount, description, mode, type and reference, plus the category and
 * the student, each given both as an id and as a nested object.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;
import com.sylatix.labs.kupaa.sdk.model.StudentResponse;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class Payment {

	/**
	 * Because this is a primitive double, a missing amount reads as 0.0, not null.
	 */
	@SerializedName("amount")
    private double amount;
    /**
     * dateCreated and lastUpdated stay raw strings, while paymentDate is typed Date and so depends
     * on how the Gson instance parses dates.
     */
    @SerializedName("dateCreated")
    private String dateCreated;
    @SerializedName("description")
    private String description;
    @SerializedName("lastUpdated")
    private String lastUpdated;
    @SerializedName("paymentCategory")
    private PaymentCategory paymentCategory;
    @SerializedName("paymentCategoryId")
    private Integer paymentCategoryId;
    @SerializedName("paymentDate")
    private Date paymentDate;
    @SerializedName("paymentMode")
    private String paymentMode;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("reference")
    private String reference;
    @SerializedName("studentId")
    private String studentId;
    /**
     * The JSON key "student" maps to this field even though the field has a different name.
     */
    @SerializedName("student")
	private StudentResponse studentResponse;
}
