/*
 * Declares the abstract binding for a scrollable detail screen: a toolbar and divider above a
 * FrameLayout container holding a ScrollView, a content LinearLayout, a title, an action button
 * and a dot loading indicator. It has no bindable variables. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, which builds the concrete binding, and DetailBindingImpl fills
 * every field through this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LargeResourceIds;

import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ScrollableDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * In DetailBindingImpl this is slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * Concrete bindings must pass views in this order, which DetailBindingImpl follows when it casts
   * its slot array.
   */
  protected ScrollableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View divider, Button actionButton, LinearLayout contentLayout,
      TextView titleText, ConstraintLayout headerLayout, ScrollView scrollView,
      DotLoadingIndicatorView loadingIndicator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ScrollableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the scrollable detail layout and returns the generated binding for it; parent may
    // be null when not attaching.
    return ViewDataBinding.<ScrollableDetailBinding>inflateInternal(inflater, LargeResourceIds.scrollableDetail, parent, attachToParent, component);
  }
}
