/*
 * Base class for the native video ad layout's binding. It keeps the optional header, the card and
 * the ad view component as public fields, and it holds two variables, presenter and viewModel,
 * whose setters are left abstract for NativeVideoJaldaDorBinding. The static inflate and bind
 * methods always construct that subclass with the default binding component. inflate builds the
 * view from LayoutIds.nativeVideoAdBase and attaches it to root only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;

/**
 * Views and variables of the native_video_ad_base layout, which NativeVideoJaldaDorBinding binds.
 */
public abstract class NativeVideoAdBindingBase extends ViewDataBinding {
  /** A header that only some configurations of the layout hold; null where the layout has none. */
  @Nullable
  public final View nativeVideoAdHeader;

  /**
   * No getter is declared, so presenter and viewModel can be read only from this package or from
   * subclasses.
   */
  @Nullable
  protected app.ad.NativeVideoAdItemViewData presenter;

  @Nullable
  protected au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel viewModel;

  @NonNull
  public final androidx.cardview.widget.CardView nativeVideoAdCard;

  @NonNull
  public final au.com.sollatra.buyingmodule.ui.listing.nativevideoad.viewcomponent.NativeVideoAdViewComponent nativeVideoAdView;

  protected NativeVideoAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View nativeVideoAdHeader, androidx.cardview.widget.CardView nativeVideoAdCard, au.com.sollatra.buyingmodule.ui.listing.nativevideoad.viewcomponent.NativeVideoAdViewComponent nativeVideoAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeVideoAdHeader = nativeVideoAdHeader;
    this.nativeVideoAdCard = nativeVideoAdCard;
    this.nativeVideoAdView = nativeVideoAdView;
  }

  public abstract void setPresenter(@Nullable app.ad.NativeVideoAdItemViewData presenter);

  public abstract void setViewModel(@Nullable au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel viewModel);

  /**
   * Inflates the layout and binds it straight to NativeVideoJaldaDorBinding, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static NativeVideoAdBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(LayoutIds.nativeVideoAdBase, root, false);
    if (attachToRoot) {
      // Reached only when attachToRoot is true; a null root then throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static NativeVideoAdBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeVideoAdBindingBase bind(@NonNull View view) {
    // Builds a new subclass instance on each call; the default component may be null.
    return new NativeVideoJaldaDorBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
