/*
 * Holds one date/time element's two display patterns and six calendar fields as a stored row. The
 * full constructor rebuilds a stored row, the no-argument one stamps the present moment, and copy
 * gives an unsaved duplicate.
 */
package com.lanmelor.templet.core;

import java.util.Calendar;

/**
 * Date/time element data (table ITIME). dateFormat and timeFormat are SimpleDateFormat patterns, ""
 * meaning that part is not shown; month is 0-based as in Calendar. A new ITime holds the current time.
 */
public class ITime {
    /**
     * Primary key of the row; it stays null on objects built by the no-argument constructor or by
     * copy until something assigns it.
     */
    private Long id;
    public String dateFormat;
    public String timeFormat;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public ITime(Long id, String dateFormat, String timeFormat, int year, int month, int day,
            int hour, int minute, int second) {
        this.id = id;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Leaves id, dateFormat and timeFormat null, not "", so callers wanting the "not shown"
     * meaning must set "" explicitly.
     */
    public ITime() {
        // All six fields are read from this one Calendar snapshot, so they agree with each other
        // even if the clock ticks past a second or minute boundary meanwhile.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so March is stored as 2.
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY is the 24-hour value, so 3 pm is stored as 15, not 3.
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getTimeFormat() {
        return this.timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return this.hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return this.minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return this.second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /** Copies every field except id, so the copy is a separate record. */
    public ITime copy() {
        // The pattern strings are shared, which is harmless because String is immutable; every
        // numeric field is copied by value.
        return new ITime(null, dateFormat, timeFormat, year, month, day, hour, minute, second);
    }

    @Override
    public String toString() {
        return "ITime{" +
                "id=" + id +
                ", dateFormat='" + dateFormat + '\'' +
                ", timeFormat='" + timeFormat + '\'' +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                '}';
    }
}
