/*
 * Colours each bar by its own y value rather than its position, so bars in the same one-unit band
 * share one of ten colours.
 */
package com.zendeno.tesis.te.charts;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class ColoredBarDataSet extends BarDataSet {

    public ColoredBarDataSet(List<BarEntry> yVals, String label, int[] colors) {
        super(yVals, label);
        setColors(colors);
    }

    @Override
    public int getColor(int index) {
        // Each test is an upper bound: y 4.67 first passes the test below 5 and gets colour 4,
        // negatives get colour 0, and values of 9 or more need a tenth colour.
        float value = getEntryForIndex(index).getY();
        if(value < 1)
            return mColors.get(0);
        if(value < 2)
            return mColors.get(1);
        if(value < 3)
            return mColors.get(2);
        if(value < 4)
            return mColors.get(3);
        if(value < 5)
            return mColors.get(4);
        if(value < 6)
            return mColors.get(5);
        if(value < 7)
            return mColors.get(6);
        if(value < 8)
            return mColors.get(7);
        if(value < 9)
            return mColors.get(8);
        if(value >= 9)
            return mColors.get(9);
        // Only NaN gets here, because it fails every comparison above.
        return mColors.get(0);
    }
}
