/*
 * Fixes the behavior of the formatting helpers with worked examples. These cover amounts with
 * grouping commas and two decimals, and dates between the "MMM dd, yyyy" display form and ISO
 * yyyy-MM-dd. They also cover title case, ID cleanup, phone number checks and parsing Base64
 * certificates. Each helper is called directly, with no database or network involved.
 */
package com.sylatix.labs.kupaa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormatUtilsTest {

    // A self-signed EC P-256 certificate made for the tests (the same as in JweEncryptorTest).
    private static final String CERTIFICATE = "MIIBgjCCASegAwIBAgIUaYwBFqKzOlTWEr52nptFYMkDf/8wCgYIKoZIzj0EAwIwFTETMBEGA1UEAwwKa3VwYWEtdGVzdDAgFw0yNjEyMTcwNDE2NTBaGA8yMTI2MTEyMzA0MTY1MFowFTETMBEGA1UEAwwKa3VwYWEtdGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABNI2tTteUlXNFPoa9kx6MrVWdgBd/fbphw5N6/UEiaRqklXKEQ4+fDfhg964huApWvc9gV70rIT16Z8HPQhBygqjUzBRMB0GA1UdDgQWBBTEBVjgERlMPXL6cGCKesYxNyo3fzAfBgNVHSMEGDAWgBTEBVjgERlMPXL6cGCKesYxNyo3fzAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYCIQCHD9iMvBvZxoKglEUnASUbKHHqx30BXr9LoQAXhpItegIhAKlH4kGyhoWFPvWK6ioNDRAQmP7N6vEA/8SmIf49Kwn8";

    @Test
    public void formatsAmounts() {
        // 1234.5 gets a grouping comma and a second decimal: "1,234.50".
        assertEquals("1,234.50", FormatUtils.formatAmount(1234.5));
        // A string amount with a comma is parsed and formatted again; text that is not a number
        // comes back unchanged, and a null amount gives the empty string.
        assertEquals("2,500.00", FormatUtils.formatAmountString("2,500"));
        assertEquals("n/a", FormatUtils.formatAmountString("n/a"));
        assertEquals("", FormatUtils.formatAmount(null));
    }

    @Test
    public void formatsAndParsesDates() {
        Date day = new GregorianCalendar(2010, Calendar.MARCH, 5).getTime();
        // The display form converts to ISO, and formatDate turns the ISO form back into the
        // display form.
        assertEquals("2010-03-05", FormatUtils.convertDateToIso("Mar 05, 2010"));
        assertEquals("Mar 05, 2010", FormatUtils.formatDate("2010-03-05"));
        // A single-digit day is padded to two digits.
        assertEquals("Mar 05, 2010", FormatUtils.normalizeDate("Mar 5, 2010"));
        assertEquals("Mar 05, 2010", FormatUtils.formatCalendar(new GregorianCalendar(2010, Calendar.MARCH, 5), null));
        // truncateToDay drops the 17:45 time, leaving midnight of the same day.
        assertEquals(day, FormatUtils.truncateToDay(new GregorianCalendar(2010, Calendar.MARCH, 5, 17, 45).getTime()));
        // The suffix is the given text, a space, then the date as yyyyMMdd.
        assertEquals("Ann Okello 20100305", FormatUtils.buildDateSuffixString("Ann Okello", day));
        // Text that does not fit the pattern gives null instead of throwing; so does a null input
        // to convertDateToIso.
        assertNull(FormatUtils.parseDate("5th of March", "MMM dd, yyyy"));
        assertNull(FormatUtils.convertDateToIso(null));
    }

    @Test
    public void formatsNamesAndChecksPhoneNumbers() {
        // Each word starts upper case and continues lower case, whatever its case was.
        assertEquals("Ann Mary Okello", FormatUtils.toTitleCase("ANN mary okello"));
        // Surrounding spaces are trimmed and letters made upper case.
        assertEquals("CM90010100ABCD", FormatUtils.formatIdNumber(" cm90010100abcd "));
        // A full international number passes; one that is too short, or letters, fails.
        assertTrue(FormatUtils.isValidPhoneNumber("+256712345678"));
        assertFalse(FormatUtils.isValidPhoneNumber("+2567"));
        assertFalse(FormatUtils.isValidPhoneNumber("phone"));
    }

    @Test
    public void parsesCertificateChain() {
        // One Base64 string gives one certificate; its key algorithm and subject are read back
        // from the parsed chain.
        List<X509Certificate> chain = FormatUtils.parseCertificates(Collections.singletonList(CERTIFICATE));
        assertEquals(1, chain.size());
        assertEquals("EC", chain.get(0).getPublicKey().getAlgorithm());
        assertEquals("CN=kupaa-test", chain.get(0).getSubjectX500Principal().getName());

        // base64 of "not a certificate"
        assertThrows(IllegalArgumentException.class,
                () -> FormatUtils.parseCertificates(Arrays.asList(CERTIFICATE, "bm90IGEgY2VydGlmaWNhdGU=")));
    }
}
