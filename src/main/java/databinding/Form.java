/*
 * Holds the five child views of the form layout. inflate inflates it without attaching, adds the
 * root to the parent only when asked to and a parent exists, and passes the root to bind, which
 * looks up each view and stops at the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of the tab list section (form): title, the tab bar in its container, the pager of the
 * tab pages and the divider.
 */
public final class Form implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as a plain View, so no cast is needed and the layout may use any view type for the
   * divider.
   */
  @NonNull
  public final View divider;

  private Form(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull FrameLayout tabLayoutContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Form inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Form bind(@NonNull View rootView) {
    // The order fixes the casts in the constructor call below: the tab layout is at 2, the pager
    // at 3 and the divider at 4, which is left uncast.
    int[] ids = {R.id.titleText, R.id.tabLayoutContainer, R.id.tabLayout, R.id.viewPager,
        R.id.divider};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        // The message names the first id that is missing; for example, a layout lacking both
        // tabLayout and viewPager reports only tabLayout.
        throw new NullPointerException("Missing required view in form: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root must be a LinearLayout or the cast throws.
    return new Form((LinearLayout) rootView, (TextView) views[0], (FrameLayout) views[1],
        (TabLayout) views[2], (ViewPager2) views[3], views[4]);
  }
}
