/*
 * Declares the eight views of a media summary row and the bindable photo-and-video data shown in
 * them, for a subclass that performs the binding. The constructor only stores the views it is
 * given and forwards the component, root and observed field count to ViewDataBinding.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class MediaInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView videoCountView;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final LinearLayout mediaContainer;

  /**
   * Holds the data last passed to the subclass setter; marked bindable so its property id can be
   * used in change notifications.
   */
  @Bindable
  protected MediaInfoViewData mMediaInfo;

  protected MediaInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, TextView titleView, LinearLayout photoContainer, ImageView photoImage,
      TextView videoCountView, LinearLayout videoContainer, ImageView videoImage,
      LinearLayout mediaContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.titleView = titleView;
    this.photoContainer = photoContainer;
    this.photoImage = photoImage;
    this.videoCountView = videoCountView;
    this.videoContainer = videoContainer;
    this.videoImage = videoImage;
    this.mediaContainer = mediaContainer;
  }

}
