// Stand-in for MPAndroidChart (not on Maven Central): a renderer's stand-in. The chart keeps its data,
// axes and description; it draws only the description text, no bars or lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
  private final Description description = new Description();
  private final AxisBase xAxis = new AxisBase();
  private final AxisBase axisLeft = new AxisBase();
  private final AxisBase axisRight = new AxisBase();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private T data;

  public Chart(Context context) {
    this(context, null);
  }

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(Color.DKGRAY);
    paint.setTextSize(14 * getResources().getDisplayMetrics().density);
  }

  public void setData(T data) {
    this.data = data;
  }

  public T getData() {
    return data;
  }

  public Description getDescription() {
    return description;
  }

  public AxisBase getXAxis() {
    return xAxis;
  }

  public AxisBase getAxisLeft() {
    return axisLeft;
  }

  public AxisBase getAxisRight() {
    return axisRight;
  }

  /** The chart view drawn into a bitmap of its laid-out size. */
  public Bitmap getChartBitmap() {
    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    draw(new Canvas(bitmap));
    return bitmap;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawText(description.getText(), paint.getTextSize(), getHeight() - paint.getTextSize(), paint);
  }
}
