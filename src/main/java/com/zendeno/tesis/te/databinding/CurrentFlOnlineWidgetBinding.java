/*
 * Holds typed references to the views of the current_fl_online_widget layout. Both inflate
 * overloads inflate the layout unattached, add it to the parent only when asked, and pass the new
 * root to bind. bind finds the button and then the image by id, reuses the root itself as
 * widgetLayout, and reports the first id it cannot find in a NullPointerException.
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
public final class CurrentFlOnlineWidgetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageButton appwidgetButton;

  public final ImageView chart1;

  public final FrameLayout widgetLayout;

  /**
   * Only bind calls this, after every looked-up view has been found, so no field is null.
   */
  private CurrentFlOnlineWidgetBinding(FrameLayout rootView, ImageButton appwidgetButton,
      ImageView chart1, FrameLayout widgetLayout) {
    this.rootView = rootView;
    this.appwidgetButton = appwidgetButton;
    this.chart1 = chart1;
    this.widgetLayout = widgetLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CurrentFlOnlineWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CurrentFlOnlineWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind expects; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.current_fl_online_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CurrentFlOnlineWidgetBinding bind(View rootView) {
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

      // The root must be a FrameLayout, or this cast throws before any binding exists.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      return new CurrentFlOnlineWidgetBinding((FrameLayout) rootView, appwidgetButton, chart1,
          widgetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
