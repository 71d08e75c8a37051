// Stand-in for MPAndroidChart (not on Maven Central): an axis keeps its value formatter and limit lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class AxisBase {
  private final List<LimitLine> limitLines = new ArrayList<>();
  private ValueFormatter valueFormatter;

  public void setValueFormatter(ValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }

  public ValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void addLimitLine(LimitLine limitLine) {
    limitLines.add(limitLine);
  }

  public List<LimitLine> getLimitLines() {
    return limitLines;
  }
}
