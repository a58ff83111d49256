/*
 * Holds a school account copied field by field from a SchoolAccountResponse and formats it as a
 * one-line label.
 */
package com.sylatix.labs.kupaa.model.transients;

import com.sylatix.labs.kupaa.sdk.model.SchoolAccountResponse;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SchoolAccount {
    private String id;
    private String name;
    private String number;
    private String type;


    public static SchoolAccount from(SchoolAccountResponse sa){
        SchoolAccount schoolAccount = new SchoolAccount();
        schoolAccount.setId(sa.getId());
        schoolAccount.setName(sa.getName());
        schoolAccount.setType(sa.getType());
        schoolAccount.setNumber(sa.getNumber());
        return schoolAccount;
    }

    /**
     * Starts with name and appends only the parts that are set, e.g. name "Fees", number "123" and
     * type "bank" give "Fees - Account No: 123 | BANK". With a null name the result is null when
     * nothing else is set and otherwise begins with "null".
     */
    @Override
    public String toString() {
        String acDetails = name;
        if (Objects.nonNull(number)){
            acDetails =  acDetails + " - Account No: " + number;
        }
        if (Objects.nonNull(type)){
            acDetails = acDetails + " | " + type.toUpperCase();
        }
        return acDetails;
    }
}
