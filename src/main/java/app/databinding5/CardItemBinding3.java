/*
 * Declares the abstract binding for the valuation widget item layout. A subclass constructor fills
 * its public final view references exactly once. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the data binding library builds the concrete binding for
 * the layout id there.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvoria.LayoutIds;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base binding for layout LayoutIds.valuationWidgetItem. It exposes the layout's views as final fields, which
 * subclasses supply through the constructor.
 */
@Instrumented
public abstract class CardItemBinding3 extends ViewDataBinding {
  @NonNull
  public final Button mActionButton;

  @NonNull
  public final MaterialCardView mCardView;

  @NonNull
  public final TextView mSubtitle;

  @NonNull
  public final TextView mPriceText;

  @NonNull
  public final TextView mDetailText;

  @NonNull
  public final ImageView mImage;

  /**
   * Neither this class nor CardItemBindingImpl3 attaches an adapter or layout manager to this
   * list.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mBadgeText;

  @NonNull
  public final TextView mFooterText;

  @NonNull
  public final RelativeLayout mRootLayout;

  /**
   * The views arrive in this parameter order, not in bindings-array order, so a subclass must cast
   * each slot to the matching position. _localFieldCount reserves observable slots for
   * updateRegistration, and CardItemBindingImpl3 passes 0.
   */
  protected CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, MaterialCardView cardView, TextView subtitleText, TextView priceText,
      TextView detailText, ImageView logo, RecyclerView mRecyclerView, TextView badgeText,
      TextView footerText, RelativeLayout rootLayout) {
    // The ViewDataBinding constructor must run first, before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionButton = actionButton;
    this.mCardView = cardView;
    this.mSubtitle = subtitleText;
    this.mPriceText = priceText;
    this.mDetailText = detailText;
    this.mImage = logo;
    // Here this. is required because the parameter shadows the field of the same name.
    this.mRecyclerView = mRecyclerView;
    this.mBadgeText = badgeText;
    this.mFooterText = footerText;
    this.mRootLayout = rootLayout;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated, but the three-argument overload above still routes every
   * call through it.
   */
  @Deprecated
  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates LayoutIds.valuationWidgetItem. With attachToParent true, the inflated view is added to parent.
    return ViewDataBinding.<CardItemBinding3>inflateInternal(inflater, LayoutIds.valuationWidgetItem, parent, attachToParent, component);
  }
}
