/*
 * Declares the views of an ad carousel section, namely a title, a pager of ads, a logo image, and
 * headline and body text, plus a bindable AdEventsListener. A subclass supplies setAdViewData and
 * the binding logic. The static inflate methods inflate the layout named in LayoutIds through
 * ViewDataBinding, using the default component unless one is given.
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

import au.com.sollatra.basemodule.widget.RecyclerViewPager;

import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SelleVioBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerViewPager adPager;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final TextView bodyView;

  /**
   * Holds the listener last given to setAdViewData; marked bindable so its property id can be used
   * in change notifications.
   */
  @Bindable
  protected AdEventsListener mAdViewData;

  protected SelleVioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RecyclerViewPager adPager, ImageView logoImage, TextView headlineView,
      TextView bodyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.adPager = adPager;
    this.logoImage = logoImage;
    this.headlineView = headlineView;
    this.bodyView = bodyView;
  }

  public abstract void setAdViewData(@Nullable AdEventsListener adViewData);

  public static SelleVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates LayoutIds.view_component_content_car_carousel_ads with an explicit component.
   */
  @Deprecated
  public static SelleVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding cast to this type; whether the view is attached follows attachToRoot.
    return ViewDataBinding.<SelleVioBinding>inflateInternal(inflater, app.cache.LayoutIds.view_component_content_car_carousel_ads, root, attachToRoot, component);
  }

}
