/*
 * Declares the abstract binding for the seller profile details screen, which has a toolbar, a
 * RecyclerView list and a dot loading indicator, plus a bindable SellerProfileDetailsViewModel.
 * The inflate overloads hand off to ViewDataBinding.inflateInternal, which returns the concrete
 * subclass that implements setViewModel and evaluates the layout's expressions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LargeResourceIds;

import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel.SellerProfileDetailsViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SellerProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned through the subclass's setViewModel and may be null.
   */
  @Bindable
  protected SellerProfileDetailsViewModel viewModel;

  /**
   * Concrete subclasses pass views in this order: loading indicator, list, toolbar.
   */
  protected SellerProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotLoadingIndicatorView loadingIndicator, RecyclerView itemsList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.itemsList = itemsList;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model and schedule a rebind so expressions using it are
   * re-evaluated.
   */
  public abstract void setViewModel(@Nullable SellerProfileDetailsViewModel viewModel);

  @NonNull
  public static SellerProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the seller profile details layout, attaching to parent only when attachToParent is
    // true.
    return ViewDataBinding.<SellerProfileDetailsBinding>inflateInternal(inflater, LargeResourceIds.sellerProfileDetails, parent, attachToParent, component);
  }
}
