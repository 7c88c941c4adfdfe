/*
 * Declares typed references to every view of the profile layout and one bindable profile view
 * model. A concrete subclass fills the references from its mapped view array and implements
 * setViewModel. Inflation goes through ViewDataBinding.inflateInternal with
 * LayoutIds.globalProfile, and the result is cast to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.LayoutIds;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class GlobalProfileBinding extends ViewDataBinding {
  /**
   * The implementation hides this app bar (GONE) while the view model's loading flag is true and
   * shows it otherwise.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * The implementation shows this view only while the error flag is true, and it sets the
   * background from a colour resource on a full rebind.
   */
  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Two separate SwipeRefreshLayout references: the implementation fills this one from binding
   * slot 3 and swipeRefreshProfile from slot 19.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshProfile;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final View profileFocusView;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorView;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar loadingImageProfileProgress;

  @NonNull
  public final EmptyView profileEmptyView;

  /**
   * Stored by the implementation's setter, which also registers it for change tracking.
   */
  @Bindable
  protected GlobalProfileViewModel viewModel;

  /**
   * The argument order here must match the casts in the implementation's constructor, since each
   * view is taken from a fixed index of the mapped bindings array.
   */
  protected GlobalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout header, ConstraintLayout content,
      ConstraintLayout footer, Toolbar toolbar, ImageView icon, LinearLayout actionsLayout,
      ProgressBar progressBar, ConstraintLayout loadingContainer, NestedScrollView scrollView,
      EmptyView emptyView, APIErrorViewComponent errorView, ImageView avatar,
      LinearLayout detailsLayout, DotLoadingIndicatorView loadingIndicator, TextView titleText,
      TextView subtitleText, SwipeRefreshLayout refreshLayout,
      SwipeRefreshLayout swipeRefreshProfile, ConstraintLayout profileContainer,
      View profileFocusView, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorView,
      ProgressBar profileProgress, ImageView profileImage, ProgressBar loadingImageProfileProgress,
      EmptyView profileEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.header = header;
    this.content = content;
    this.footer = footer;
    this.toolbar = toolbar;
    this.icon = icon;
    this.actionsLayout = actionsLayout;
    this.progressBar = progressBar;
    this.loadingContainer = loadingContainer;
    this.scrollView = scrollView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.avatar = avatar;
    this.detailsLayout = detailsLayout;
    this.loadingIndicator = loadingIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.refreshLayout = refreshLayout;
    this.swipeRefreshProfile = swipeRefreshProfile;
    this.profileContainer = profileContainer;
    this.profileFocusView = profileFocusView;
    this.coordinatorView = coordinatorView;
    this.profileProgress = profileProgress;
    this.profileImage = profileImage;
    this.loadingImageProfileProgress = loadingImageProfileProgress;
    this.profileEmptyView = profileEmptyView;
  }

  /**
   * Passing null makes the loading and error flags read as false, which shows the app bar and
   * hides the error view.
   */
  public abstract void setViewModel(@Nullable GlobalProfileViewModel viewModel);

  @NonNull
  public static GlobalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout id inflates to a GlobalProfileBinding subclass.
    return (GlobalProfileBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.globalProfile,
        root, attachToRoot, component);
  }
}
