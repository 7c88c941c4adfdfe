/*
 * Declares the typed view fields and the two bindable variables of the garage list item layout,
 * and leaves the update logic to a subclass. The subclass constructor passes in views it resolved
 * from the inflated tree, and this constructor stores each one in a final field before any binding
 * pass runs.
 */
package app.databinding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData;

import ui.binding.ItemClickHandler;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class GarageItemBindingBase extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout detailContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView kmText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView footerText;

  /**
   * The garage item whose values are drawn into the views. The subclass's setItem stores it and
   * marks it dirty, so the next binding pass reads it.
   */
  @Bindable
  protected GarageItemViewData mItem;

  /**
   * Receiver of item clicks. It is read when a click arrives, not during a binding pass, so
   * replacing it needs no view update.
   */
  @Bindable
  protected ItemClickHandler mClickHandler;

  protected GarageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout rootLayout, CardView card,
      RelativeLayout infoContainer, ImageView primaryImage, ImageView secondaryImage,
      ImageView badgeImage, TextView titleText, RelativeLayout detailContainer,
      TextView subtitleText, TextView priceText, TextView kmText, Button secondaryButton,
      TextView footerText) {
    // The base class takes the root and local field count first; the assignments that follow only
    // store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.card = card;
    this.infoContainer = infoContainer;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.detailContainer = detailContainer;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.kmText = kmText;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
  }
}
