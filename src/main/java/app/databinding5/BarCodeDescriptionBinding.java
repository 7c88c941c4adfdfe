/*
 * Declares the typed view handles and two bindable variables for the bar code description layout,
 * and leaves the variable setters to a concrete subclass. Callers get an instance through inflate,
 * which inflates that layout and lets the data binding library build the subclass. The subclass
 * constructor passes the views it located up to the constructor here. After that, setListener and
 * setSectionData supply the click callback and the text data that the subclass writes into the
 * four text views.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData;
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeDescriptionViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class BarCodeDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  /**
   * Callback that receives the terms button action when the detail text is clicked; it stays null
   * until setListener is called.
   */
  @Bindable
  protected BarCodeDescriptionViewComponent.ActionCallback mListener;

  /**
   * Source of all four texts; null sets each of them to null on the next rebind.
   */
  @Bindable
  protected BarCodeDescriptionSectionViewData mSectionData;

  protected BarCodeDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText, ConstraintLayout container, TextView subtitleText, TextView detailText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.titleText = titleText;
  }

  public abstract void setListener(@Nullable BarCodeDescriptionViewComponent.ActionCallback listener);

  public abstract void setSectionData(@Nullable BarCodeDescriptionSectionViewData sectionData);

  @NonNull
  public static BarCodeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload differs from the one below only in not taking
    // a component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarCodeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarCodeDescriptionBinding>inflateInternal(inflater, LayoutIds.barCodeDescription, root, attachToRoot, component);
  }
}
