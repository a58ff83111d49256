/*
 * Holds the terms-acceptance fields that Gson reads and writes, each marked @Expose so it still
 * serializes when Gson excludes unexposed fields; @Data supplies accessors, equals, hashCode and
 * toString.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserAcceptance implements Serializable {

    @Expose
    @SerializedName("acceptedTerms")
    private Boolean acceptedTerms;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("version")
    private String version;

    @Expose
    @SerializedName("termConditionId")
    private Integer termConditionId;

    @Expose
    @SerializedName("type")
    private String type;
}
