/*
 * View-binding holder for a list screen whose RelativeLayout root contains a loading indicator,
 * empty view, error view, toolbar, divider, StatefulRecyclerView and FrameLayout container.
 * inflate builds the tree and passes it to bind. bind resolves the seven children in a fixed order
 * and stops at the first one that is absent, throwing with its resource name. The root is exposed
 * both through getRoot and as contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final StatefulRecyclerView recyclerView;

  @NonNull
  public final FrameLayout containerLayout;

  private ListScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull DotLoadingIndicatorView loadingIndicator,
      @NonNull EmptyView emptyView, @NonNull APIErrorViewComponent errorView,
      @NonNull Toolbar toolbar, @NonNull View dividerView,
      @NonNull StatefulRecyclerView recyclerView, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingIndicator = loadingIndicator;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.toolbar = toolbar;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The view joins the parent below when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(LargeResourceIds.LIST_SCREEN, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any child lookup.
      RelativeLayout contentLayout = (RelativeLayout) rootView;
      // Lookups run in this order and id holds the one just tried. For example, if the toolbar is
      // missing, the block exits after the fourth lookup and the exception names list_toolbar,
      // even if later views are missing too.
      id = ViewIds.dot_loading_indicator;
      DotLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ViewIds.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.api_error_view;
      APIErrorViewComponent errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.list_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.divider_view;
      // Typed as plain View, so any view class with this id is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.list_recycler_view;
      StatefulRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth, not only as direct children.
      id = ViewIds.content_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ListScreenBinding((RelativeLayout) rootView, contentLayout, loadingIndicator,
          emptyView, errorView, toolbar, dividerView, recyclerView, containerLayout);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
