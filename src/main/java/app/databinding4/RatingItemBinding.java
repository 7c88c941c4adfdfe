/*
 * Resolves the child views of the rating item layout into typed, non-null fields so callers reach
 * them without repeated lookups. inflate creates the layout and hands its root to bind; bind looks
 * up each required view by id in a fixed order and, as soon as one is missing, stops and throws
 * with that view's resource name. The private constructor runs only when every lookup succeeds, so
 * a built instance never holds a null view. It uses view binding, so it keeps no variables and
 * schedules no rebinds.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.LayoutIds;
import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RatingItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so the layout's root view must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView infoButtonImageView;

  @NonNull
  public final ConstraintLayout reviewsRatingContainer;

  @NonNull
  public final ImageView sellerProfileImageView;

  /**
   * Every view is required. bind only calls this after all fifteen lookups succeed.
   */
  private RatingItemBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView icon,
      @NonNull final TextView title, @NonNull final TextView subtitle,
      @NonNull final AppCompatRatingBar ratingBar, @NonNull final ConstraintLayout ratingContainer,
      @NonNull final ImageView thumbnail, @NonNull final ConstraintLayout footer,
      @NonNull final TextView price, @NonNull final TextView mileage,
      @NonNull final TextView location, @NonNull final TextView date,
      @NonNull final TextView titleTextView, @NonNull final ImageView infoButtonImageView,
      @NonNull final ConstraintLayout reviewsRatingContainer,
      @NonNull final ImageView sellerProfileImageView) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.ratingBar = ratingBar;
    this.ratingContainer = ratingContainer;
    this.thumbnail = thumbnail;
    this.footer = footer;
    this.price = price;
    this.mileage = mileage;
    this.location = location;
    this.date = date;
    this.titleTextView = titleTextView;
    this.infoButtonImageView = infoButtonImageView;
    this.reviewsRatingContainer = reviewsRatingContainer;
    this.sellerProfileImageView = sellerProfileImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs; the parent still supplies layout parameters.
    final View root = inflater.inflate(LayoutIds.rating_item, parent, false);
    // Adding the root by hand afterwards matches inflating attached while keeping a handle on the
    // new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingItemBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump with one break straight to the error path
    // below, skipping the constructor call.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = ViewResources.icon;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id; the view's type comes from the variable it is assigned to.
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewResources.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewResources.subtitle;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewResources.rating_bar;
      final AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewResources.rating_container;
      final ConstraintLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = ViewResources.thumbnail;
      final ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ViewResources.footer;
      final ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewResources.price;
      final TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewResources.mileage;
      final TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = ViewResources.location;
      final TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = ViewResources.date;
      final TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewResources.titleTextView;
      final TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ViewResources.infoButtonImageView;
      final ImageView infoButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonImageView == null) {
        break missingId;
      }

      id = ViewResources.reviewsRatingContainer;
      final ConstraintLayout reviewsRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRatingContainer == null) {
        break missingId;
      }

      id = ViewResources.sellerProfileImageView;
      final ImageView sellerProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileImageView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new RatingItemBinding((FrameLayout) rootView, icon, title, subtitle, ratingBar,
          ratingContainer, thumbnail, footer, price, mileage, location, date, titleTextView,
          infoButtonImageView, reviewsRatingContainer, sellerProfileImageView);
    }
    // id still holds the id of the lookup that failed; getResourceName gives it in
    // package:type/name form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message names the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
