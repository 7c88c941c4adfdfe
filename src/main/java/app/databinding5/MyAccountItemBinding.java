/*
 * Abstract binding for one account item row. It exposes the row's linear layout and text view as
 * final fields. It keeps the item view data and click handler as bindable variables, which the
 * concrete subclass sets, reads during binding and passes to the handler when the row is clicked.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import ui.binding.ItemClickHandler;

@Instrumented
public abstract class MyAccountItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler mListener;

  @Bindable
  protected MyAccountItemViewData mItem;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  protected MyAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.text = text;
  }
}
