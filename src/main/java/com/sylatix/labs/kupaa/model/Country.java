/*
 * Holds a country copied from an API response. Local field names differ from the response: iso2
 * comes from getIso3166Alpha2() and iso3 from getCountryCode().
 */
package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.CountryResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Country {

    public Integer _id;

    private String id;

    private String name;

    private String iso2;

    private String iso3;

    private String currencyCode;

    private String currencyName;

    private String phoneCountryCode;

    /**
     * A null response produces a Country with every field null instead of throwing. _id is never
     * set here.
     */
    public static Country from(CountryResponse response) {
        final Country country = new Country();

        if (response != null) {
            country.setCurrencyCode(response.getCurrencyCode());
            country.setCurrencyName(response.getCurrencyName());
            country.setName(response.getName());
            country.setIso2(response.getIso3166Alpha2());
            country.setIso3(response.getCountryCode());
            country.setPhoneCountryCode(response.getPhoneCountryCode());
            country.setId(response.getId());
        }

        return country;
    }
}
