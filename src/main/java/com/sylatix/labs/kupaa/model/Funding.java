/*
 * Holds one funding record copied from the SDK's FundingResponse, with an integer _id kept
 * alongside the string id. from() fills in description, id, name and isSystem, and leaves _id and
 * synced null. Equality and hashing use only id.
 */
package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.FundingResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode(of = "id")
public class Funding {
    public Integer _id;
    public String id;

    public String name;
    public String description;
    public Boolean synced;
    public Boolean isSystem;
    /**
     * A null response throws NullPointerException at the first getter call.
     */
    public static Funding from(FundingResponse fundingResponse) {
        Funding funding = new Funding();

        funding.setDescription(fundingResponse.getDescription());
        funding.setId(fundingResponse.getId());
        funding.setName(fundingResponse.getName());
        funding.setIsSystem(fundingResponse.isIsSystem());
        return funding;
    }

    @Override
    public String toString() {
        return name;
    }
}
