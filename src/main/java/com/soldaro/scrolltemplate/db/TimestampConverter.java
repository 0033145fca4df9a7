/*
 * Room converters between Date and UTC text. Null maps to null both ways, and text that fails to
 * parse also gives null.
 */
package com.soldaro.scrolltemplate.db;

import androidx.room.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stores dates as text in UTC, to the millisecond, so they sort as strings in SQL.
 */
public class TimestampConverter {
    private static final String TIMESTAMP_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * A new formatter is built on each call because SimpleDateFormat keeps mutable state and is
     * not thread-safe. For example, new Date(0) formats as 1970-01-01 00:00:00.000.
     */
    private static SimpleDateFormat formatter() {
        SimpleDateFormat formatter = new SimpleDateFormat(TIMESTAMP_PATTERN, Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter;
    }

    @TypeConverter
    public static String dateToTimestamp(Date date) {
        return date == null ? null : formatter().format(date);
    }

    @TypeConverter
    public static Date fromTimestamp(String value) {
        if (value == null) {
            return null;
        }
        try {
            return formatter().parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
