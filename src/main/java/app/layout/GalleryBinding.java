/*
 * Abstract data-binding holder for the gallery layout. It keeps final references to seven of the
 * layout's views and a bindable SingleImageViewModel. Its static inflate methods build an instance
 * from LayoutIds.gallery: the overload without a component passes the default binding component to
 * the four-argument one, which hands inflation to ViewDataBinding.inflateInternal. Subclasses
 * supply setViewModel and the mapping of found views into the constructor.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.singleimage3.SingleImageViewModel;

import application.LayoutIds;

import au.com.sollatra.ugvmodule.util.image.TouchImageView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class GalleryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ImageView previousImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TouchImageView zoomImageView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Written through setViewModel; protected so the concrete subclass can assign it.
   */
  @Bindable
  protected SingleImageViewModel mViewModel;

  /**
   * Views arrive already found and cast by the subclass, and arguments are positional.
   * _localFieldCount is passed on so the base class can size its table of observed fields.
   */
  protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, RelativeLayout infoLayout, ImageView previousImage,
      ImageView nextImage, TouchImageView zoomImageView, ImageView closeImage,
      RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoLayout = infoLayout;
    this.previousImage = previousImage;
    this.nextImage = nextImage;
    this.zoomImageView = zoomImageView;
    this.closeImage = closeImage;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(@Nullable SingleImageViewModel viewModel);

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal result be returned as
    // GalleryBinding without a cast.
    return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, LayoutIds.gallery, root, attachToRoot, component);
  }
}
