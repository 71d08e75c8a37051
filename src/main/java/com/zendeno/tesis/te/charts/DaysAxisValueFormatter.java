/*
 * Labels x-axis positions with the time tags of a list of KIndexData records, one record per
 * integer position. Tags that fall in the midnight hour show the date format, and all others show
 * the time format.
 */
package com.zendeno.tesis.te.charts;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.Format;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.zendeno.swpc_connect.model.KIndexData;

public class DaysAxisValueFormatter extends ValueFormatter {

    private final Format dateFormat;
    private final Format timeFormat;
    private final List<KIndexData> entries;

    public DaysAxisValueFormatter(List<KIndexData> entries, Format dateFormat,
                                  Format timeFormat) {
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.entries = entries;
    }

    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value);
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The axis value is truncated to a list index, so 2.7 reads entry 2, and a position past
        // the end gets a blank label.
        int position = (int) value;
        if(position >= entries.size())
            return "";
        KIndexData entry = entries.get(position);
        long ms = entry.getTimeTag().getTime();
        // A fresh calendar in the device's default zone tests hour 0, so a tag at 00:30 also gets
        // the date format.
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(ms);
        if (calendar.get(Calendar.HOUR_OF_DAY) == 0)
            return dateFormat.format(calendar.getTime());
        else
            return timeFormat.format(calendar.getTime());
    }
}
