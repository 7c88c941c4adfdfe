/*
 * Declares the abstract binding for a popup with a title, divider and toolbar, plus a bindable
 * PopupTextActionViewModel. A concrete subclass supplies setViewModel and evaluates the
 * expressions, and this class only keeps the view references the subclass passes up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.utils.PopupTextActionViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PopupTextActionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; it may be null, in which case expressions fall back to
   * default values.
   */
  @Bindable
  protected PopupTextActionViewModel viewModel;

  /**
   * Subclasses pass views in this order (title, divider, toolbar) regardless of their slot
   * numbers.
   */
  protected PopupTextActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PopupTextActionViewModel viewModel);
}
