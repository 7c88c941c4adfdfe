/*
 * Abstract binding for the text pair layout: title and subtitle text views inside a
 * ConstraintLayout container. It has one bindable ThankYouViewModel item that a subclass sets
 * through setItem. Static inflate methods build it from LayoutIds.textPair.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;
import app.thankyou3.ThankYouViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TextPairBinding2 extends ViewDataBinding {

  public final TextView title;

  public final TextView subtitle;

  public final ConstraintLayout container;

  @Bindable
  protected ThankYouViewModel item;

  /**
   * Returns null until setItem has stored a model.
   */
  public ThankYouViewModel getItem() {
      return item;
  }

  /**
   * Takes title, subtitle and container in that order. The base class keeps the component, root
   * and observable slot count.
   */
  protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }

  public abstract void setItem(ThankYouViewModel item);

  /**
   * Passes the default binding component to the four-argument overload, which does the inflation.
   */
  public static TextPairBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextPairBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TextPairBinding2>inflateInternal(inflater, LayoutIds.textPair, root, attachToRoot, component);
  }
}
