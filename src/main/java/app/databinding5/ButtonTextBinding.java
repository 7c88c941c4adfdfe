/*
 * Abstract binding for a layout with a button and two text views, exposing each as a final public
 * field that the subclass constructor sets once; it has no bindable variables and no inflate
 * helpers.
 */
package app.databinding5;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
