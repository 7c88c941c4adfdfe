/*
 * Declares the views and bindable variables of a media gallery layout. The constructor takes
 * fourteen view references, and the class adds an enabled flag, a HeroViewModel and a title string
 * for a subclass to bind. setEnabled and setViewModel are abstract, and the inflate overloads
 * create the binding from LayoutIds.mediaGallery.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

import au.com.sollatra.ugvmodule.util.MediaRecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import alteno.HeroViewModel;

@Instrumented
public abstract class MediaGalleryBinding extends ViewDataBinding {
  public final View divider;

  public final RelativeLayout footerLayout;

  public final LinearLayout mediaContainer;

  public final LinearLayout photoStrip;

  public final LinearLayout actionLayout;

  public final TextView captionView;

  public final ImageView badgeImage;

  public final RelativeLayout headerLayout;

  public final LinearLayout overlayLayout;

  public final TextView countView;

  public final ImageView primaryImage;

  /**
   * A MediaRecyclerView from the ugv module's util package, not a plain RecyclerView.
   */
  public final MediaRecyclerView mediaList;

  public final ImageView secondaryImage;

  public final LinearLayout detailLayout;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean enabled;

  /**
   * Set through the abstract setViewModel that a subclass implements.
   */
  @Bindable
  protected HeroViewModel viewModel;

  @Bindable
  protected String title;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass the
   * views in exactly this order or they land in the wrong fields.
   */
  protected MediaGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mediaContainer, LinearLayout photoStrip, RelativeLayout headerLayout,
      View divider, RelativeLayout footerLayout, LinearLayout actionLayout, TextView captionView,
      LinearLayout detailLayout, ImageView primaryImage, ImageView secondaryImage,
      MediaRecyclerView mediaList, TextView countView, LinearLayout overlayLayout,
      ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaContainer = mediaContainer;
    this.photoStrip = photoStrip;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.captionView = captionView;
    this.detailLayout = detailLayout;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.mediaList = mediaList;
    this.countView = countView;
    this.overlayLayout = overlayLayout;
    this.badgeImage = badgeImage;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setViewModel(HeroViewModel viewModel);

  public static MediaGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the LayoutIds.mediaGallery layout and returns its binding typed as this class.
    return ViewDataBinding.<MediaGalleryBinding>inflateInternal(inflater, LayoutIds.mediaGallery, root, attachToRoot, component);
  }
}
