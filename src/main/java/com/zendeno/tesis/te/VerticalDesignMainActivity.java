/*
 * Shows the latest K index and three charts on one scrolling screen. onCreate inflates the layout,
 * hands load and logE to SWPCDataLoader, then scrolls to the section picked by the intent's
 * tab_index. Each callback in load checks the result's type and ignores anything else, so that
 * view keeps what the layout gave it.
 */
package com.zendeno.tesis.te;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.zendeno.tesis.te.charts.ChartBuilder;
import com.zendeno.tesis.te.databinding.VerticalDesignActivityMainBinding;
import com.zendeno.tesis.te.utils.DataUtils;
import com.zendeno.tesis.te.widget.CurrentGMLevelWidget;

import java.util.List;

import org.zendeno.swpc_connect.SWPCDataLoader;
import org.zendeno.swpc_connect.model.DailyGeomagneticData;
import org.zendeno.swpc_connect.model.Forecast27DGMMessage;
import org.zendeno.swpc_connect.model.GeophysicalAlertMessage;

/**
 * The main screen: the current K index and the charts of the widgets, scrolled to the section of
 * the widget that opened it.
 */
public class VerticalDesignMainActivity extends Activity {

  private VerticalDesignActivityMainBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // load's callbacks write into binding, so it is set before the loader is asked for.
    binding = VerticalDesignActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.mainToolbar.setTitle(R.string.app_name);
    SWPCDataLoader.getInstance(this, this::load, VerticalDesignMainActivity::logE);

    // The widgets pass 0 for the K index, 1 for the flares chart and 3 for the 27-day forecast.
    int tabIndex = getIntent().getIntExtra("tab_index", -1);
    // Any other value, such as 2 or the -1 used when the extra is absent, picks no section, and
    // the screen stays at the top.
    View section = tabIndex == 0 ? binding.kIndexText : tabIndex == 1 ? binding.xchart
        : tabIndex == 3 ? binding.barChart27 : null;
    if (section != null) {
      // Posted so the scroll runs after the first layout pass, because in onCreate
      // section.getTop() is still 0.
      binding.nestedScrollView.post(() -> binding.nestedScrollView.scrollTo(0, section.getTop()));
    }
  }

  private void load(SWPCDataLoader loader) {
    ChartBuilder chartBuilder = ChartBuilder.getInstance(this);
    loader.LoadGeophysicalAlertMessage((key, result) -> {
      if (result instanceof GeophysicalAlertMessage) {
        try {
          // getIntRes rounds half up, so 4.67 shows as 5. Text that is no number throws, and the
          // view keeps its placeholder.
          int res = DataUtils.getIntRes(((GeophysicalAlertMessage) result).getkIndex());
          // style[0] is a text colour and style[1] a background resource, the same pair the
          // current-level widget uses.
          int[] style = CurrentGMLevelWidget.kIndexStyle(res);
          binding.kIndexText.setText(res + "");
          binding.kIndexText.setTextColor(style[0]);
          binding.kIndexText.setBackgroundResource(style[1]);
        } catch (NumberFormatException nfe) {
          logE(nfe);
        }
      }
    });
    loader.LoadDailyGeomagneticData((key, result) -> {
      if (result instanceof DailyGeomagneticData) {
        chartBuilder.build3DaysBarChart((DailyGeomagneticData) result, binding.barChart3,
            getString(R.string.ms_online));
      }
    });
    loader.LoadXRays1DayPrimaryData((key, result) -> {
      if (result instanceof List) {
        // Read at each load, off by default, so a changed setting shows at the next flux load.
        boolean fillChart = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("fill_line_charts", false);
        chartBuilder.buildSolarFlaresChart((List) result, binding.xchart,
            getString(R.string.flares_online), fillChart);
      }
    });
    loader.LoadForecast27DGMMessage((key, result) -> {
      if (result instanceof Forecast27DGMMessage) {
        chartBuilder.build27DaysForecastBarChart((Forecast27DGMMessage) result, binding.barChart27,
            getString(R.string.fc));
      }
    });
  }

  private static void logE(Exception e) {
    // WidgetsTest finds logged errors by this tag.
    Log.e("VerticalDesignMainActivity", e.getLocalizedMessage(), e);
  }
}
