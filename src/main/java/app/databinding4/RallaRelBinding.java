/*
 * Abstract binding for the rallaRelItem layout that exposes the thirteen views of an item row as
 * public fields. It declares two bindable values, the item data and the click callbacks. A
 * subclass stores and applies them through the two abstract setters. Instances come from inflate,
 * which lets ViewDataBinding create the concrete subclass for this layout.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;

import app.rallarel.RallaRelAdapter;

import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.RallaRelSectionVD;
import au.com.sollatra.retailbasemodule.utils.CircularProgressBar;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.hdodenhof.circleimageview.CircleImageView;

@Instrumented
public abstract class RallaRelBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout containerBadge;

  @NonNull
  public final CircularProgressBar percentageRating;

  @NonNull
  public final TextView percentageRatingTextView;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView summary;

  @NonNull
  public final ImageView rallaRelItemImage;

  @NonNull
  public final MaterialCardView rallaRelItemImageCardView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footer;

  /**
   * The item data shown by the row. It is declared Bindable so that property-change notices can
   * name it.
   */
  @Bindable
  protected RallaRelSectionVD.ItemViewData itemViewData;

  /**
   * The handler passed in through setCallbacks. As with itemViewData, the subclass decides how it
   * reaches the views.
   */
  @Bindable
  protected RallaRelAdapter.ItemClickListener callbacks;

  /**
   * Fields are assigned in parameter order. The subclass must pass the views in exactly this
   * order, since eight of them share the TextView type and a swap would still compile.
   */
  protected RallaRelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout containerBadge, CircularProgressBar percentageRating, TextView percentageRatingTextView,
      TextView timestamp, CircleImageView avatar, TextView name, TextView summary,
      ImageView rallaRelItemImage, MaterialCardView rallaRelItemImageCardView, TextView label, TextView actionText,
      TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.containerBadge = containerBadge;
    this.percentageRating = percentageRating;
    this.percentageRatingTextView = percentageRatingTextView;
    this.timestamp = timestamp;
    this.avatar = avatar;
    this.name = name;
    this.summary = summary;
    this.rallaRelItemImage = rallaRelItemImage;
    this.rallaRelItemImageCardView = rallaRelItemImageCardView;
    this.label = label;
    this.actionText = actionText;
    this.footer = footer;
  }

  /**
   * Implemented by the subclass. The Nullable mark means null is an allowed argument.
   */
  public abstract void setItemViewData(@Nullable RallaRelSectionVD.ItemViewData itemViewData);

  /**
   * Implemented by the subclass in the same way as setItemViewData. A null handler is also allowed
   * here.
   */
  public abstract void setCallbacks(@Nullable RallaRelAdapter.ItemClickListener callbacks);

  @NonNull
  public static RallaRelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RallaRelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the rallaRelItem layout. attachToRoot decides whether the new root is added
    // to root.
    return ViewDataBinding.<RallaRelBinding>inflateInternal(inflater, AppResources.LayoutIds.rallaRelItem, root, attachToRoot, component);
  }

}
