/*
 * Opens the main screen on the sample data with different tab_index extras. It checks what was
 * loaded and how far the scroll view moved. open builds the activity and blocks until all three
 * charts and the K text are filled, so every assertion sees the final state.
 */
package com.zendeno.tesis.te;

import static com.zendeno.tesis.te.Loading.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.zendeno.tesis.te.databinding.VerticalDesignActivityMainBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerticalDesignMainActivityTest {

  @Before
  public void useSample() {
    // Runs before each test, because the activity's loader reads the swpc.url property.
    Loading.useData(Loading.SAMPLE);
  }

  private VerticalDesignActivityMainBinding open(Intent intent) throws Exception {
    VerticalDesignMainActivity activity = Robolectric.buildActivity(VerticalDesignMainActivity.class, intent).setup().get();
    VerticalDesignActivityMainBinding binding = VerticalDesignActivityMainBinding.bind(
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    // The scroll post runs within this wait, since waitFor idles the main looper.
    waitFor(() -> binding.barChart3.getData() != null && binding.xchart.getData() != null
        && binding.barChart27.getData() != null && !binding.kIndexText.getText().toString().equals("-"));
    return binding;
  }

  /**
   * tab_index carries the same values the widgets send.
   */
  private static Intent tab(int tabIndex) {
    return new Intent(RuntimeEnvironment.getApplication(), VerticalDesignMainActivity.class).putExtra("tab_index", tabIndex);
  }

  @Test
  public void opensOnFlaresWithTheLoadedData() throws Exception {
    VerticalDesignActivityMainBinding binding = open(tab(1));

    // The sample's K index, after rounding half up.
    assertEquals("5", binding.kIndexText.getText().toString());
    // 24 bars are eight 3-hour intervals for each of three days, and 27 is one bar per forecast
    // day.
    assertEquals(24, binding.barChart3.getData().getEntryCount());
    assertEquals(2, binding.xchart.getData().getDataSetCount());
    assertEquals(27, binding.barChart27.getData().getEntryCount());
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fc), binding.barChart27.getDescription().getText());
    // A top of 0 would make the next assertion pass without any scroll.
    assertTrue(binding.xchart.getTop() > 0);
    assertEquals(binding.xchart.getTop(), binding.nestedScrollView.getScrollY());
  }

  @Test
  public void scrollsToForecastAndStaysAtTopOtherwise() throws Exception {
    VerticalDesignActivityMainBinding forecast = open(tab(3));
    assertEquals(forecast.barChart27.getTop(), forecast.nestedScrollView.getScrollY());

    // Tab 2 has no section, and an intent without the extra reads as -1, so neither case scrolls.
    assertEquals(0, open(tab(2)).nestedScrollView.getScrollY());
    assertEquals(0, open(new Intent()).nestedScrollView.getScrollY());
  }
}
