/*
 * Turns one StudentInvoiceResponse into a statement line, copying its fields and converting the
 * amount to Double and the date to java.util.Date.
 */
package com.sylatix.labs.kupaa.model.transients;

import com.sylatix.labs.kupaa.sdk.model.StudentInvoiceResponse;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StatementLineItem {

    private Double amount;
    private Date date;
    private String description;
    private Boolean hasChildren;
    private String id;
    private String stType;

    public static StatementLineItem from(StudentInvoiceResponse studentInvoice) {
        StatementLineItem statementLineItem = new StatementLineItem();
        // Amount and date stay null when the response lacks them, so callers must handle null
        // rather than expect zero or a default date; hasChildren is copied as given.
        if (studentInvoice.getAmount() != null) {
            statementLineItem.setAmount(studentInvoice.getAmount().doubleValue());
        }
        statementLineItem.setDescription(studentInvoice.getDescription());
        statementLineItem.setStType(studentInvoice.getStType());
        statementLineItem.setHasChildren(studentInvoice.isHasChildren());
        if (studentInvoice.getDate() != null) {
            statementLineItem.setDate(studentInvoice.getDate().toDate());

        }
        statementLineItem.setId(studentInvoice.getId());

        return statementLineItem;
    }
}
