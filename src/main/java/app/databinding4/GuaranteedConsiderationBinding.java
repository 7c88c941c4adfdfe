/*
 * Holds the thirteen views of the guaranteed-consideration ad layout and its ad-events listener
 * variable, and creates bindings for it. The inflate methods and bind all construct
 * GuaranteedConsiderationBindingImpl, which finds the views by id and hands them to the
 * constructor here in layout order. Only the subclass setter writes the listener, so getAdView
 * returns the value last set, or null before any call.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

/**
 * Binding of the guaranteed_consideration layout, bound to adView.
 */
public abstract class GuaranteedConsiderationBinding extends ViewDataBinding {
  @NonNull
  public final TextView sponsoredText;

  @NonNull
  public final ImageView manufacturerLogoImage;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carDetailsText;

  @NonNull
  public final TextView prePriceText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView point1Text;

  @NonNull
  public final TextView point2Text;

  @NonNull
  public final TextView point3Text;

  @NonNull
  public final TextView point4Text;

  @NonNull
  public final TextView buttonText;

  /**
   * Null until setAdView runs. The binding pass reads it to decide what the button's click does.
   */
  @Bindable
  protected AdEventsListener mAdView;

  /**
   * Receives the views from the subclass, which pulls them out of its mapped bindings array.
   * _localFieldCount is passed to the base class unchanged.
   */
  protected GuaranteedConsiderationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sponsoredText, ImageView manufacturerLogoImage, TextView headlineText, ImageView carImage, TextView carDetailsText, TextView prePriceText, TextView currencyText, TextView priceText, TextView point1Text, TextView point2Text, TextView point3Text, TextView point4Text, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsoredText = sponsoredText;
    this.manufacturerLogoImage = manufacturerLogoImage;
    this.headlineText = headlineText;
    this.carImage = carImage;
    this.carDetailsText = carDetailsText;
    this.prePriceText = prePriceText;
    this.currencyText = currencyText;
    this.priceText = priceText;
    this.point1Text = point1Text;
    this.point2Text = point2Text;
    this.point3Text = point3Text;
    this.point4Text = point4Text;
    this.buttonText = buttonText;
  }

  /**
   * The subclass stores the listener, sets its dirty bit, notifies observers and schedules a
   * rebind.
   */
  public abstract void setAdView(@Nullable AdEventsListener adView);

  @Nullable
  public AdEventsListener getAdView() {
    return mAdView;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static GuaranteedConsiderationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated with attachToParent false so the returned view is the layout's own root rather than
    // the parent. root still supplies layout parameters.
    View view = inflater.inflate(LayoutIds.guaranteedConsideration, root, false);
    // Attaching by hand requires a non-null root when attachToRoot is true; with a null root,
    // addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GuaranteedConsiderationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuaranteedConsiderationBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return new GuaranteedConsiderationBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
