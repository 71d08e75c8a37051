/*
 * Static date and time helpers on java.util.Calendar in the device's default zone, plus a lenient
 * integer parser. Each date method copies its input into a fresh Calendar, changes one field and
 * returns the result, leaving the caller's Date untouched; the minus variants hand a negated
 * amount to the plus variants.
 */
package com.zendeno.tesis.te.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DataUtils {
  /**
   * Whole hours the default zone is ahead of zoneId right now, so daylight saving counts. Example:
   * a UTC+2 default against UTC gives 7200000 / 3600000 = 2. A UTC+5:30 zone against a UTC default
   * gives -19800000 / 3600000 = -5, because integer division truncates toward zero.
   */
  public static int getHourDifference(String zoneId) {
    long timeMillis = System.currentTimeMillis();
    int offsetMillis = TimeZone.getTimeZone(zoneId).getOffset(timeMillis);
    int defOffsetMillis = TimeZone.getDefault().getOffset(timeMillis);
    return (defOffsetMillis - offsetMillis) / 3600000;
  }

  public static int getCurrentYear() {
    Calendar calendar = Calendar.getInstance();
    return calendar.get(Calendar.YEAR);
  }

  public static int getCurrentHour() {
    Calendar calendar = Calendar.getInstance();
    return calendar.get(Calendar.HOUR_OF_DAY);
  }

  /**
   * DAY_OF_MONTH carries into month and year, so Jan 31 plus 1 is Feb 1; the time of day is kept.
   */
  public static Date plusDays(Date date, int amount) {
    Calendar calendar = Calendar.getInstance(); // creates calendar
    calendar.setTime(date); // sets calendar time/date
    calendar.add(Calendar.DAY_OF_MONTH, amount);
    return calendar.getTime(); // returns new date object
  }

  /**
   * Only the hour changes; minutes, seconds and milliseconds stay as they were.
   */
  public static Date getDayWithHour(Date date, int hour) {
    Calendar calendar = Calendar.getInstance(); // creates calendar
    calendar.setTime(date); // sets calendar time/date
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    return calendar.getTime(); // returns new date object
  }

  public static Date plusHours(Date date, int amount) {
    Calendar calendar = Calendar.getInstance(); // creates calendar
    calendar.setTime(date); // sets calendar time/date
    calendar.add(Calendar.HOUR, amount);
    return calendar.getTime(); // returns new date object
  }

  /**
   * Negates the amount and passes it to plusHours, so the same carry rules apply.
   */
  public static Date minusHours(Date date, int amount) {
    int invertedAmount = amount;
    if (amount == Long.MIN_VALUE) {
      date = DataUtils.plusHours(date, Integer.MAX_VALUE);
      invertedAmount = 1;
    } else {
      invertedAmount = -invertedAmount;
    }
    return DataUtils.plusHours(date, invertedAmount);
  }

  public static Date minusDays(Date date, int amount) {
    int invertedAmount = amount;
    if (amount == Long.MIN_VALUE) {
      date = DataUtils.plusDays(date, Integer.MAX_VALUE);
      invertedAmount = 1;
    } else {
      invertedAmount = -invertedAmount;
    }
    return DataUtils.plusDays(date, invertedAmount);
  }

  /**
   * "3" parses directly; "3.67" fails the int parse and rounds to 4; "2.5" rounds half up to 3.
   * Text neither parser accepts throws NumberFormatException, and the caller must handle it.
   */
  public static int getIntRes(String value) {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException nfe) {
      return Math.round(Float.parseFloat(value));
    }
  }
}
