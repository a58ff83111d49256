/*
 * Builds a PhoneInput on Robolectric's application and checks four things: its spinner and phone
 * field are found under the IdResources ids, the spinner lists over 200 countries, the spinner's
 * selection is the one getSelectedCountry returns, and the default country is US with a non-empty
 * phone hint.
 */
package com.sylatix.labs.phoneinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneInputTest {

    @Test
    public void findsItsViewsByThePinnedIdsAndListsTheCountries() {
        PhoneInput input = new PhoneInput(RuntimeEnvironment.getApplication());

        Spinner countries = input.findViewById(IdResources.intl_phone_edit__country);
        EditText phone = input.findViewById(IdResources.intl_phone_edit__phone);
        assertTrue(countries.getAdapter().getCount() > 200);
        assertEquals(countries.getSelectedItem(), input.getSelectedCountry());
        // toUpperCase lets the check pass whether getIso2 gives the code in lower or upper case.
        assertEquals("US", input.getSelectedCountry().getIso2().toUpperCase());
        assertTrue(phone.getHint().length() > 0);
    }
}
