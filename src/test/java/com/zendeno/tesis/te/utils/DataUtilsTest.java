/*
 * Checks that getIntRes rounds K strings half up and throws NumberFormatException on text that is
 * no number.
 */
package com.zendeno.tesis.te.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataUtilsTest {

  @Test
  public void getIntResRoundsHalfUp() {
    assertEquals(3, DataUtils.getIntRes("3"));
    assertEquals(4, DataUtils.getIntRes("4.33"));
    assertEquals(5, DataUtils.getIntRes("4.67"));
    // 2.5 rounds up to 3, not to the even 2.
    assertEquals(3, DataUtils.getIntRes("2.5"));
  }

  @Test(expected = NumberFormatException.class)
  public void getIntResRejectsText() {
    DataUtils.getIntRes("n/a");
  }
}
