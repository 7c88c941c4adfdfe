/*
 * Base type for the data-binding form of the image text section layout. It holds an image, a
 * premium badge icon and link, action, subtitle and title views, and a GarlaRiaViewModel variable.
 * Both inflate overloads reach ViewDataBinding.inflateInternal with the imageTextSection layout,
 * and the shorter one supplies the default binding component.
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
import app.garlaria.GarlaRiaViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ImageTextSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView premiumBadgeIcon;

  @NonNull
  public final TextView premiumBadgeLink;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected GarlaRiaViewModel mViewData;

  /**
   * Parameter order differs from field order, and each argument is matched by name. Callers must
   * therefore pass the views in the listed parameter order, not the field order.
   */
  protected ImageTextSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView actionView, TextView subtitleView, TextView titleView,
      ImageView premiumBadgeIcon, TextView premiumBadgeLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.premiumBadgeIcon = premiumBadgeIcon;
    this.premiumBadgeLink = premiumBadgeLink;
    this.actionView = actionView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static ImageTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is whatever component has been set
    // as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.imageTextSection, root, attachToRoot, component);
  }
}
