/*
 * Abstract data binding base whose only member is the MaterialCardView passed in by a subclass; it
 * declares no variables, setters or inflate helpers.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}
