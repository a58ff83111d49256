package com.sylatix.labs.kupaa.utils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import org.apache.commons.lang3.text.WordUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Formatting and parsing shared by the screens. Dates are shown as "MMM dd, yyyy" (e.g.
 * "Mar 05, 2010") and sent as ISO "yyyy-MM-dd"; amounts are shown as "1,234.50".
 */
public class FormatUtils {

    static final String DISPLAY_DATE = "MMM dd, yyyy";
    private static final String ISO_DATE = "yyyy-MM-dd";
    private static final String AMOUNT_PATTERN = "#,##0.00";

    /**
     * The signed-in user's auth token, copied here when the app opens on a completed sign-in.
     */
    public static String currentAuthToken;

    /**
     * Null gives "".
     */
    public static String formatAmount(Number amount) {
        return amount == null ? "" : new DecimalFormat(AMOUNT_PATTERN).format(amount);
    }

    public static String formatDecimal(BigDecimal amount) {
        return formatAmount(amount);
    }

    public static String formatAmountString(double amount) {
        return formatAmount(amount);
    }

    /**
     * Grouping commas in the text are allowed; text that is not a number comes back unchanged.
     */
    public static String formatAmountString(String amount) {
        try {
            return formatAmount(new BigDecimal(amount.replace(",", "").trim()));
        } catch (RuntimeException e) {
            return amount;
        }
    }

    /**
     * Null date gives null.
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static String formatDisplayDate(Date date) {
        return formatDateWithPattern(date, DISPLAY_DATE);
    }

    public static String formatDate(Date date) {
        return formatDisplayDate(date);
    }

    /**
     * An ISO date ("2010-03-05") shown as "Mar 05, 2010"; other text comes back unchanged.
     */
    public static String formatDate(String isoDate) {
        Date date = parseDate(isoDate, ISO_DATE);
        return date == null ? isoDate : formatDisplayDate(date);
    }

    public static String formatDate(LocalDate date) {
        return date == null ? null : formatDisplayDate(date.toDate());
    }

    public static String formatDate(DateTime dateTime) {
        return formatJodaDate(dateTime);
    }

    public static String formatJodaDate(DateTime dateTime) {
        return dateTime == null ? null : formatDisplayDate(dateTime.toDate());
    }

    /**
     * A null pattern means the display pattern.
     */
    public static String formatCalendar(Calendar calendar, String pattern) {
        return formatDateWithPattern(calendar.getTime(), pattern == null ? DISPLAY_DATE : pattern);
    }

    /**
     * Null or text that does not fit the pattern gives null.
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A display date ("Mar 05, 2010") as ISO ("2010-03-05"); null when it does not parse.
     */
    public static String convertDateToIso(String displayDate) {
        return formatDateWithPattern(parseDate(displayDate, DISPLAY_DATE), ISO_DATE);
    }

    /**
     * Rewrites a display date in the display pattern ("Mar 5, 2010" to "Mar 05, 2010"); other text
     * comes back unchanged.
     */
    public static String normalizeDate(String displayDate) {
        Date date = parseDate(displayDate, DISPLAY_DATE);
        return date == null ? displayDate : formatDisplayDate(date);
    }

    /**
     * Midnight at the start of the date's day, in the default time zone.
     */
    public static Date truncateToDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Search text for the student index: the name, then the date of birth as yyyyMMdd when there
     * is one.
     */
    public static String buildDateSuffixString(String text, Date date) {
        return date == null ? text : text + " " + formatDateWithPattern(date, "yyyyMMdd");
    }

    public static String toTitleCase(String text) {
        return WordUtils.capitalizeFully(text);
    }

    /**
     * Trimmed and in upper case; null stays null.
     */
    public static String formatIdNumber(String idNumber) {
        return idNumber == null ? null : idNumber.trim().toUpperCase();
    }

    /**
     * The result of the item's getId() as text, or its toString() when it has none; null for null.
     */
    public static String getObjectId(Object item) {
        if (item == null) {
            return null;
        }
        try {
            Method getId = item.getClass().getMethod("getId");
            Object id = getId.invoke(item);
            return id == null ? null : String.valueOf(id);
        } catch (NoSuchMethodException e) {
            return item.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only numbers in international form ("+256...") can be valid.
     */
    public static boolean isValidPhoneNumber(String number) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return number != null && util.isValidNumber(util.parse(number, null));
        } catch (NumberParseException e) {
            return false;
        }
    }

    /**
     * Decodes a JWK x5c chain (standard base64 DER, leaf first). Throws IllegalArgumentException
     * when an entry is not a certificate.
     */
    public static List<X509Certificate> parseCertificates(List<String> x5c) {
        List<X509Certificate> certificates = new ArrayList<>();
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (String encoded : x5c) {
                byte[] der = Base64Utils.decodeBase64(encoded);
                certificates.add((X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der)));
            }
        } catch (CertificateException e) {
            throw new IllegalArgumentException("Invalid x5c certificate", e);
        }
        return certificates;
    }
}
