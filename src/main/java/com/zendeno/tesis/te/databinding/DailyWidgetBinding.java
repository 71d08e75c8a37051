/*
 * Holds typed references to the views of the daily_widget layout: a button, an image and the root
 * frame. inflate builds the layout without attaching it, adds it to the parent only when asked and
 * passes the root to bind. bind looks up the button before the image and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.zendeno.tesis.te.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.tesis.te.R;

@SuppressWarnings("all")
public final class DailyWidgetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageButton appwidgetButton;

  public final ImageView chart1;

  public final FrameLayout widgetLayout;

  /**
   * Reached only through bind, so every field is non-null; widgetLayout and rootView are the same
   * object.
   */
  private DailyWidgetBinding(FrameLayout rootView, ImageButton appwidgetButton, ImageView chart1,
      FrameLayout widgetLayout) {
    this.rootView = rootView;
    this.appwidgetButton = appwidgetButton;
    this.chart1 = chart1;
    this.widgetLayout = widgetLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DailyWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DailyWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.daily_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DailyWidgetBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appwidget_button;
      ImageButton appwidgetButton = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetButton == null) {
        break missingId;
      }

      id = R.id.chart1;
      ImageView chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout and used for both fields, so a different root type throws
      // here.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      return new DailyWidgetBinding((FrameLayout) rootView, appwidgetButton, chart1, widgetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
