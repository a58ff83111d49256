/*
 * Unchecked exception that carries only a message, which it passes straight to RuntimeException.
 */
package com.sylatix.labs.kupaa.utils;

public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
