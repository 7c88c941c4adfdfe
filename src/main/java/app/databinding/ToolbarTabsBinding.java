/*
 * Holds the views of the toolbar-with-tabs layout for view binding. bind looks up six required
 * children by id in a fixed order and returns a binding only if all are found. Otherwise it throws
 * with the resource name of the first one missing. Both inflate methods inflate the layout and
 * pass its root to bind. Four getters hand back existing fields under second names, so a caller
 * gets the same objects either way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ToolbarTabsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private ToolbarTabsBinding(@NonNull RelativeLayout root, @NonNull MaterialCardView cardView,
      @NonNull DotLoadingIndicatorView loadingIndicator, @NonNull AppBarLayout appBar,
      @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
    this.root = root;
    this.cardView = cardView;
    this.loadingIndicator = loadingIndicator;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /** The views under the names the buying module's photo gallery reads them by. */
  @NonNull
  public RecyclerView getGalleryRecyclerView() {
    return recyclerView;
  }

  @NonNull
  public DotLoadingIndicatorView getGalleryMediaProgress() {
    return loadingIndicator;
  }

  @NonNull
  public TabLayout getSegmentedLikeiOSTabLayout() {
    return tabLayout;
  }

  @NonNull
  public MaterialCardView getContainerTabLayout() {
    return cardView;
  }

  @NonNull
  public static ToolbarTabsBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id being
    // searched. The single throw after the block therefore names the first absent view in lookup
    // order.
    missingId: {
      id = ViewIds.cardView;
      // findChildViewById searches the children of view and their subtrees, so view must be the
      // inflated layout root.
      MaterialCardView cardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.loadingIndicator;
      DotLoadingIndicatorView loadingIndicator = (DotLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ViewIds.appBar;
      AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, or it throws ClassCastException.
      return new ToolbarTabsBinding((RelativeLayout) view, cardView, loadingIndicator, appBar,
          toolbar, recyclerView, tabLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is not known.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // parent.
    return inflateWithGroup(inflater, null, false);
  }

  @NonNull
  public static ToolbarTabsBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToGroup) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout root
    // rather than the group. When attachToGroup is true, group must be non-null.
    View view = inflater.inflate(LargeResourceIds.toolbarTabs, group, false);
    if (attachToGroup) {
      group.addView(view);
    }
    return bind(view);
  }
}
