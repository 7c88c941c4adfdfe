/*
 * Holds the title text view and the list view of the special offers section, plus its bindable
 * view data, with setViewData left to the concrete binding. Inflation and binding both end in
 * OffersSpecialBindingImpl, created on the given view with the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.LayoutIds;
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.OffersSpecialVD;

/**
 * Binding of the offers_special layout, bound to viewData.
 */
public abstract class OffersSpecialBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the concrete binding can store what setViewData receives; getViewData returns it
   * as stored.
   */
  @Bindable
  protected OffersSpecialVD mViewData;

  protected OffersSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewData(@Nullable OffersSpecialVD viewData);

  @Nullable
  public OffersSpecialVD getViewData() {
    return mViewData;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static OffersSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached, so root only lends layout params; the view is added to root afterwards
    // when attachToRoot is set, which needs a non-null root.
    View view = inflater.inflate(LayoutIds.offersSpecial, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OffersSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is neither attached nor given layout params from the XML
    // root's attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersSpecialBinding bind(@NonNull View view) {
    // getDefaultComponent returns the component set as the default through DataBindingUtil, which
    // may be null.
    return new OffersSpecialBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
