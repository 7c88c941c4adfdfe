/*
 * Abstract binding exposing one text view and two bindable variables, a click handler and the
 * items view data, that the layout reads; it declares no setters or inflate helpers.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import ui.binding.ItemClickHandler;

@Instrumented
public abstract class ItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected ItemClickHandler mListener;

  @Bindable
  protected ItemsViewData mItems;

  protected ItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
