/*
 * Home-screen widget that draws one day of X-ray flux as a line chart image. Updates and the
 * handled broadcasts pass through updateWidgetState to buildUpdate for every placed instance.
 * buildUpdate wires a refresh button that broadcasts back here and a tap that opens the main
 * activity, then waits for an SWPCDataLoader whose callback runs loadImage, with loader errors
 * dropped. loadImage reads the user's fill preference, renders the chart off-screen and pushes the
 * bitmap into the same RemoteViews after the asynchronous load.
 */
package com.zendeno.tesis.te.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import com.zendeno.tesis.te.R;
import com.zendeno.tesis.te.VerticalDesignMainActivity;
import com.zendeno.tesis.te.charts.ChartBuilder;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

import org.zendeno.swpc_connect.SWPCDataLoader;

/**
 * Implementation of App Widget functionality.
 */
public class FlaresOnlineWidget extends AppWidgetProvider {

  /**
   * Custom broadcast that the refresh button sends and onReceive turns into a rebuild of every
   * instance.
   */
  public static final String ACTION_WIDGET_REFRESH = "FlaresOnlineWidgetRefresh";

  /**
   * FLAG_IMMUTABLE on Android 12 and later, which require declared mutability, and
   * FLAG_UPDATE_CURRENT on older versions.
   */
  static int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

  /**
   * The empty action must not be null, because buildUpdate calls equals on it.
   */
  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // There may be multiple widgets active, so update all of them
    updateWidgetState(context, "");
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    Log.i(getClass().getSimpleName(), action);
    // Refresh, update and ringer-mode broadcasts rebuild all instances; options changes are
    // ignored; anything else goes to the base provider.
    switch (action) {
      case ACTION_WIDGET_REFRESH:
      case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
      case AudioManager.RINGER_MODE_CHANGED_ACTION: {
        updateWidgetState(context, action);
        break;
      }
      case AppWidgetManager.ACTION_APPWIDGET_DELETED: {
        // A missing ID extra becomes INVALID_APPWIDGET_ID, and the deletion is skipped.
        int appWidgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
          this.onDeleted(context, new int[] { appWidgetId });
        }
        break;
      }
      case AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED: {
        break;
      }
      default: {
        super.onReceive(context, intent);
        break;
      }
    }
  }

  /**
   * If no instance is placed, getAppWidgetIds returns an empty array and nothing is rebuilt.
   */
  static void updateWidgetState(Context context, String action) {
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, FlaresOnlineWidget.class));
    for (int appWidgetId : appWidgetIds) {
      appWidgetManager.updateAppWidget(appWidgetId, buildUpdate(context, action, appWidgetId));
    }
  }

  private static RemoteViews buildUpdate(Context context, String action, int appWidgetId) {
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.current_fl_online_widget);

    Intent refreshIntent = new Intent(context, FlaresOnlineWidget.class);
    refreshIntent.setAction(ACTION_WIDGET_REFRESH);
    views.setImageViewResource(R.id.appwidget_button, android.R.drawable.ic_popup_sync);
    // Request codes 31 and 32 keep the refresh and open PendingIntents apart from each other and
    // from the other widgets'.
    PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 31, refreshIntent, flags);
    views.setOnClickPendingIntent(R.id.appwidget_button, refreshPendingIntent);

    Intent openIntent = new Intent(context, VerticalDesignMainActivity.class);
    openIntent.setAction("FlaresOnlineWidget");
    openIntent.putExtra("tab_index", 1);
    PendingIntent openPendingIntent = PendingIntent.getActivity(context, 32, openIntent, flags);
    views.setOnClickPendingIntent(R.id.widgetLayout, openPendingIntent);

    // A deletion builds the views but starts no load.
    if (!action.equals(AppWidgetManager.ACTION_APPWIDGET_DELETED)) {
      SWPCDataLoader.getInstance(context, (SWPCDataLoader swpcDataLoader) ->
          loadImage(swpcDataLoader, context, appWidgetId, views), e -> {});
    }
    return views;
  }

  private static boolean isNetworkAvailable(Context context) {
    ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

    NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
    // if no network is available networkInfo will be null, otherwise check if we are connected
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  /**
   * Only List results are drawn; the list goes to the chart builder as a raw type.
   */
  private static void loadImage(SWPCDataLoader swpcDataLoader, Context context,
      int appWidgetId, RemoteViews views) {
    swpcDataLoader.LoadXRays1DayPrimaryData((key, result) -> {
      if (result instanceof List) {
        LineChart linechartSpaceweatherTemp = new LineChart(context);
        ChartBuilder chartBuilder = ChartBuilder.getInstance(
            context);

        // The fill setting is read on each render and defaults to false, so a change takes effect
        // at the next refresh.
        boolean fillChart = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("fill_line_charts", false);

        chartBuilder.buildSolarFlaresChart((List)result, linechartSpaceweatherTemp,
            context.getResources().getString(R.string.flares_online),
            fillChart);
        linechartSpaceweatherTemp.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The chart has no window, so its size comes from the display. Example: 720 by 1600 gives
        // minDimension 720 and height (int)(720 / 1.6) = 450.
        int minDimension = Math.min(metrics.widthPixels, metrics.heightPixels);
        int height = (int) (minDimension / 1.6);
        linechartSpaceweatherTemp.measure(minDimension, height);
        linechartSpaceweatherTemp.layout(0, 0, minDimension, height);
        linechartSpaceweatherTemp.invalidate();
        // A transparent background lets the widget's own background show behind the line.
        linechartSpaceweatherTemp.setBackgroundColor(Color.TRANSPARENT);
        views.setImageViewBitmap(R.id.chart1, linechartSpaceweatherTemp.getChartBitmap());
        // Instruct the widget manager to update the widget
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
      }
    });
  }

  /**
   * Only base-class behaviour; no per-instance state exists to set up or clear.
   */
  @Override
  public void onEnabled(Context context) {
    super.onEnabled(context);
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    super.onDeleted(context, appWidgetIds);
  }

  @Override
  public void onDisabled(Context context) {
    super.onDisabled(context);
  }
}
