/*
 * Defines the abstract binding for the account page layout. It holds final references to the
 * page's views, which a subclass constructor fills once, and three protected @Bindable fields.
 * inflate goes through ViewDataBinding.inflateInternal, where the data binding library creates the
 * concrete binding for the layout id, and that binding must also implement setAccountState.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.jalvoria.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base binding for layout LayoutIds.myAccountPage. It holds the layout's views and three bindable variables; a
 * setter is declared here only for mAccountState.
 */
@Instrumented
public abstract class MyAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView mScrollContent;

  @NonNull
  public final TextView mTitleText;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final LinearLayout mHeaderContainer;

  @NonNull
  public final APIErrorViewComponent mErrorView;

  @NonNull
  public final ComposeView mComposeContent;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final DotLoadingIndicatorView mLoadingIndicator;

  @NonNull
  public final LinearLayout mBodyContainer;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  @NonNull
  public final NestedScrollView mScrollContainer;

  @Bindable
  protected ObservableBoolean mIsLoading;

  @Bindable
  protected ObservableBoolean mIsRefreshing;

  @Bindable
  protected MyAccountFragment.AccountItemsClickHandler mAccountState;

  /**
   * Two NestedScrollView and two LinearLayout parameters share a type. Swapping either pair would
   * still compile but would bind the wrong view, so the order must match the subclass casts.
   */
  protected MyAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollContent, TextView titleText, AppBarLayout appBar,
      LinearLayout headerContainer, APIErrorViewComponent errorView, ComposeView composeContent,
      Toolbar toolbar, DotLoadingIndicatorView loadingIndicator, LinearLayout bodyContainer,
      SwipeRefreshLayout swipeRefresh, NestedScrollView scrollContainer) {
    // _localFieldCount reserves the observable slots that the subclass uses with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.mScrollContent = scrollContent;
    this.mTitleText = titleText;
    this.mAppBar = appBar;
    this.mHeaderContainer = headerContainer;
    this.mErrorView = errorView;
    this.mComposeContent = composeContent;
    this.mToolbar = toolbar;
    this.mLoadingIndicator = loadingIndicator;
    this.mBodyContainer = bodyContainer;
    this.mSwipeRefresh = swipeRefresh;
    this.mScrollContainer = scrollContainer;
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the three-argument overload above still funnels every call here.
   */
  @Deprecated
  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates LayoutIds.myAccountPage. With attachToParent true, the inflated view is added to parent.
    return ViewDataBinding.<MyAccountFragmentBinding>inflateInternal(inflater, LayoutIds.myAccountPage, parent, attachToParent, component);
  }

  public abstract void setAccountState(@Nullable MyAccountFragment.AccountItemsClickHandler accountState);
}
