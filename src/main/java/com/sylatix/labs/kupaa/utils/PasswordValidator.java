/*
 * Checks a password against the length, repeat, digit-or-symbol and letter rules in that order,
 * returning false at the first failure; every rule is on and the minimum length is 8.
 */
package com.sylatix.labs.kupaa.utils;

import java.util.regex.Pattern;

/**
 * Simple class for encapsulating statements for testing combinations of password requirements.
 */
public class PasswordValidator {

    /**
     * Fails any password where one letter, digit or underscore appears three or more times,
     * case-sensitively, e.g. "a1ba2a".
     */
    private static final Pattern REPEATED_CHAR_PATTERN  = Pattern.compile(".*(\\w).*\\1.*\\1.*");
    private static final Pattern DIGIT_OR_SYMBOL_PATTERN = Pattern.compile(".*[0-9!@#$%^&*()].*");
    private static final Pattern LETTER_PATTERN = Pattern.compile(".*[a-zA-Z].*");

    private int minLength = 8;

    private boolean checkLength = true;
    private boolean checkRepeats = true;
    private boolean checkSymbols = true;
    private boolean checkLetters = true;

    public boolean isValidPassword(String candidate) {
        // candidate must not be null.
        if(checkLength && candidate.length() < minLength) {
            return false;
        }
        if(checkRepeats && REPEATED_CHAR_PATTERN.matcher(candidate).matches()) {
            return false;
        }
        if(checkSymbols && !DIGIT_OR_SYMBOL_PATTERN.matcher(candidate).matches()) {
            return false;
        }
        if(checkLetters && !LETTER_PATTERN.matcher(candidate).matches()) {
            return false;
        }

        return true;
    }

}
