// Stand-in for MPAndroidChart (not on Maven Central): the data sets a chart shows.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class ChartData<T extends DataSet<?>> {
  private final List<T> dataSets;

  public ChartData(List<T> dataSets) {
    this.dataSets = dataSets;
  }

  public T getDataSetByIndex(int index) {
    return dataSets.get(index);
  }

  public int getDataSetCount() {
    return dataSets.size();
  }

  public int getEntryCount() {
    int count = 0;
    for (T dataSet : dataSets) {
      count += dataSet.getEntryCount();
    }
    return count;
  }
}
