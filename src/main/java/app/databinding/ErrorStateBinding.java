/*
 * Holds typed references to the views of the activity_error_state layout, so callers reach them as
 * fields instead of looking each one up by id. A subclass passes the views in through the
 * protected constructor, and each is stored once in a final field, so a binding never points at a
 * different view later. bind(View) supplies the default DataBindingComponent and forwards to the
 * two-argument overload. That overload asks ViewDataBinding to bind the given root against the
 * LargeResourceIds.activity_error_state id and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LargeResourceIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ErrorStateBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final DotLoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters arrive in the order container, backButton, emptyView, errorView, recyclerView,
   * titleView, loadingView, which differs from the order the fields are declared in. A subclass
   * must pass its views in this parameter order.
   */
  protected ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageButton backButton, EmptyView emptyView,
      APIErrorViewComponent errorView, RecyclerView recyclerView, TextView titleView,
      DotLoadingIndicatorView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorStateBinding) ViewDataBinding.bind(component, view, LargeResourceIds.activity_error_state);
  }
}
