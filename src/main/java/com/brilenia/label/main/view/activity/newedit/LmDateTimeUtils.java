/*
 * Small calendar helpers. One returns the number of days in a month under Gregorian leap-year
 * rules; the others format a date or a time of day with a SimpleDateFormat pattern through a
 * Calendar set to those fields.
 */
package com.brilenia.label.main.view.activity.newedit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LmDateTimeUtils {
    public static int updateDay(int year, int month) {
        // Months are numbered 1 to 12; any value other than the listed ones, including ones
        // outside that range, returns 30.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                boolean leap = false;
                // A century year is a leap year only if it is divisible by 400, so a year
                // divisible by 100 but not by 400 gets 28 days.
                if (year % 100 == 0) {
                    leap = year % 400 == 0;
                } else {
                    leap = year % 4 == 0;
                }
                return leap ? 29 : 28;
            default:
                return 30;
        }
    }

    public static String getNyrString(int year, int month, int day, String formart) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, hence the minus 1. The time of day keeps the current time,
        // and the lenient default lets a day past the month's end roll into the next month.
        calendar.set(year, month - 1, day);
        // A new formatter in the default locale is built on each call.
        SimpleDateFormat formatter = new SimpleDateFormat(formart);
        Date date = new Date(calendar.getTimeInMillis());
        return formatter.format(date);
    }

    public static String getHMSString(int hour, int minute, int second, String formart) {
        Calendar calendar = Calendar.getInstance();
        // Only hour, minute and second are set; the date and the milliseconds keep their current
        // values.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        SimpleDateFormat formatter = new SimpleDateFormat(formart);
        Date date = new Date(calendar.getTimeInMillis());
        return formatter.format(date);
    }
}
