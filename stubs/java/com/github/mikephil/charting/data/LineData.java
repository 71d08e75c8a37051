// Stand-in for MPAndroidChart (not on Maven Central): the data of a line chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
  public LineData(List<LineDataSet> dataSets) {
    super(dataSets);
  }
}
