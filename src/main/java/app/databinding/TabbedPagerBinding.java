/*
 * View binding for a tabbed pager layout whose `RelativeLayout` root holds an app bar, a tab
 * strip, a toolbar and a `ViewPager`. `inflateWithGroup` inflates the layout into a required
 * parent and hands the inflated root to `bind`. `bind` casts the root first, then finds the four
 * children in order. If any child is missing, it throws with that view's resource name. `root` and
 * `rootLayout` hold the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding for LargeResourceIds.tabbed_pager.
 */
@Instrumented
public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as `root`, published so callers can reach the root layout without `getRoot`.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The pager found under `pagerViewPager`. Tabs and pager are separate views here and are not
   * linked by this binding.
   */
  @NonNull
  public final ViewPager pager;

  private TabbedPagerBinding(@NonNull final RelativeLayout root,
      @NonNull final RelativeLayout rootLayout, @NonNull final AppBarLayout appBar,
      @NonNull final TabLayout tabs, @NonNull final MaterialToolbar toolbar,
      @NonNull final ViewPager pager) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabbedPagerBinding inflateWithGroup(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, then attaches it by
    // hand when asked. Unlike the other bindings, there is no overload without a parent, and
    // `parent` is declared non-null.
    View root = inflater.inflate(LargeResourceIds.tabbed_pager, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedPagerBinding bind(@NonNull final View rootView) {
    // The cast runs before any lookup, so a root of another type throws `ClassCastException`
    // before missing children are checked.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    int id;
    missingId: {
      // Order of lookups: app bar, tabs, toolbar, pager. `id` holds the current ID when a lookup
      // returns null; for example, a missing toolbar reports `pagerToolbar` even though the app
      // bar and tabs were found.
      id = ViewIds.pagerAppBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.pagerTabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.pagerToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.pagerViewPager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // `rootView` is passed both as the private root and as the public `rootLayout`.
      return new TabbedPagerBinding((RelativeLayout) rootView, rootLayout, appBar, tabs, toolbar,
          pager);
    }
    // Converts the failed ID to its resource name for the exception text; a number with no
    // resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
