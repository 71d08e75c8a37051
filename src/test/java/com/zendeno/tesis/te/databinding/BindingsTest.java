/*
 * Checks the generated view bindings against their layouts. Inflating each one must fill every
 * public view field. Binding a root that lacks a required view must throw an exception naming that
 * view's id.
 */
package com.zendeno.tesis.te.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  /**
   * All bindings inflate through the application's inflater, with no parent.
   */
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  @Test
  public void eachBindingInflatesItsLayoutWithEveryViewSet() throws Exception {
    ViewBinding[] bindings = {
        CurrentFlOnlineWidgetBinding.inflate(inflater),
        CurrentGmlevelWidgetBinding.inflate(inflater),
        CurrentGmlevelWidgetConfigureBinding.inflate(inflater),
        DailyWidgetBinding.inflate(inflater),
        Fc27gmWidgetBinding.inflate(inflater),
        Fc3gmWidgetBinding.inflate(inflater),
        VerticalDesignActivityMainBinding.inflate(inflater),
    };
    for (ViewBinding binding : bindings) {
      // The public fields of a binding are its view references, and the message names the first
      // one that is null.
      for (Field field : binding.getClass().getFields()) {
        assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
      }
    }
  }

  @Test
  public void bindNamesTheFirstMissingView() {
    try {
      // An empty RelativeLayout has none of the widget's views, and appwidget_text is the first to
      // be looked up.
      CurrentGmlevelWidgetBinding.bind(new RelativeLayout(RuntimeEnvironment.getApplication()));
      // Reached only if bind accepted the empty root.
      fail();
    } catch (NullPointerException e) {
      assertEquals("Missing required view with ID: com.zendeno.tesis.te:id/appwidget_text", e.getMessage());
    }
  }
}
