package com.sylatix.labs.kupaa.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.sylatix.labs.kupaa.base.PreferenceStorage;
import com.sylatix.labs.kupaa.base.SecurePreferences;
import com.sylatix.labs.kupaa.model.AuthUserResponse;
import com.sylatix.labs.kupaa.model.Country;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;

import org.joda.time.DateTime;

/**
 * The signed-in user's session, kept in a PreferenceStorage: the token, the user detail (as JSON),
 * the sign-in flags, the cached report summary and the last sync and interaction times. The user
 * detail and school id outlive a logout, so the next sign-in can tell whether the school changed.
 */
public class SessionManager {

    private static final String KEY_JWT = "Jwt";
    private static final String KEY_USER_DETAIL = "UserDetail";
    private static final String KEY_SIGNIN_COMPLETE = "SigninComplete";
    private static final String KEY_VALID_SESSION = "ValidSession";
    private static final String KEY_SCHOOL_ID = "SchoolId";
    private static final String KEY_USER_ID = "UserId";
    private static final String KEY_OFFLINE_MODE = "OfflineMode";
    private static final String KEY_OFFLINE_SCHOOL_DATA = "OfflineSchoolData";
    private static final String KEY_LAST_SYNC_TIME = "LastSyncTime";
    private static final String KEY_LAST_ACTIVITY_TIME = "LastActivityTime";

    private final PreferenceStorage storage;
    private final Gson gson = new Gson();

    public SessionManager(Context context) {
        this(context, new SecurePreferences(context));
    }

    public SessionManager(Context context, PreferenceStorage storage) {
        this.storage = storage;
    }

    public String getJwt() {
        return storage.getString(KEY_JWT, "");
    }

    public void setJwt(String jwt) {
        storage.putString(KEY_JWT, jwt);
    }

    /**
     * A fresh copy each call, or null before any detail was saved.
     */
    public UserDetail getUserDetail() {
        return gson.fromJson(storage.getString(KEY_USER_DETAIL, null), UserDetail.class);
    }

    public UserDetail getUser() {
        return getUserDetail();
    }

    public void saveUserDetail(UserDetail detail) {
        storage.putString(KEY_USER_DETAIL, gson.toJson(detail));
    }

    /**
     * The school whose data the local store holds; set once a sign-in has synced.
     */
    public String getSchoolId() {
        return storage.getString(KEY_SCHOOL_ID, null);
    }

    public void setSchoolId(String schoolId) {
        storage.putString(KEY_SCHOOL_ID, schoolId);
    }

    public void setUserId(String userId) {
        storage.putString(KEY_USER_ID, userId);
    }

    public boolean isSigninComplete() {
        return storage.getBoolean(KEY_SIGNIN_COMPLETE, false);
    }

    public void setSigninComplete() {
        storage.putBoolean(KEY_SIGNIN_COMPLETE, true);
    }

    public boolean hasValidSession() {
        return storage.getBoolean(KEY_VALID_SESSION, false);
    }

    public void setHasValidSession(boolean valid) {
        storage.putBoolean(KEY_VALID_SESSION, valid);
    }

    public void setOfflineMode(Boolean offlineMode) {
        storage.putBoolean(KEY_OFFLINE_MODE, offlineMode);
    }

    /**
     * The last report summary as JSON, or null when none was saved.
     */
    public String getOfflineSchoolData() {
        String data = storage.getString(KEY_OFFLINE_SCHOOL_DATA, null);
        return data == null || data.isEmpty() ? null : data;
    }

    public void saveOfflineSchoolData(ReportsSummaryResponse summary) {
        storage.putString(KEY_OFFLINE_SCHOOL_DATA, gson.toJson(summary));
    }

    public long getLastActivityTime() {
        return storage.getLong(KEY_LAST_ACTIVITY_TIME, 0L);
    }

    public void setLastActivityTime(long time) {
        storage.putLong(KEY_LAST_ACTIVITY_TIME, time);
    }

    /**
     * Milliseconds of the last full sync, 0 when none has run.
     */
    public long getLastSyncTime() {
        return storage.getLong(KEY_LAST_SYNC_TIME, 0L);
    }

    /**
     * ISO 8601 with milliseconds and offset, e.g. 2021-03-07T10:15:30.000+03:00.
     */
    public String getLastSyncTimeFormatted() {
        return new DateTime(getLastSyncTime()).toString();
    }

    public void updateLastSyncTime() {
        storage.putLong(KEY_LAST_SYNC_TIME, System.currentTimeMillis());
    }

    public void resetLastSyncTime() {
        storage.putLong(KEY_LAST_SYNC_TIME, 0L);
    }

    /**
     * Drops a sign-in that did not finish: the token goes and the sign-in is not complete.
     */
    public void cancelSignIn() {
        storage.putString(KEY_JWT, "");
        storage.putBoolean(KEY_SIGNIN_COMPLETE, false);
    }

    public void logout() {
        cancelSignIn();
        storage.putBoolean(KEY_VALID_SESSION, false);
    }

    /**
     * Logs out and also forgets the cached report summary and the last interaction time.
     */
    public void clearSession() {
        logout();
        storage.putString(KEY_OFFLINE_SCHOOL_DATA, "");
        storage.putLong(KEY_LAST_ACTIVITY_TIME, 0L);
    }

    /**
     * The signed-in user as the app uses it; stored as JSON by saveUserDetail.
     */
    public static class UserDetail {
        public String userId;
        public String username;
        public String email;
        public String userRole;
        public String schoolId;
        public String schoolName;
        public String paybill;
        public String latitude;
        public String longitude;
        public String accountNumber;
        public String currencyCode;
        public Country country;
        public String authToken;

        public void updateAuthToken(String authToken) {
            this.authToken = authToken;
        }

        /**
         * Copies the user from auth/users/me; school name, paybill and location come from the
         * school sync instead.
         */
        public void updateDetails(AuthUserResponse user) {
            userId = user.getId();
            username = user.getUsername();
            email = user.getEmail();
            userRole = user.getRoleName();
            schoolId = user.getSchoolId();
            accountNumber = user.getAccountNumber();
            country = Country.from(user.getCountry());
            currencyCode = country.getCurrencyCode();
        }
    }
}
