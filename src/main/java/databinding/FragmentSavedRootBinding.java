/*
 * Gives typed access to the saved screen's views. inflateWithGroup inflates the layout and passes
 * the root to bind, which finds the app bar, toolbar, tabs and pager by id. bind returns a
 * binding, or throws naming the first view it could not find. The root LinearLayout is exposed
 * both through getRoot and as rootLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the saved screen (saved_root): the app bar with its toolbar (holding the sort item)
 * and tabs, and the pager of saved cars and saved searches.
 */
public final class FragmentSavedRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; it is set from it in the constructor rather than looked
   * up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout savedCenterAppBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager pager;

  private FragmentSavedRootBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout savedCenterAppBarLayout, @NonNull Toolbar toolbar,
      @NonNull TabLayout tabs, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.savedCenterAppBarLayout = savedCenterAppBarLayout;
    this.toolbar = toolbar;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedRootBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are generated. Attachment happens below, only
    // when requested and when the parent is non-null.
    View root = inflater.inflate(R.layout.saved_root, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedRootBinding bind(@NonNull View rootView) {
    int id = R.id.savedCenterAppBarLayout;
    AppBarLayout savedCenterAppBarLayout = rootView.findViewById(id);
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    TabLayout tabs = rootView.findViewById(R.id.tabs);
    ViewPager pager = rootView.findViewById(R.id.pager);
    if (savedCenterAppBarLayout != null && toolbar != null && tabs != null && pager != null) {
      return new FragmentSavedRootBinding((LinearLayout) rootView, savedCenterAppBarLayout,
          toolbar, tabs, pager);
    }
    if (savedCenterAppBarLayout != null) {
      // If the app bar was found, the first absent of toolbar, tabs and pager is reported, in that
      // order. Otherwise the app bar's id from the first assignment stays.
      id = toolbar == null ? R.id.toolbar : tabs == null ? R.id.tabs : R.id.pager;
    }
    throw new NullPointerException("Missing required view in saved_root: "
        + rootView.getResources().getResourceName(id));
  }
}
