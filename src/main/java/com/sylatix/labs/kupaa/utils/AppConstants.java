package com.sylatix.labs.kupaa.utils;

import java.math.BigDecimal;
import java.nio.charset.Charset;

/**
 * Constants shared across the app, and the enums that repositories post to the screens.
 */
public class AppConstants {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    /**
     * Keys of the map ReportViewModel builds ("inflows", "outflows"), and the row kinds of the
     * balance sheet.
     */
    public static final String inflowsType = "inflows";
    public static final String outflowsType = "outflows";
    public static final String inflowType = "Inflow";
    public static final String outflowType = "Outflow";

    /**
     * Smallest amount that may be liquidated to a mobile account and to a bank account.
     */
    public static final BigDecimal MAX_SMALL_AMOUNT = new BigDecimal("1000");
    public static final BigDecimal MAX_AMOUNT = new BigDecimal("10000");

    /**
     * Whole-path patterns of file downloads (the terms PDF): these go unencrypted and without the
     * auth token.
     */
    public static final String pdfPathPattern = ".*\\.pdf";
    public static final String FileDownloadToken = ".*\\.pdf";

    public enum AccountError {
        ACCOUNT_NOT_FOUND, DATE_OF_BIRTH_REQUIRED, DFSP_NOT_REGISTERED, DUPLICATE_ACCOUNT,
        INSUFFICIENT_BALANCE, INVALID_DATE_OF_BIRTH, MISSING_ACCOUNT_NUMBER,
        PENDING_LIQUIDATION_REQUEST, SAVING_SERVICE_ERROR
    }

    public enum DataError { LOAD_ERROR, NETWORK_ERROR, OFFLINE_ERROR, SAVE_ERROR, SESSION_ERROR }

    public enum DateValidationError { FUTURE_DATE, INVALID_DATE, MISMATCHED_DATE, MISSING_REPORT_TYPE, NULL_DATE }

    public enum EmailError { ERROR_SENDING, USER_NO_EMAIL }

    public enum EmailSentStatus { EMAIL_CARDS_SENT, EMAIL_CLASS_SENT, EMAIL_REPORT_SENT }

    public enum EmptyState { EMPTY_CLASS }

    /**
     * The teacher screens read errors under this name while the repositories post DataError, so
     * these are the DataError values themselves.
     */
    public static final class ErrorType {
        public static final DataError NETWORK_ERROR = DataError.NETWORK_ERROR;
        public static final DataError SESSION_ERROR = DataError.SESSION_ERROR;
    }

    public enum LoadSaveStatus { LOADED, SAVED_TO_NETWORK }

    public enum LoginError {
        ACCOUNT_INACTIVE, ACCOUNT_LOCKED, AUTH_CODE_ERROR, INVALID_CREDENTIALS, INVALID_USER_ROLE,
        LOGIN_CANCELLED, PASSWORD_EXPIRED, PREVENT_SCHOOL_ID_CHANGE
    }

    public enum NetworkErrorType { NETWORK_ERROR }

    public enum PasswordChangeResult { PASSWORD_CHANGE_SUCCESS }

    public enum PasswordError { OLD_PASSWORD_ERROR, PASSWORD_MISMATCH_ERROR }

    public enum RegistrationError { DUPLICATE_REGISTRATION_ERROR }

    public enum SaveResult { SAVED_LOCALLY, SAVED_TO_NETWORK, SAVE_ERROR }

    public enum SignInState { SIGNED_IN, SIGNED_IN_PROMPT_RESET }

    public enum StorageError { CLASS_STREAM_ERROR, LOAD_ERROR, SAVE_ERROR }

    public enum SyncStatus { REQUIRES_SYNC }
}
