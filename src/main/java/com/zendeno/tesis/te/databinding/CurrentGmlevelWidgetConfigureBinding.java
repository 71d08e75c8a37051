/*
 * Holds typed references to the views of the current_gmlevel_widget_configure layout. inflate
 * builds it unattached, attaches it only on request and hands the root to bind. bind needs the
 * button and then the edit text; whichever is missing first is named in the NullPointerException,
 * so if both are absent only the button's id is reported.
 */
package com.zendeno.tesis.te.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.tesis.te.R;

@SuppressWarnings("all")
public final class CurrentGmlevelWidgetConfigureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button addButton;

  public final EditText appwidgetText;

  /**
   * Only bind calls this, with both views already checked for null.
   */
  private CurrentGmlevelWidgetConfigureBinding(LinearLayout rootView, Button addButton,
      EditText appwidgetText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.appwidgetText = appwidgetText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CurrentGmlevelWidgetConfigureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CurrentGmlevelWidgetConfigureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.current_gmlevel_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CurrentGmlevelWidgetConfigureBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.appwidget_text;
      EditText appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      // The root is kept only for getRoot and must be a LinearLayout for this cast to succeed.
      return new CurrentGmlevelWidgetConfigureBinding((LinearLayout) rootView, addButton,
          appwidgetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
