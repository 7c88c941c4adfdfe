/*
 * Holds typed references to the views of the sort editorial layout: a main set and a sort-by set,
 * each with an app bar, a toolbar, a list, and loading, error and empty views, plus a background
 * and a top view. inflate builds the layout from LayoutIds.sortEditorial, adds it to parent only
 * when asked, and passes it to bind. bind looks up each view once and stores whatever it finds.
 * Missing ids are not reported; the matching field is null, so callers have to check a field
 * before using it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of the sort_editorial layout: its root and the views callers reach by id.
 */
public final class SortEditorialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Unlike rootView, none of the view fields is marked NonNull: each one holds null when bind
   * found no view with its id.
   */
  public final AppBarLayout appBarLayout;

  public final Toolbar toolbar;

  public final RecyclerView recyclerView;

  public final View loadingView;

  public final APIErrorViewComponent errorView;

  public final View emptyView;

  public final View background;

  public final AppBarLayout sortByAppBar;

  public final Toolbar sortByToolbar;

  public final RecyclerView sortByRecycler;

  public final ProgressBar sortProgressBar;

  public final APIErrorViewComponent sortErrorView;

  public final View sortEmptyView;

  public final View topView;

  private SortEditorialBinding(@NonNull View rootView, AppBarLayout appBarLayout, Toolbar toolbar, RecyclerView recyclerView, View loadingView, APIErrorViewComponent errorView, View emptyView, View background, AppBarLayout sortByAppBar, Toolbar sortByToolbar, RecyclerView sortByRecycler, ProgressBar sortProgressBar, APIErrorViewComponent sortErrorView, View sortEmptyView, View topView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.errorView = errorView;
    this.emptyView = emptyView;
    this.background = background;
    this.sortByAppBar = sortByAppBar;
    this.sortByToolbar = sortByToolbar;
    this.sortByRecycler = sortByRecycler;
    this.sortProgressBar = sortProgressBar;
    this.sortErrorView = sortErrorView;
    this.sortEmptyView = sortEmptyView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SortEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's top-level layout params have no container to come from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortEditorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets parent, if not null, generate the root's layout params;
    // attaching happens below.
    View root = inflater.inflate(LayoutIds.sortEditorial, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortEditorialBinding bind(@NonNull View rootView) {
    // Each lookup searches under rootView and yields null for an absent id. Nothing is checked, so
    // a missing view shows up later as a null field rather than as an error here.
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, ViewResources.appBarLayout);
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, ViewResources.toolbar);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, ViewResources.recyclerView);
    View loadingView = ViewBindings.findChildViewById(rootView, ViewResources.loadingView);
    APIErrorViewComponent errorView = ViewBindings.findChildViewById(rootView, ViewResources.errorView);
    View emptyView = ViewBindings.findChildViewById(rootView, ViewResources.emptyView);
    View background = ViewBindings.findChildViewById(rootView, ViewResources.background);
    AppBarLayout sortByAppBar = ViewBindings.findChildViewById(rootView, ViewResources.sortByAppBar);
    Toolbar sortByToolbar = ViewBindings.findChildViewById(rootView, ViewResources.sortByToolbar);
    RecyclerView sortByRecycler = ViewBindings.findChildViewById(rootView, ViewResources.sortByRecycler);
    ProgressBar sortProgressBar = ViewBindings.findChildViewById(rootView, ViewResources.sortProgressBar);
    APIErrorViewComponent sortErrorView = ViewBindings.findChildViewById(rootView, ViewResources.sortErrorView);
    View sortEmptyView = ViewBindings.findChildViewById(rootView, ViewResources.sortEmptyView);
    // topView's id comes from app.R rather than from ViewResources, unlike every other lookup in
    // this method.
    View topView = ViewBindings.findChildViewById(rootView, app.R.id.topView);
    // rootView is kept as a plain View, so the root is not cast and any view type is accepted.
    return new SortEditorialBinding(rootView, appBarLayout, toolbar, recyclerView, loadingView, errorView, emptyView, background, sortByAppBar, sortByToolbar, sortByRecycler, sortProgressBar, sortErrorView, sortEmptyView, topView);
  }
}
