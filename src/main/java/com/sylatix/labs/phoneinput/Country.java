/*
 * Value holder for a country's name, ISO code and dial code. The ISO code is upper-cased whenever
 * it is set, and equality compares only that code, ignoring name and dial code.
 */
package com.sylatix.labs.phoneinput;

public class Country {

    private String name;
    private String iso2;
    private int dialCode;

    public Country(String name, String iso2, int dialCode) {
        setName(name);
        setIso2(iso2);
        setDialCode(dialCode);
    }

    public int getDialCode() {
        return dialCode;
    }

    public void setDialCode(int dialCode) {
        this.dialCode = dialCode;
    }

    public void setIso2(String iso2) {
        // A null code throws NullPointerException here, so a Country cannot be built without one;
        // 'ug' is stored as 'UG'.
        this.iso2 = iso2.toUpperCase();
    }

    public String getIso2() {
        return iso2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Country) {
            Country other = ((Country) obj);
            return other.getIso2().toUpperCase().equals(getIso2().toUpperCase());
        }
        return false;
    }

}
