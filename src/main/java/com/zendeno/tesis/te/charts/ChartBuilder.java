package com.zendeno.tesis.te.charts;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.zendeno.swpc_connect.model.DailyGeomagneticData;
import org.zendeno.swpc_connect.model.Forecast27DGMMessage;
import org.zendeno.swpc_connect.model.KIndexData;
import org.zendeno.swpc_connect.model.XRaysData;

/**
 * Fills the app's charts from the loaded NOAA data.
 */
public class ChartBuilder {

  /** One bar colour for each K from 0 to 9, from quiet green to severe purple. */
  static final int[] K_COLORS = { 0xff1b5e20, 0xff43a047, 0xff9ccc65, 0xffd4e157, 0xfffdd835,
      0xffffb300, 0xfffb8c00, 0xfff4511e, 0xffc62828, 0xff6a1b9a };

  private static ChartBuilder instance;

  public static synchronized ChartBuilder getInstance(Context context) {
    if (instance == null) {
      instance = new ChartBuilder();
    }
    return instance;
  }

  /** One bar per 3-hour interval of the last three days: the last 24 planetary K indices. */
  public void build3DaysBarChart(DailyGeomagneticData data, BarChart chart, String title) {
    List<KIndexData> kIndices = data.getPlanetaryKIndices();
    buildKIndexBarChart(kIndices.subList(Math.max(0, kIndices.size() - 24), kIndices.size()), chart, title);
  }

  /** One bar per forecast day, its largest Kp. */
  public void build27DaysForecastBarChart(Forecast27DGMMessage message, BarChart chart, String title) {
    buildKIndexBarChart(message.getLargestKpIndices(), chart, title);
  }

  /** Bar i is kIndices[i], coloured by its K; the x axis labels it by its time tag. */
  private void buildKIndexBarChart(List<KIndexData> kIndices, BarChart chart, String title) {
    List<BarEntry> entries = new ArrayList<>();
    for (int i = 0; i < kIndices.size(); i++) {
      entries.add(new BarEntry(i, kIndices.get(i).getkIndex()));
    }
    chart.setData(new BarData(new ColoredBarDataSet(entries, "Kp", K_COLORS)));
    chart.getXAxis().setValueFormatter(new DaysAxisValueFormatter(kIndices,
        new SimpleDateFormat("dd MMM", Locale.US), new SimpleDateFormat("HH:mm", Locale.US)));
    chart.getAxisLeft().setValueFormatter(new IntegerAxisValueFormatter());
    chart.getAxisRight().setValueFormatter(new GMSLevelAxisValueFormatter());
    chart.getDescription().setText(title);
    chart.invalidate();
  }

  /**
   * One line per energy band, x in epoch milliseconds, and a date line at the start of each day
   * that the readings reach into.
   */
  public void buildSolarFlaresChart(List<XRaysData> readings, LineChart chart, String title, boolean fill) {
    AxisBase xAxis = chart.getXAxis();
    Format dateFormat = new SimpleDateFormat("dd MMM", Locale.US);
    Map<String, List<Entry>> bands = new LinkedHashMap<>();
    for (XRaysData reading : readings) {
      long time = reading.getTimeTag().getTime();
      bands.computeIfAbsent(reading.getEnergy(), band -> new ArrayList<>())
          .add(new Entry(time, (float) reading.getFlux()));
      Calendar day = Calendar.getInstance();
      day.setTime(reading.getTimeTag());
      day.set(Calendar.HOUR_OF_DAY, 0);
      day.set(Calendar.MINUTE, 0);
      day.set(Calendar.SECOND, 0);
      day.set(Calendar.MILLISECOND, 0);
      DateLimitLine dayLine = new DateLimitLine(day.getTimeInMillis(), dateFormat.format(day.getTime()));
      if (day.getTimeInMillis() >= readings.get(0).getTimeTag().getTime()
          && !xAxis.getLimitLines().contains(dayLine)) {
        xAxis.addLimitLine(dayLine);
      }
    }
    List<LineDataSet> dataSets = new ArrayList<>();
    for (Map.Entry<String, List<Entry>> band : bands.entrySet()) {
      LineDataSet dataSet = new LineDataSet(band.getValue(), band.getKey());
      dataSet.setDrawFilled(fill);
      dataSets.add(dataSet);
    }
    chart.setData(new LineData(dataSets));
    xAxis.setValueFormatter(new TimeAxisValueFormatter(new SimpleDateFormat("HH:mm", Locale.US)));
    chart.getDescription().setText(title);
    chart.invalidate();
  }
}
