// Stand-in for MPAndroidChart (not on Maven Central): a labelled list of entries with their colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
  protected List<Integer> mColors = new ArrayList<>();
  private final List<T> entries;
  private final String label;

  public DataSet(List<T> entries, String label) {
    this.entries = entries;
    this.label = label;
  }

  public void setColors(int... colors) {
    mColors = new ArrayList<>();
    for (int color : colors) {
      mColors.add(color);
    }
  }

  /** The colour of the entry at index; the colours repeat when there are fewer of them. */
  public int getColor(int index) {
    return mColors.get(index % mColors.size());
  }

  public T getEntryForIndex(int index) {
    return entries.get(index);
  }

  public int getEntryCount() {
    return entries.size();
  }

  public String getLabel() {
    return label;
  }
}
