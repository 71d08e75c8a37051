/*
 * Places each widget through Robolectric's AppWidgetManager shadow on the sample data. It checks
 * the current-level text and its styling, the errors logged for bad or missing data, and, for each
 * chart widget, its image, refresh broadcast and launch intent. Every wait runs the main looper
 * through Loading.waitFor.
 */
package com.zendeno.tesis.te.widget;

import static com.zendeno.tesis.te.Loading.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendeno.tesis.te.Loading;
import com.zendeno.tesis.te.R;
import com.zendeno.tesis.te.VerticalDesignMainActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * The shadow acts as the launcher, creating widgets and handing back their views.
   */
  private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

  @Before
  public void useSample() {
    // Tests that need other data call useData again, and the later setting is the one used.
    Loading.useData(Loading.SAMPLE);
  }

  private TextView placeCurrentGMLevelWidget() {
    int id = widgets.createWidgets(CurrentGMLevelWidget.class, R.layout.current_gmlevel_widget, 1)[0];
    return widgets.getViewFor(id).findViewById(R.id.appwidget_text);
  }

  @Test
  public void currentKIndexShowsRoundedInItsBand() throws Exception {
    TextView text = placeCurrentGMLevelWidget();
    // "-" is the widget's text before any data arrives.
    waitFor(() -> !text.getText().toString().equals("-"));

    assertEquals("5", text.getText().toString());
    // K 5 takes this colour and the w_cgml_3 background, the same pair the main screen gets from
    // kIndexStyle.
    assertEquals(Color.parseColor("#b43c0d"), text.getCurrentTextColor());
    assertEquals(R.drawable.w_cgml_3, shadowOf(text.getBackground()).getCreatedFromResId());
  }

  @Test
  public void kIndexThatIsNoNumberIsLoggedAndTextStays() throws Exception {
    // This folder holds only wwv.txt, whose K is "n/a", so parsing it throws.
    Loading.useData(Loading.alertMessage("The estimated planetary K-index at 1200 UTC on 16 December was n/a.\n"));
    TextView text = placeCurrentGMLevelWidget();
    waitFor(() -> loggedError(NumberFormatException.class));

    assertEquals("-", text.getText().toString());
  }

  @Test
  public void missingProductReachesOnErrorAndTextStays() throws Exception {
    // A folder that does not exist makes loading fail with an IOException.
    Loading.useData(new File("no-such-folder"));
    TextView text = placeCurrentGMLevelWidget();
    waitFor(() -> loggedError(IOException.class));

    assertEquals("-", text.getText().toString());
  }

  private static boolean loggedError(Class<? extends Exception> type) {
    // Scans every log under the tag that logE writes with, for a throwable of the given type.
    return ShadowLog.getLogsForTag("VerticalDesignMainActivity").stream()
        .anyMatch(log -> type.isInstance(log.throwable));
  }

  @Test
  public void dailyWidgetShowsChartRefreshesAndOpensKIndex() throws Exception {
    assertChartWidget(DailyGMLevelWidget.class, DailyGMLevelWidget.ACTION_WIDGET_REFRESH, 0);
  }

  @Test
  public void flaresWidgetShowsChartRefreshesAndOpensFlares() throws Exception {
    assertChartWidget(FlaresOnlineWidget.class, FlaresOnlineWidget.ACTION_WIDGET_REFRESH, 1);
  }

  @Test
  public void forecastWidgetShowsChartRefreshesAndOpensForecast() throws Exception {
    assertChartWidget(Forecast27DGMLevelWidget.class, Forecast27DGMLevelWidget.ACTION_WIDGET_REFRESH, 3);
  }

  /**
   * All three chart widgets share one layout, so a single helper can check the image, the refresh
   * button and the click on the body.
   */
  private void assertChartWidget(Class<? extends AppWidgetProvider> provider, String refreshAction,
      int tabIndex) throws Exception {
    View view = widgets.getViewFor(widgets.createWidgets(provider, R.layout.current_fl_online_widget, 1)[0]);
    ImageView chart = view.findViewById(R.id.chart1);
    waitFor(() -> chart.getDrawable() instanceof BitmapDrawable);
    assertTrue(((BitmapDrawable) chart.getDrawable()).getBitmap().getWidth() > 0);

    view.findViewById(R.id.appwidget_button).performClick();
    // The refresh must be the first broadcast the app sent in this test.
    Intent refresh = shadowOf(app).getBroadcastIntents().get(0);
    assertEquals(refreshAction, refresh.getAction());
    assertEquals(provider.getName(), refresh.getComponent().getClassName());

    view.findViewById(R.id.widgetLayout).performClick();
    // The click on the body must open the main screen with the widget's own section index.
    Intent open = shadowOf(app).getNextStartedActivity();
    assertEquals(VerticalDesignMainActivity.class.getName(), open.getComponent().getClassName());
    assertEquals(tabIndex, open.getIntExtra("tab_index", -1));
  }
}
