/*
 * Abstract data-binding holder for a section screen. Its view fields cover a toolbar, tab layout,
 * app bar, filter bar, header and footer layouts, a StatefulRecyclerView, and empty, error and
 * loading views. It also keeps four bindable values: a ZalbeTiaSectionVD section and three
 * ObservableBoolean flags for loading, empty and expanded, whose setters the subclass implements.
 * ZalbeTiaSectionBindingImpl builds it from the inflated tree and passes null for dividerView,
 * titleText and subtitleText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ZalbeTiaSectionBinding extends ViewDataBinding {
  /**
   * Holds the root view; ZalbeTiaSectionBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout pageLayout;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  /**
   * ZalbeTiaSectionBindingImpl passes null for this view, so it must be null-checked before use.
   */
  @Nullable
  public final View dividerView;

  @NonNull
  public final StatefulRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View shadowView;

  /**
   * Like subtitleText, this is null when built by ZalbeTiaSectionBindingImpl, so check it before
   * use.
   */
  @Nullable
  public final TextView titleText;

  @Nullable
  public final TextView subtitleText;

  /**
   * mSection, mExpanded, mEmpty and mLoading are written only by the subclass setters; this class
   * never reads them.
   */
  @Bindable
  protected ZalbeTiaSectionVD mSection;

  @Bindable
  protected ObservableBoolean mExpanded;

  @Bindable
  protected ObservableBoolean mEmpty;

  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * The argument order must match the positional casts in ZalbeTiaSectionBindingImpl. Several
   * arguments share a type, so a swap would still compile.
   */
  protected ZalbeTiaSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, RelativeLayout listLayout, LinearLayout headerLayout,
      EmptyView emptyView, LinearLayout footerLayout, APIErrorViewComponent errorView,
      Toolbar toolbar, RelativeLayout pageLayout, LinearLayout filterBar, AppBarLayout appBarLayout,
      DotLoadingIndicatorView loadingIndicator, View dividerView, StatefulRecyclerView recyclerView,
      TabLayout tabLayout, View shadowView, TextView titleText, TextView subtitleText) {
    // ZalbeTiaSectionBindingImpl passes 3 here, one local field slot for each observable flag
    // (loading, empty, expanded) that its onFieldChange handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.headerLayout = headerLayout;
    this.emptyView = emptyView;
    this.footerLayout = footerLayout;
    this.errorView = errorView;
    this.toolbar = toolbar;
    this.pageLayout = pageLayout;
    this.filterBar = filterBar;
    this.appBarLayout = appBarLayout;
    this.loadingIndicator = loadingIndicator;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.shadowView = shadowView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Only the three flag setters are declared here; setSection exists only on the subclass, so
   * callers holding this type set the section through setVariable.
   */
  public abstract void setLoading(@Nullable ObservableBoolean loading);

  public abstract void setEmpty(@Nullable ObservableBoolean empty);

  public abstract void setExpanded(@Nullable ObservableBoolean expanded);
}
