/*
 * Builds each chart from the sample product files and checks the data sets, bar colours, axis
 * labels and date lines it produces. The default zone is set to UTC before each test, so midnight
 * checks and labels match the sample's UTC time tags. The builder is the shared instance, and each
 * test draws into a new chart view.
 */
package com.zendeno.tesis.te.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarDataSet;
import com.zendeno.tesis.te.Loading;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.zendeno.swpc_connect.model.DailyGeomagneticData;
import org.zendeno.swpc_connect.model.Forecast27DGMMessage;
import org.zendeno.swpc_connect.model.XRaysData;

@RunWith(RobolectricTestRunner.class)
public class ChartBuilderTest {
  /**
   * The context argument does not change which instance is returned.
   */
  private final ChartBuilder builder = ChartBuilder.getInstance(RuntimeEnvironment.getApplication());

  @Before
  public void utc() {
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
  }

  private static String sample(String product) throws Exception {
    // Reads a product file from the same sample folder the app loads in the other tests.
    return Files.readString(new File(Loading.SAMPLE, product).toPath());
  }

  @Test
  public void threeDayChartHasTheLast24IntervalsColouredByK() throws Exception {
    BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
    // Parsing the sample's full daily file gives more than 24 intervals, so this checks the cut to
    // the last three days.
    builder.build3DaysBarChart(DailyGeomagneticData.parse(sample("text/daily-geomagnetic-indices.txt")), chart, "3 days");

    BarDataSet bars = chart.getData().getDataSetByIndex(0);
    assertEquals(24, bars.getEntryCount());
    // The sample's last three days start on 13 Dec with 2.33 and hold 9.00 on 15 Dec at 12:00.
    assertEquals(2.33f, bars.getEntryForIndex(0).getY(), 0);
    // 2.33 gives colour index 2, so the K is truncated before it picks a colour. Bar 20 is the
    // 9.00 at 12:00, eight bars into the third day plus four 3-hour steps.
    assertEquals(ChartBuilder.K_COLORS[2], bars.getColor(0));
    assertEquals(ChartBuilder.K_COLORS[9], bars.getColor(20));
    assertEquals(ChartBuilder.K_COLORS[5], bars.getColor(23));
    // Bar 0 is at midnight and shows the date, while bar 1, three hours later, shows the time.
    assertEquals("13 Dec", chart.getXAxis().getValueFormatter().getAxisLabel(0, chart.getXAxis()));
    assertEquals("03:00", chart.getXAxis().getValueFormatter().getAxisLabel(1, chart.getXAxis()));
    // The right axis shows the G scale and the left axis shows plain integers.
    assertEquals("G5", chart.getAxisRight().getValueFormatter().getAxisLabel(9, chart.getAxisRight()));
    assertEquals("4", chart.getAxisLeft().getValueFormatter().getAxisLabel(4, chart.getAxisLeft()));
    assertEquals("3 days", chart.getDescription().getText());
  }

  @Test
  public void forecastChartHasOneBarADayLabelledByDate() throws Exception {
    BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
    builder.build27DaysForecastBarChart(Forecast27DGMMessage.parse(sample("text/27-day-outlook.txt")), chart, "27 days");

    BarDataSet bars = chart.getData().getDataSetByIndex(0);
    assertEquals(27, bars.getEntryCount());
    assertEquals(ChartBuilder.K_COLORS[7], bars.getColor(22));
    // Forecast tags fall at midnight, so the axis shows dates, never times.
    assertEquals("16 Dec", chart.getXAxis().getValueFormatter().getAxisLabel(1, chart.getXAxis()));
  }

  @Test
  public void flaresChartHasOneLineABandFilledWhenAskedAndOneDateLineADay() throws Exception {
    LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
    List<XRaysData> readings = XRaysData.parse(sample("json/goes/primary/xrays-1-day.json"));
    // The first build sets fill on, and the second build on the same chart must set it off again.
    builder.buildSolarFlaresChart(readings, chart, "flares", true);
    assertTrue(chart.getData().getDataSetByIndex(1).isDrawFilledEnabled());
    builder.buildSolarFlaresChart(readings, chart, "flares", false);

    // Two energy bands give two lines, in the order each band first appears in the readings.
    assertEquals(2, chart.getData().getDataSetCount());
    assertEquals("0.05-0.4nm", chart.getData().getDataSetByIndex(0).getLabel());
    // 12 readings per band.
    assertEquals(12, chart.getData().getDataSetByIndex(1).getEntryCount());
    assertFalse(chart.getData().getDataSetByIndex(0).isDrawFilledEnabled());
    // The readings run from 15 Dec 14:00 to 16 Dec 12:00: one day starts among them, and building
    // the chart again adds no second line for it.
    AxisBase xAxis = chart.getXAxis();
    // The x axis keeps its limit lines between builds, so the second build must find the day line
    // already there.
    assertEquals(1, xAxis.getLimitLines().size());
    assertTrue(xAxis.getLimitLines().get(0) instanceof DateLimitLine);
    assertEquals("16 Dec", xAxis.getLimitLines().get(0).getLabel());
    // The limit is stored as a float. Near these epoch values a float step is 131072 ms, so the
    // check allows 200000 ms. Reading 10 falls at that midnight.
    assertEquals(readings.get(10).getTimeTag().getTime(), xAxis.getLimitLines().get(0).getLimit(), 200_000);
    assertTrue(xAxis.getValueFormatter() instanceof TimeAxisValueFormatter);
  }
}
