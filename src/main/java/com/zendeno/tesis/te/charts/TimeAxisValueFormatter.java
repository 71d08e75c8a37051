/*
 * Formats x-axis values, read as milliseconds since the epoch, as times after moving them by an
 * hour offset.
 */
package com.zendeno.tesis.te.charts;

import com.zendeno.tesis.te.utils.DataUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.Format;
import java.util.Date;

public class TimeAxisValueFormatter extends ValueFormatter {

    private final Format timeFormat;

    public TimeAxisValueFormatter(Format timeFormat) {
        this.timeFormat = timeFormat;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        Date date = new Date((long) value);
        // The date is shifted by the hour count DataUtils reports for "GMT" before the formatter
        // applies its own zone.
        date = DataUtils.plusHours(date, DataUtils.getHourDifference("GMT"));
        return timeFormat.format(date);
    }

    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value);
    }
}
