// Stand-in for Material Components' CollapsingToolbarLayout (not on Maven Central): a plain FrameLayout so that layouts inflate it.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
  public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
