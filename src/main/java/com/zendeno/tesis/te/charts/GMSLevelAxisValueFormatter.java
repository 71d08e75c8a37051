/*
 * Turns y-axis values 5 through 9 into the labels G1 to G5 and leaves every other value
 * unlabelled.
 */
package com.zendeno.tesis.te.charts;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class GMSLevelAxisValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // Truncation means 5.9 still reads G1.
        switch ((int) value) {
            case 5:
                return "G1";
            case 6:
                return "G2";
            case 7:
                return "G3";
            case 8:
                return "G4";
            case 9:
                return "G5";
        }
        return "";
    }
}
