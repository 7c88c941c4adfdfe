/*
 * Holds typed references to the views of the bar code screen layout, plus two observable flags,
 * enabled and loading, that the layout's expressions can read. Callers get an instance through
 * inflate, which inflates LayoutIds.bar_code_screen with ViewDataBinding.inflateInternal and
 * returns the concrete subclass. The view fields are final and set once in the constructor. The
 * flags arrive only through the two abstract setters, which a subclass implements.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeDescriptionViewComponent;
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeFooterViewComponent;
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeForScanViewComponent;
import au.com.sollatra.myaccountmodule.ui.colesexpress.ColesExpressViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class BarCodeScreenBinding extends ViewDataBinding {
  @NonNull
  public final DotLoadingIndicatorView loader;

  @NonNull
  public final ColesExpressViewComponent colesExpress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BarCodeDescriptionViewComponent description;

  @NonNull
  public final BarCodeFooterViewComponent footer;

  @NonNull
  public final BarCodeForScanViewComponent scanView;

  @NonNull
  public final View divider;

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final RelativeLayout content;

  @Bindable
  protected ObservableBoolean enabled;

  @Bindable
  protected ObservableBoolean loading;

  /**
   * The views come in a different order from the field declarations and are assigned by name, so a
   * subclass must pass each view in the slot matching its parameter name.
   */
  protected BarCodeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, BarCodeDescriptionViewComponent description,
      BarCodeFooterViewComponent footer, BarCodeForScanViewComponent scanView,
      DotLoadingIndicatorView loader, ColesExpressViewComponent colesExpress,
      RelativeLayout content, APIErrorViewComponent errorView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.colesExpress = colesExpress;
    this.image = image;
    this.description = description;
    this.footer = footer;
    this.scanView = scanView;
    this.divider = divider;
    this.errorView = errorView;
    this.content = content;
  }

  @NonNull
  public static BarCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form using the application's default binding component, so
    // callers only pass the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this screen's layout id and returns the binding registered for it, cast to this
    // type.
    return ViewDataBinding.<BarCodeScreenBinding>inflateInternal(inflater, LayoutIds.bar_code_screen, root, attachToRoot, component);
  }

  /**
   * Supplies the observable loading flag to the layout; the annotation allows null.
   */
  public abstract void setLoading(@Nullable ObservableBoolean loading);

  public abstract void setEnabled(@Nullable ObservableBoolean enabled);
}
