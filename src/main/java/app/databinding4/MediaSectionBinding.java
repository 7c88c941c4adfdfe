/*
 * Declares the views and bindable inputs of a media section: a title text view, an image, a media
 * recycler and their containers, fed by a MediaViewModel2, a title string and a Boolean flag. A
 * subclass implements the three setters and the binding itself. The static inflate methods inflate
 * the mediaSection layout through ViewDataBinding, using the default component unless one is
 * passed.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.ugvmodule.util.MediaRecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import media.MediaViewModel2;

@Instrumented
public abstract class MediaSectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MediaRecyclerView mediaRecycler;

  /**
   * Bindable inputs kept for the subclass: the view model, the title text and a Boolean flag, each
   * with an abstract setter below.
   */
  @Bindable
  protected MediaViewModel2 mViewData;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mVisibleFlag;

  protected MediaSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleView, LinearLayout containerLayout, ImageView imageView,
      MediaRecyclerView mediaRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.mediaRecycler = mediaRecycler;
  }

  public abstract void setViewData(@Nullable MediaViewModel2 viewData);

  public abstract void setTitle(@Nullable String title);

  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

  public static MediaSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mediaSection under root, attaching it only when attachToRoot is
    // true, and returns its binding cast to this type.
    return ViewDataBinding.<MediaSectionBinding>inflateInternal(inflater, app.cache.LayoutIds.mediaSection, root, attachToRoot, component);
  }

}
