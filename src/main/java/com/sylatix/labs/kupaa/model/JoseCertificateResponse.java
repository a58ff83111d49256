/*
 * Gson-mapped JSON Web Key entry holding the key type, use, key id and the x5c certificate chain
 * as strings; the chain is null until set. Equality compares all four fields.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
public class JoseCertificateResponse implements Serializable
{

    @SerializedName("kty")
    private String kty;
    @SerializedName("use")
    private String use;
    @SerializedName("kid")
    private String kid;
    @SerializedName("x5c")
    private List<String> x5c = null;
}
