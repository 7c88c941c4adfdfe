/*
 * Abstract binding for the footer ad layout: it exposes nine views and declares one bindable
 * AdEventsListener. SelleVioBindingImpl fills the views, stores the listener through
 * setAdViewData, and routes taps on the image, close button and container to that listener.
 * inflate hands creation to ViewDataBinding with the layout id from AppResources.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;

import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SelleVioBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final ImageView adBadge;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView truskinAdsLinkTextTextView;

  @NonNull
  public final ImageView truskinAdsLogoImageView;

  @NonNull
  public final ImageView truskinAdsIconImageView;

  /**
   * The listener that receives the ad's events. It may be null, in which case the subclass's click
   * handling does nothing.
   */
  @Bindable
  protected AdEventsListener mAdViewData;

  /**
   * The nine views are stored as passed. The subclass's slot casts must follow this parameter
   * order; for example, adContainer comes from slot 0 and adLabel from slot 4.
   */
  protected SelleVioBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, ImageView closeButton, TextView adLabel, ImageView adBadge,
      ConstraintLayout adContainer, Space spacer, TextView truskinAdsLinkTextTextView,
      ImageView truskinAdsLogoImageView, ImageView truskinAdsIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.closeButton = closeButton;
    this.adLabel = adLabel;
    this.adBadge = adBadge;
    this.adContainer = adContainer;
    this.spacer = spacer;
    this.truskinAdsLinkTextTextView = truskinAdsLinkTextTextView;
    this.truskinAdsLogoImageView = truskinAdsLogoImageView;
    this.truskinAdsIconImageView = truskinAdsIconImageView;
  }

  /**
   * Implemented by SelleVioBindingImpl, which stores the listener, marks the binding dirty,
   * notifies observers and requests a rebind.
   */
  public abstract void setAdViewData(@Nullable AdEventsListener adViewData);

  @NonNull
  public static SelleVioBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelleVioBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the truskin footer ad layout. attachToRoot decides whether the new root is added to
    // root.
    return ViewDataBinding.<SelleVioBinding2>inflateInternal(inflater, AppResources.LayoutIds.view_component_truskin_footer_ads, root, attachToRoot, component);
  }

}
