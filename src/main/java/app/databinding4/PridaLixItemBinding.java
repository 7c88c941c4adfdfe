/*
 * Declares the card, image and two text views of one item layout, together with the
 * PridaLixItemViewModel bound to them; PridaLixItemBindingImpl supplies the variable setter and
 * the binding logic.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixItemViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PridaLixItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final TextView secondaryView;

  public final TextView titleView;

  /**
   * Set by the subclass's setViewModel, which also registers it for change notices.
   */
  @Bindable
  protected PridaLixItemViewModel viewModel;

  /**
   * A subclass passes the views in this order: card, image, secondary text, then title.
   */
  protected PridaLixItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView secondaryView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.secondaryView = secondaryView;
    this.titleView = titleView;
  }
}
