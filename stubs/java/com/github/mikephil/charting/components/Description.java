// Stand-in for MPAndroidChart (not on Maven Central): the text a chart shows as its description.
package com.github.mikephil.charting.components;

public class Description {
  private String text = "";

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
