/*
 * Holds typed references to the views of the current_gmlevel_widget layout. inflate builds the
 * layout unattached, adds it to the parent only on request, and passes the root to bind. bind
 * requires one text view by id and reuses the root as widgetLayout.
 */
package com.zendeno.tesis.te.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.tesis.te.R;

@SuppressWarnings("all")
public final class CurrentGmlevelWidgetBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView appwidgetText;

  public final RelativeLayout widgetLayout;

  /**
   * Called only from bind once the text view is found, so neither field is null.
   */
  private CurrentGmlevelWidgetBinding(RelativeLayout rootView, TextView appwidgetText,
      RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
    this.widgetLayout = widgetLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CurrentGmlevelWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CurrentGmlevelWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false the call returns the layout's own root rather than the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.current_gmlevel_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CurrentGmlevelWidgetBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appwidget_text;
      TextView appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout widgetLayout = (RelativeLayout) rootView;

      return new CurrentGmlevelWidgetBinding((RelativeLayout) rootView, appwidgetText, widgetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
