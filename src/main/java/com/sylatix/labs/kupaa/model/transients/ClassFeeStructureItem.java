/*
 * Carries one fee item of a class stream and term and converts it to and from the server's
 * response and request models. Items built from a response are marked synced, and items built from
 * a request are not. toRequest turns an item back into a request using the same string encodings
 * for ids and student types that the request-based from reads.
 */
package com.sylatix.labs.kupaa.model.transients;

import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureItemResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ClassFeeStructureItem {

    public int _id;
    public int classStreamId;
    public String name;
    public String studentType; //for student fee items
    public boolean published;
    public List<String> studentTypes; // for class fee items
    public List<String> applyTo; // for class fee items
    public double amount;
    public int termId;
    /**
     * Only the response-based from sets this to true.
     */
    public boolean synced = false;
    public String id;

    public Integer fundingId;

    private boolean header = false;

    public String fundingName;

    private String feeCategory;

    private int footerPosition = 0;

    public ClassFeeStructureItem() {
    }

    /**
     * classStreamId and termId arrive as strings and go through parseInt, so a null or non-numeric
     * value throws NumberFormatException, and a null amount throws on doubleValue. applyTo and
     * studentTypes are not copied from a response.
     */
    public static ClassFeeStructureItem from(ClassFeeStructureItemResponse classFeeStructureItem) {
        ClassFeeStructureItem item = new ClassFeeStructureItem();
        item.setClassStreamId(Integer.parseInt(classFeeStructureItem.getClassStreamId()));
        item.setName(classFeeStructureItem.getName());
        item.setId(classFeeStructureItem.getId());
        item.setFundingId(Integer.valueOf(classFeeStructureItem.getFundingId()));
        item.setFundingName(classFeeStructureItem.getFundingName());
        item.setAmount(classFeeStructureItem.getAmount().doubleValue());
        item.setStudentType(classFeeStructureItem.getStudentType());
        item.setTermId(Integer.parseInt(classFeeStructureItem.getTermId()));
        item.setSynced(true);
        return item;
    }

    public static ClassFeeStructureItem from(ClassFeeStructureRequest classFeeStructureRequest) {
        ClassFeeStructureItem item = new ClassFeeStructureItem();
        item.setClassStreamId(Integer.parseInt(classFeeStructureRequest.getClassStreamId()));
        item.setName(classFeeStructureRequest.getName());
        item.setApplyTo(classFeeStructureRequest.getApplyTo());

        // Each enum is stored as its getValue string so the item holds plain strings, and with no
        // list the field stays null rather than empty.
        if (classFeeStructureRequest.getStudentTypes() != null) {
            List<String> studentTypes = new ArrayList<>();
            for (ClassFeeStructureRequest.StudentTypesEnum e : classFeeStructureRequest.getStudentTypes()) {
                studentTypes.add(e.getValue());
            }
            item.setStudentTypes(studentTypes);

        }

        // The amount is kept as a double, and id and fundingId are not in the request, so they
        // stay unset.
        item.setAmount(classFeeStructureRequest.getAmount().doubleValue());
        item.setTermId(Integer.parseInt(classFeeStructureRequest.getTermId()));
        item.setSynced(false);
        return item;
    }

    public ClassFeeStructureRequest toRequest() {
        ClassFeeStructureRequest request = new ClassFeeStructureRequest();
        // Ids go back out as decimal strings, e.g. termId 3 becomes "3".
        request.setTermId(String.valueOf(getTermId()));
        request.setApplyTo(getApplyTo());

        // studentTypes conversion between our strings and the values of the enum
        if (getStudentTypes() != null) {
            List<ClassFeeStructureRequest.StudentTypesEnum> newStudentTypes = new ArrayList<>();
            for (String oldStudentTypes : getStudentTypes()) {
                // fromValue maps each stored string back to its enum constant, the reverse of the
                // getValue step in from.
                newStudentTypes.add(ClassFeeStructureRequest.StudentTypesEnum.fromValue(oldStudentTypes));
            }
            request.setStudentTypes(newStudentTypes);
        }

        // BigDecimal.valueOf uses the double's canonical string form, so 1500.0 becomes 1500.0
        // rather than a long binary expansion.
        request.setAmount(BigDecimal.valueOf(getAmount()));
        request.setName(getName());
        request.setClassStreamId(String.valueOf(getClassStreamId()));
        return request;
    }

}
