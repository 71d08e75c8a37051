/*
 * Places one of each widget through Robolectric's AppWidgetManager shadow, opens the main screen,
 * and waits on the main looper until every widget and chart has its data. It then prints what they
 * show and draws the whole window into a PNG. The widgets and the activity all share the data
 * source named by the swpc.url property.
 */
package com.zendeno.tesis.te;

import static com.zendeno.tesis.te.Loading.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.zendeno.tesis.te.databinding.VerticalDesignActivityMainBinding;
import com.zendeno.tesis.te.widget.CurrentGMLevelWidget;
import com.zendeno.tesis.te.widget.DailyGMLevelWidget;
import com.zendeno.tesis.te.widget.FlaresOnlineWidget;
import com.zendeno.tesis.te.widget.Forecast27DGMLevelWidget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The app's start in its host, Robolectric: places one of each widget as a launcher does, opens
 * the main screen at -Dtab_index, prints what they show and writes the screen to
 * target/main-screen.png. The data comes from -Dswpc.url, by default the sample under stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    // A swpc.url given on the command line wins; only without one is the sample folder used.
    if (System.getProperty("swpc.url") == null) {
      Loading.useData(Loading.SAMPLE);
    }
    ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    View kIndex = launcher.getViewFor(launcher.createWidgets(CurrentGMLevelWidget.class, R.layout.current_gmlevel_widget, 1)[0]);
    // The daily, flares and forecast widgets all inflate the same chart layout and differ only in
    // their provider.
    View daily = launcher.getViewFor(launcher.createWidgets(DailyGMLevelWidget.class, R.layout.current_fl_online_widget, 1)[0]);
    View flares = launcher.getViewFor(launcher.createWidgets(FlaresOnlineWidget.class, R.layout.current_fl_online_widget, 1)[0]);
    View forecast = launcher.getViewFor(launcher.createWidgets(Forecast27DGMLevelWidget.class, R.layout.current_fl_online_widget, 1)[0]);

    // Integer.getInteger reads the tab_index system property and falls back to 0, the K index
    // section.
    Intent intent = new Intent().putExtra("tab_index", Integer.getInteger("tab_index", 0));
    // setup() runs the activity through create, start and resume, so the scroll post is queued
    // before the wait below runs it.
    VerticalDesignMainActivity activity = Robolectric.buildActivity(VerticalDesignMainActivity.class, intent).setup().get();
    // The first child of android.R.id.content is the root that setContentView put there.
    VerticalDesignActivityMainBinding screen = VerticalDesignActivityMainBinding.bind(
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    TextView kIndexText = kIndex.findViewById(R.id.appwidget_text);
    // "-" is the K text before loading, and chartImage is null until a bitmap is set.
    // Loading.waitFor fails after ten seconds if any part never arrives.
    waitFor(() -> !kIndexText.getText().toString().equals("-") && chartImage(daily) != null
        && chartImage(flares) != null && chartImage(forecast) != null && screen.barChart3.getData() != null
        && screen.xchart.getData() != null && screen.barChart27.getData() != null);

    // The mask drops the alpha byte, so the colour prints as six hex digits.
    System.out.printf("K index widget: %s, colour #%06x%n", kIndexText.getText(), kIndexText.getCurrentTextColor() & 0xffffff);
    System.out.println("3-day K index widget: chart image " + chartImage(daily));
    System.out.println("X-ray flux widget: chart image " + chartImage(flares));
    System.out.println("27-day forecast widget: chart image " + chartImage(forecast));
    System.out.println("Main screen, tab_index " + intent.getIntExtra("tab_index", 0) + ", scrolled to "
        + screen.nestedScrollView.getScrollY() + " px: K index " + screen.kIndexText.getText());
    for (Chart<?> chart : new Chart<?>[] { screen.barChart3, screen.xchart, screen.barChart27 }) {
      System.out.println("  " + chart.getDescription().getText() + ": " + chart.getData().getDataSetCount()
          + " data sets, " + chart.getData().getEntryCount() + " entries");
    }

    View root = activity.getWindow().getDecorView();
    // The bitmap takes the decor view's laid-out size.
    Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(picture));
    // The path is relative to the working directory, and FileOutputStream throws
    // FileNotFoundException if target/ does not exist.
    File file = new File("target/main-screen.png");
    try (OutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value of 100 has no effect.
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Main screen written to " + file);
  }

  /**
   * Returns null while the widget's image view holds no BitmapDrawable, which lets it serve as a
   * wait condition.
   */
  private static String chartImage(View widget) {
    ImageView chart = widget.findViewById(R.id.chart1);
    if (!(chart.getDrawable() instanceof BitmapDrawable)) {
      return null;
    }
    Bitmap bitmap = ((BitmapDrawable) chart.getDrawable()).getBitmap();
    return bitmap.getWidth() + "x" + bitmap.getHeight() + " px";
  }
}
