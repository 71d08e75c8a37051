/*
 * Home-screen widget that shows the current K index as a number styled by severity band. Every
 * refresh path ends in buildUpdate. It makes fresh RemoteViews, sets the tap-to-open intent,
 * pushes the views at once and starts an SWPCDataLoader. When the loader is ready, onPostExecute
 * fetches the geophysical alert message, rounds its K index, styles the text with kIndexStyle and
 * pushes that same RemoteViews again. The number appears only after this asynchronous load
 * finishes.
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
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import com.zendeno.tesis.te.R;
import com.zendeno.tesis.te.VerticalDesignMainActivity;
import com.zendeno.tesis.te.utils.DataUtils;

import org.zendeno.swpc_connect.SWPCDataLoader;
import org.zendeno.swpc_connect.model.GeophysicalAlertMessage;

/**
 * Implementation of App Widget functionality.
 */
public class CurrentGMLevelWidget extends AppWidgetProvider {

  /**
   * Custom broadcast that onReceive treats as a request to rebuild every placed instance.
   */
  public static final String ACTION_WIDGET_REFRESH = "CurrentGMLevelWidgetRefresh";

  /**
   * Android 12 and later require a PendingIntent to declare mutability, so those versions get
   * FLAG_IMMUTABLE. Older versions use FLAG_UPDATE_CURRENT, which refreshes the extras of a
   * matching existing PendingIntent.
   */
  private static int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

  private void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
    updateWidgetState(context, appWidgetManager, appWidgetId);
  }

  /**
   * Pushes the views itself and also returns them, so a caller that pushes the result sends the
   * same object again. The loader callback keeps a reference to these views and changes them
   * later.
   */
  public RemoteViews buildUpdate(Context context,
      final AppWidgetManager appWidgetManager, final int appWidgetId) {
    final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.current_gmlevel_widget);

    new SWPCDataLoader(context, (SWPCDataLoader swpcDataLoader) -> onPostExecute(swpcDataLoader, views, appWidgetManager, appWidgetId), CurrentGMLevelWidget::logE);

    Intent intent = new Intent(context, VerticalDesignMainActivity.class);
    intent.putExtra("tab_index", 0);
    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    // Request code 12 keeps this PendingIntent apart from the ones the other widgets create with
    // codes 21, 22, 31, 32, 51 and 52.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 12, intent, flags);
    views.setOnClickPendingIntent(R.id.widgetLayout, pendingIntent);
    appWidgetManager.updateAppWidget(appWidgetId, views);
    return views;
  }

  /**
   * onReceive catches update broadcasts and never forwards them to the base class, so that path
   * refreshes all instances without reaching this method.
   */
  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // There may be multiple widgets active, so update all of them
    for (int appWidgetId : appWidgetIds) {
      updateAppWidget(context, appWidgetManager, appWidgetId);
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    Log.i(getClass().getSimpleName(), action);
    // Refresh, update and ringer-mode broadcasts rebuild every instance. Options changes are
    // ignored, so resizing does not reload. All other actions go to the base provider.
    switch (action) {
      case ACTION_WIDGET_REFRESH: {
        updateWidgetState(context, action);
        break;
      }
      case AppWidgetManager.ACTION_APPWIDGET_DELETED: {
        // A missing ID extra falls back to INVALID_APPWIDGET_ID, and the deletion is then skipped.
        int appWidgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
          super.onDeleted(context, new int[] { appWidgetId });
        }
        break;
      }
      case AppWidgetManager.ACTION_APPWIDGET_UPDATE: {
        updateWidgetState(context, action);
        break;
      }
      case AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED: {
        break;
      }
      case AudioManager.RINGER_MODE_CHANGED_ACTION: {
        updateWidgetState(context, action);
        break;
      }
      default: {
        super.onReceive(context, intent);
        break;
      }
    }
  }

  /**
   * Finds every placed instance of this provider and rebuilds each one; if none are placed, the
   * loop does nothing.
   */
  private void updateWidgetState(Context context, String action) {
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, CurrentGMLevelWidget.class));
    for (int appWidgetId : appWidgetIds) {
      Log.i("CurrentGMLevelWidget", "appWidgetId = " + appWidgetId);
      appWidgetManager.updateAppWidget(appWidgetId, buildUpdate(context, appWidgetManager, appWidgetId));
    }
  }

  /**
   * Single-instance path, reached from onUpdate through updateAppWidget.
   */
  private void updateWidgetState(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
    Log.i("CurrentGMLevelWidget", "appWidgetId = " + appWidgetId);
    appWidgetManager.updateAppWidget(appWidgetId, buildUpdate(context, appWidgetManager, appWidgetId));
  }

  /**
   * Results that are not alert messages are ignored. Example: a K index of "4.67" rounds to 5,
   * falls in the 4-5 band and shows as "5". Unparseable text is logged, and the widget keeps its
   * earlier display.
   */
  private static void onPostExecute(SWPCDataLoader swpcDataLoader, RemoteViews views,
      AppWidgetManager appWidgetManager, int appWidgetId) {
    swpcDataLoader.LoadGeophysicalAlertMessage((key, result) -> {
      try {
        if (result instanceof GeophysicalAlertMessage) {
          int res = DataUtils.getIntRes(((GeophysicalAlertMessage)result).getkIndex());
          String text = res + "";
          int[] style = kIndexStyle(res);
          views.setTextColor(R.id.appwidget_text, style[0]);
          // Sets the background resource through the reflective setInt call, because RemoteViews
          // has no direct setter for it.
          views.setInt(R.id.appwidget_text, "setBackgroundResource", style[1]);
          views.setTextViewText(R.id.appwidget_text, text);
          // A second push is needed because the one in buildUpdate went out before this data
          // arrived.
          appWidgetManager.updateAppWidget(appWidgetId, views);
        }
      } catch (NumberFormatException nfe) {
        logE(nfe);
      }
    });
  }

  /**
   * The text colour and background of the band that the rounded K index falls in.
   */
  public static int[] kIndexStyle(int res) {
    // These defaults cover any value outside 0 to 9, such as a negative index: the first band's
    // text colour with the w_cgml_0 background, which no case selects.
    int textColor = Color.parseColor("#0b600b");
    int textBackground = R.drawable.w_cgml_0;
    switch (res) {
      case 0:
      case 1: {
        textColor = Color.parseColor("#0b600b");
        textBackground = R.drawable.w_cgml_1;
        break;
      }
      case 2:
      case 3: {
        textColor = Color.parseColor("#747416");
        textBackground = R.drawable.w_cgml_2;
        break;
      }
      case 4:
      case 5: {
        textColor = Color.parseColor("#b43c0d");
        textBackground = R.drawable.w_cgml_3;
        break;
      }
      case 6:
      case 7:
      case 8: {
        textColor = Color.parseColor("#780c0c");
        textBackground = R.drawable.w_cgml_4;
        break;
      }
      case 9: {
        textColor = Color.parseColor("#691269");
        textBackground = R.drawable.w_cgml_5;
        break;
      }
    }
    return new int[] { textColor, textBackground };
  }

  /**
   * Logs the message and stack trace under the main activity's tag.
   */
  private static void logE(Exception e) {
    Log.e("VerticalDesignMainActivity", e.getLocalizedMessage(), e);
  }
}
