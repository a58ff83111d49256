/*
 * Base Gson model for API replies with an error list, a message and a success flag, with
 * Lombok-made accessors.
 */
package com.sylatix.labs.kupaa.model.wallet;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ApiResponse {

    @Expose
    private List<Error> error;

    private String message;

    @Expose
    private Boolean success;

}
