/*
 * Declares the title and subtitle text views of the pricing disclaimer and its bindable view data,
 * leaving setData to the concrete binding. Both inflate overloads end in bind, which builds a
 * PricingDisclaimerBindingImpl on the given view with the default binding component.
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
import app.cache.LayoutIds;
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.disclaimer.PricingDisclaimerViewData;

/**
 * Binding of the pricing_disclaimer layout, bound to data.
 */
public abstract class PricingDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so the concrete binding can store what setData receives; getData returns it as
   * stored.
   */
  @Bindable
  protected PricingDisclaimerViewData mData;

  /**
   * Takes subtitleText before titleText, so subclasses must pass the views in that order.
   */
  protected PricingDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setData(@Nullable PricingDisclaimerViewData data);

  @Nullable
  public PricingDisclaimerViewData getData() {
    return mData;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static PricingDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached, then added to root by hand when attachToRoot is set, which needs a
    // non-null root.
    View view = inflater.inflate(LayoutIds.pricingDisclaimer, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PricingDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays unattached and gets no layout params from its XML root
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingDisclaimerBinding bind(@NonNull View view) {
    return new PricingDisclaimerBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
