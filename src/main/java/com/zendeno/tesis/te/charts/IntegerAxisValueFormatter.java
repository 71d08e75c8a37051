/*
 * Labels axis values as whole numbers and hides zero.
 */
package com.zendeno.tesis.te.charts;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class IntegerAxisValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        int intValue = (int) value;
        // Truncation gives 2.9 as "2" and -0.5 as blank.
        return "" + (intValue == 0 ? "" : intValue);
    }
}
