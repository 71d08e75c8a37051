/*
 * Holds typed references to the twelve views of the vertical_design_activity_main layout below its
 * CoordinatorLayout root, among them an AdView, app bar and toolbar parts, bar and line charts, a
 * text view and a scroll view. inflate builds the layout unattached, adds it to the parent only on
 * request and passes the root to bind. bind looks up each view by id in a fixed order and stops at
 * the first one that is absent, so that id alone is named in the NullPointerException even if
 * others are missing too.
 */
package com.zendeno.tesis.te.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.tesis.te.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

@SuppressWarnings("all")
public final class VerticalDesignActivityMainBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AdView adView;

  public final AppBarLayout appbarLayout;

  public final BarChart barChart;

  public final BarChart barChart27;

  public final BarChart barChart3;

  public final LineChart chart;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final LineChart historyChart;

  public final TextView kIndexText;

  public final Toolbar mainToolbar;

  public final NestedScrollView nestedScrollView;

  public final LineChart xchart;

  /**
   * Only bind calls this, with every argument already checked, so none of the public fields is
   * null.
   */
  private VerticalDesignActivityMainBinding(CoordinatorLayout rootView, AdView adView,
      AppBarLayout appbarLayout, BarChart barChart, BarChart barChart27, BarChart barChart3,
      LineChart chart, CollapsingToolbarLayout collapsingToolbar, LineChart historyChart,
      TextView kIndexText, Toolbar mainToolbar, NestedScrollView nestedScrollView,
      LineChart xchart) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbarLayout = appbarLayout;
    this.barChart = barChart;
    this.barChart27 = barChart27;
    this.barChart3 = barChart3;
    this.chart = chart;
    this.collapsingToolbar = collapsingToolbar;
    this.historyChart = historyChart;
    this.kIndexText = kIndexText;
    this.mainToolbar = mainToolbar;
    this.nestedScrollView = nestedScrollView;
    this.xchart = xchart;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static VerticalDesignActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VerticalDesignActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout, which bind casts; with attachToParent true
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.vertical_design_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerticalDesignActivityMainBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order starting here; moving one changes which id is reported when
      // several are missing.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Three separate BarChart ids are fetched; swapping ids between these three steps would bind
      // the charts to the wrong fields without any error, since the types match.
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bar_chart_27;
      BarChart barChart27 = ViewBindings.findChildViewById(rootView, id);
      if (barChart27 == null) {
        break missingId;
      }

      id = R.id.bar_chart_3;
      BarChart barChart3 = ViewBindings.findChildViewById(rootView, id);
      if (barChart3 == null) {
        break missingId;
      }

      // chart, historyChart and xchart are all LineChart views, so only the id used in each lookup
      // decides which chart lands in which field.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.history_chart;
      LineChart historyChart = ViewBindings.findChildViewById(rootView, id);
      if (historyChart == null) {
        break missingId;
      }

      id = R.id.kIndexText;
      TextView kIndexText = ViewBindings.findChildViewById(rootView, id);
      if (kIndexText == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.xchart;
      LineChart xchart = ViewBindings.findChildViewById(rootView, id);
      if (xchart == null) {
        break missingId;
      }

      // The root itself is not looked up; it must be a CoordinatorLayout or this cast throws
      // ClassCastException.
      return new VerticalDesignActivityMainBinding((CoordinatorLayout) rootView, adView,
          appbarLayout, barChart, barChart27, barChart3, chart, collapsingToolbar, historyChart,
          kIndexText, mainToolbar, nestedScrollView, xchart);
    }
    // getResourceName expands the int id of the first missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
