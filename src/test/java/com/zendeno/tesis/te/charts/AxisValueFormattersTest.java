/*
 * Checks each axis label formatter on edge values: the G-scale cut-offs, integer truncation toward
 * zero, date against time labels by position, and the time zone shift. Tests that change the JVM's
 * default zone undo it afterwards through restoreZone.
 */
package com.zendeno.tesis.te.charts;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.zendeno.swpc_connect.model.KIndexData;

public class AxisValueFormattersTest {
  /**
   * Captured before any test changes it, so restoreZone can put back the host's zone.
   */
  private final TimeZone defaultZone = TimeZone.getDefault();

  @After
  public void restoreZone() {
    TimeZone.setDefault(defaultZone);
  }

  /**
   * Formats in UTC, so the expected labels do not depend on the host's zone.
   */
  private static SimpleDateFormat utc(String pattern) {
    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format;
  }

  @Test
  public void gmsLevelLabelsOnlyFiveToNine() {
    GMSLevelAxisValueFormatter formatter = new GMSLevelAxisValueFormatter();
    // 4.9 is below 5, and 5.9 still labels as G1, so the fraction is dropped. Only 5 to 9 have
    // labels.
    assertEquals("", formatter.getFormattedValue(4.9f));
    assertEquals("G1", formatter.getFormattedValue(5.9f));
    assertEquals("G5", formatter.getAxisLabel(9, null));
    assertEquals("", formatter.getFormattedValue(10));
  }

  @Test
  public void integerAxisTruncatesAndHidesZero() {
    IntegerAxisValueFormatter formatter = new IntegerAxisValueFormatter();
    // Both values truncate to 0, which is shown as empty, while -1.5 truncates toward zero to -1.
    assertEquals("", formatter.getFormattedValue(-0.99f));
    assertEquals("", formatter.getFormattedValue(0.99f));
    assertEquals("-1", formatter.getFormattedValue(-1.5f));
    assertEquals("3", formatter.getAxisLabel(3.7f, null));
  }

  @Test
  public void daysAxisShowsDateAtMidnightTimeOtherwiseAndNothingPastTheEnd() {
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    DaysAxisValueFormatter formatter = new DaysAxisValueFormatter(Arrays.asList(
        new KIndexData(new Date(0), 1), new KIndexData(new Date(3 * 3600_000), 2)),
        utc("dd MMM"), utc("HH:mm"));
    // 0.9 truncates to index 0, whose tag is midnight, so the label is a date. Index 1 at 03:00
    // gives a time, and index 2 is past the list.
    assertEquals("01 Jan", formatter.getAxisLabel(0.9f, null));
    assertEquals("03:00", formatter.getAxisLabel(1, null));
    assertEquals("", formatter.getAxisLabel(2, null));
  }

  @Test
  public void timeAxisShiftsByTheDefaultZonesHoursAheadOfGmt() {
    TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
    // 2^40 ms, 2004-11-03 19:53:47 UTC, is exact in a float.
    assertEquals("21:53", new TimeAxisValueFormatter(utc("HH:mm")).getAxisLabel(1099511627776f, null));
  }
}
