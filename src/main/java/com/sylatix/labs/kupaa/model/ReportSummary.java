/*
 * Holds report totals as a mutable bean, with student and teacher counts as ints, payment and
 * balance amounts as doubles, and Lombok-generated accessors.
 */
package com.sylatix.labs.kupaa.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReportSummary {

    private int maleStudents;
    private int femaleStudents;
    private int presentTeachers;
    private int absentTeachers;
    private double outflowPayments;
    private double mobilePayments;
    private double inflowPayments;
    private double mobilePaymentsLiquidation;
    private double balanceSchoolFees;
}
