/*
 * Runs Robolectric tests of CommonHelper's amount and number formatting, dd-MM-yyyy date helpers,
 * goal SIP calculation and RSS parsing. Tests that change the default locale or time zone restore
 * it in a finally block, so later tests are not affected.
 */
package com.soldaro.scrolltemplate.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CommonHelperTest {

    @Test
    public void formatsAmountsAndNumbers() {
        // Amounts use Indian digit grouping: 1234567 becomes 12,34,567.00.
        assertEquals("\u20B912,34,567.00", CommonHelper.formatAmount("1234567"));
        // The value is rounded to two decimals: 3.14159 gives 3.14.
        assertEquals(Double.valueOf(3.14), CommonHelper.formatDouble(3.14159));
    }

    @Test
    public void formatsAmountsAndNumbersInACommaDecimalLocale() {
        Locale locale = Locale.getDefault();
        // German formats use a comma for decimals; the same expected strings show that the output
        // does not follow the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("\u20B912,34,567.00", CommonHelper.formatAmount("1234567"));
            assertEquals(Double.valueOf(3.14), CommonHelper.formatDouble(3.14159));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void convertsDates() {
        Date date = CommonHelper.getDateFromString("05-03-2024");
        assertEquals("05-03-2024", CommonHelper.getStringFromDate(date));
        // With no count, the date moves ten years ahead: 2024 gives 2034.
        assertEquals("05-03-2034", CommonHelper.getYearAheadDate(date));
        assertEquals("05-03-2026", CommonHelper.getYearAheadDate(date, 2));

        // Text that isn't a dd-MM-yyyy date falls back to now.
        long now = System.currentTimeMillis();
        // A five-second margin allows for the time between reading now and the parse.
        assertTrue(Math.abs(CommonHelper.getDateFromString("March 5th").getTime() - now) < 5000);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The difference is counted against the current year, so a date three years on gives 3.
        assertEquals(3, CommonHelper.getYearDifference("01-01-" + (year + 3)));
    }

    /**
     * The third argument is in years: 10 years is 120 months, and 1200000 / 120 = 10000 a month.
     */
    @Test
    public void goalSipCalculatorSpreadsOrCompounds() {
        // No interest: the amount is spread over the months.
        assertEquals(10000.0, CommonHelper.goalSipCalculator(1200000.0, 0.0, 10, 0.0), 1e-9);
        // 12% a year: 1000 a month for 12 months grows to 12682.50.
        assertEquals(1000.0, CommonHelper.goalSipCalculator(12682.50301319698, 12.0, 1, 0.0), 1e-6);
    }

    @Test
    public void rssItemListReformatsDatesAndStopsAtAnEmptyLink() {
        TimeZone zone = TimeZone.getDefault();
        // UTC fixes the hour shown in the reformatted pubdate whatever the machine's zone is.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            ArrayList<HashMap<String, String>> items =
                    CommonHelper.getRssItemList(getClass().getResource("/feed.xml").toString());

            // Exactly two items are expected from the test feed.
            assertEquals(2, items.size());
            HashMap<String, String> first = items.get(0);
            assertEquals("Dam opens its gates", first.get("title"));
            assertEquals("https://example.org/news/1", first.get("link"));
            assertEquals("Tuesday, 10 March 2020 - 08:35 AM", first.get("pubdate"));
            // The description keeps its HTML markup as-is.
            assertEquals("<p>Water level rises</p>", first.get("description"));
            assertEquals("https://example.org/news/1.jpg", first.get("imageurl"));
            // A date it can't parse is kept; a missing element reads as "".
            assertEquals("yesterday", items.get(1).get("pubdate"));
            assertEquals("", items.get(1).get("imageurl"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
