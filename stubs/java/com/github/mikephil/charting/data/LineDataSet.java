// Stand-in for MPAndroidChart (not on Maven Central): one line of a line chart, filled below or not.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
  private boolean drawFilled;

  public LineDataSet(List<Entry> entries, String label) {
    super(entries, label);
  }

  public void setDrawFilled(boolean drawFilled) {
    this.drawFilled = drawFilled;
  }

  public boolean isDrawFilledEnabled() {
    return drawFilled;
  }
}
