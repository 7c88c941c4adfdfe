/*
 * Base type for the data-binding form of the custom ad layout. It keeps the icon, image and title
 * views plus the ad listener variable, and leaves applying that variable to a concrete subclass
 * through setAdViewData. Both inflate overloads go through ViewDataBinding.inflateInternal with
 * the customAd layout; the shorter one supplies the default binding component.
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

import app.cache.AppResources;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class CustomAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected AdEventsListener mAdViewData;

  protected CustomAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.imageView = imageView;
  }

  public abstract void setAdViewData(@Nullable AdEventsListener adViewData);

  @NonNull
  public static CustomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers that have no component of their
    // own get whatever default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the customAd layout and returns the matching binding; attachToRoot
    // true adds the new view to root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.customAd, root, attachToRoot, component);
  }
}
