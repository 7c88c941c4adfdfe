/*
 * Holds direct references to the eleven views of a card item layout so callers can reach them
 * without lookups. Every field is final and is set once by this constructor, which a concrete
 * subclass calls with views already found in the inflated hierarchy.
 */
package app.layout;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.ugvmodule.util.GridViewItemImageView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final GridViewItemImageView photoView;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageView photoImage;

  /**
   * The parameter order differs from the field order, and a subclass must follow this argument
   * order. Swapping two arguments of the same type, such as the four ImageButtons or the two
   * ImageViews, still compiles but wires the wrong view.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton callButton, ImageButton shareButton, ImageButton chatButton,
      LinearLayout contentLayout, ConstraintLayout infoContainer, ImageView photoImage,
      ImageView badgeImage, GridViewItemImageView photoView, ImageButton menuButton,
      TextView priceText, DotLoadingIndicatorView loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.contentLayout = contentLayout;
    this.badgeImage = badgeImage;
    this.photoView = photoView;
    this.loadingIndicator = loadingIndicator;
    this.shareButton = shareButton;
    this.chatButton = chatButton;
    this.infoContainer = infoContainer;
    this.priceText = priceText;
    this.menuButton = menuButton;
    this.photoImage = photoImage;
  }
}
