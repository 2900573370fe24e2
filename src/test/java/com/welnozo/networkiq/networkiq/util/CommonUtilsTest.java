/*
 * Checks that abbreviateString joins upper-cased initials and skips the word "and", and that
 * abbreviateStringListUnique rewrites the list in place, numbering repeats.
 */
package com.welnozo.networkiq.networkiq.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The abbreviations the analytics radar labels and legend use (CommonUtils.abbreviateStringListUnique). */
public class CommonUtilsTest {

    @Test
    public void abbreviationsTakeInitialsSkipAndAndUpperCase() {
        assertEquals("RD", CommonUtils.abbreviateString("research and development"));
        assertEquals("KM", CommonUtils.abbreviateString("key markets"));
        assertEquals("P", CommonUtils.abbreviateString("Products"));
    }

    @Test
    public void repeatedAbbreviationsGetACounterInTheGivenList() {
        // Worked case: Products, Processes and Pricing all give P, so the second and third become
        // P1 and P2; Sales Team and Sub Total give ST, then ST1.
        List<String> labels = new ArrayList<>(Arrays.asList("Products", "Regulation", "Processes", "Sales Team", "Pricing", "Sub Total"));
        List<String> out = CommonUtils.abbreviateStringListUnique(labels);
        // assertSame shows that the list passed in is changed and returned, not copied.
        assertSame(labels, out);
        assertEquals(Arrays.asList("P", "R", "P1", "ST", "P2", "ST1"), out);
    }
}
