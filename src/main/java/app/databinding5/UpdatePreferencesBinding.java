/*
 * Declares the view handles for the update preferences screen: a toolbar inside an app bar with a
 * title, a separator, a list, a loading indicator and an error view. It also holds the bindable
 * view model, whose setter a subclass supplies. inflate builds the layout through the data binding
 * library, which creates the concrete subclass. The subclass constructor hands the views it
 * located to the constructor here, and later calls to setViewModel decide which of the content,
 * the loading indicator and the error view are visible.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvoria.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class UpdatePreferencesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  /**
   * Source of the loading and error state read when visibilities are bound; when it is null the
   * subclass treats both as false.
   */
  @Bindable
  protected UpdatePreferencesViewModel mViewModel;

  protected UpdatePreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, APIErrorViewComponent errorView,
      DotLoadingIndicatorView loadingIndicator, Toolbar toolbar, RecyclerView recyclerView,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.errorView = errorView;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.separator = separator;
  }

  public abstract void setViewModel(@Nullable UpdatePreferencesViewModel viewModel);

  @NonNull
  public static UpdatePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the overload below lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatePreferencesBinding>inflateInternal(inflater, LayoutIds.updatePreferences, root, attachToRoot, component);
  }
}
