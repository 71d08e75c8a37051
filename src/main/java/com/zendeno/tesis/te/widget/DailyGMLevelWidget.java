/*
 * Home-screen widget that draws daily geomagnetic data as a bar-chart image. onUpdate and the
 * handled broadcasts go through updateWidgetState, which calls buildUpdate for every placed
 * instance. buildUpdate wires a refresh button that broadcasts back to this provider and a tap
 * that opens the main activity. It then asks SWPCDataLoader for an instance whose callback runs
 * loadImage, and loader errors are dropped. loadImage renders the chart off-screen and pushes the
 * bitmap into the same RemoteViews, so the chart appears only after the asynchronous load.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import com.zendeno.tesis.te.R;
import com.zendeno.tesis.te.VerticalDesignMainActivity;
import com.zendeno.tesis.te.charts.ChartBuilder;
import com.github.mikephil.charting.charts.BarChart;

import org.zendeno.swpc_connect.SWPCDataLoader;
import org.zendeno.swpc_connect.model.DailyGeomagneticData;

/**
 * Implementation of App Widget functionality.
 */
public class DailyGMLevelWidget extends AppWidgetProvider {

  public static final String ACTION_WIDGET_REFRESH = "DailyGMLevelWidgetRefresh";

  /**
   * FLAG_IMMUTABLE from Android 12, where mutability must be declared, and FLAG_UPDATE_CURRENT
   * before that.
   */
  static int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // Passes an empty action rather than null, because buildUpdate calls equals on it. Since it is
    // not the delete action, data gets loaded.
    updateWidgetState(context, "");
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    Log.i(getClass().getSimpleName(), action);
    // Options changes fall through to a no-op, so resizing does not trigger a reload.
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
   * Static, so it can be called without a provider instance; with no placed instances the loop
   * does nothing.
   */
  static void updateWidgetState(Context context, String action) {
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, DailyGMLevelWidget.class));
    for (int appWidgetId : appWidgetIds) {
      appWidgetManager.updateAppWidget(appWidgetId, buildUpdate(context, action, appWidgetId));
    }
  }

  /**
   * Uses the layout that provides the chart1 image, the refresh button and the tappable root.
   */
  private static RemoteViews buildUpdate(Context context, String action, int appWidgetId) {
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.current_fl_online_widget);

    Intent refreshIntent = new Intent(context, DailyGMLevelWidget.class);
    refreshIntent.setAction(ACTION_WIDGET_REFRESH);
    views.setImageViewResource(R.id.appwidget_button, android.R.drawable.ic_popup_sync);
    // The refresh intent names this provider explicitly, so the click returns to onReceive as
    // ACTION_WIDGET_REFRESH.
    PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 21, refreshIntent, flags);
    views.setOnClickPendingIntent(R.id.appwidget_button, refreshPendingIntent);

    Intent openIntent = new Intent(context, VerticalDesignMainActivity.class);
    openIntent.setAction("DailyGMLevelWidget");
    openIntent.putExtra("tab_index", 0);
    PendingIntent openPendingIntent = PendingIntent.getActivity(context, 22, openIntent, flags);
    views.setOnClickPendingIntent(R.id.widgetLayout, openPendingIntent);

    // For a deletion only the views are built, and no load is started.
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
   * Results of other types are ignored. The chart is never attached to a window, so it is measured
   * and laid out by hand to give it a size before its bitmap is taken. Example: a 1080 by 2400
   * display gives minDimension 1080 and height (int)(1080 / 1.6) = 675.
   */
  private static void loadImage(SWPCDataLoader swpcDataLoader, Context context,
      int appWidgetId, RemoteViews views) {
    swpcDataLoader.LoadDailyGeomagneticData((key, result) -> {
      if (result instanceof DailyGeomagneticData) {
        BarChart geomagneticDataChart = new BarChart(context);
        ChartBuilder chartBuilder = ChartBuilder.getInstance(context);
        DailyGeomagneticData dailyGeomagneticData = (DailyGeomagneticData) result;
        chartBuilder.build3DaysBarChart(dailyGeomagneticData, geomagneticDataChart,
            context.getResources().getString(R.string.ms_online));
        geomagneticDataChart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int minDimension = Math.min(metrics.widthPixels, metrics.heightPixels);
        int height = (int) (minDimension / 1.6);
        geomagneticDataChart.measure(minDimension, height);
        geomagneticDataChart.layout(0, 0, minDimension, height);
        // A transparent chart background lets the widget's own background show around the bars.
        geomagneticDataChart.setBackgroundColor(Color.TRANSPARENT);
        views.setImageViewBitmap(R.id.chart1, geomagneticDataChart.getChartBitmap());
        // Instruct the widget manager to update the widget
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
      }
    });
  }

  /**
   * Only delegates to the base class; this provider stores nothing per instance, so enabling,
   * deleting and disabling need no extra work.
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
