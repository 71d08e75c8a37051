// Stand-in for androidx.viewbinding (not on Maven Central): the lookup the generated bindings use.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
  private ViewBindings() {
  }

  /** The view with the given id in rootView's tree, or null when there is none. */
  public static <T extends View> T findChildViewById(View rootView, int id) {
    return rootView.findViewById(id);
  }
}
