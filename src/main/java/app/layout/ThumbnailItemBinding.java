/*
 * Holds final references to the seven views of a thumbnail grid item, including its
 * ConstraintLayout root, so callers reach them without lookups. A concrete subclass supplies every
 * view through this constructor, which also passes the binding component, root and local field
 * count to ViewDataBinding.
 */
package app.layout;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.ugvmodule.util.GridViewItemImageView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ThumbnailItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final GridViewItemImageView gridImage;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final ImageView overlayImage;

  /**
   * The argument order differs from the field order. The two ImageView parameters, thumbnailImage
   * then overlayImage, must not be swapped, since a swap still compiles.
   */
  protected ThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView thumbnailImage, ImageView overlayImage,
      GridViewItemImageView gridImage, ImageButton actionButton, TextView titleText,
      DotLoadingIndicatorView loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.gridImage = gridImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.loadingIndicator = loadingIndicator;
    this.overlayImage = overlayImage;
  }
}
