/*
 * View binding for a hero media layout with a `ConstraintLayout` root. It exposes a title, a media
 * frame, hero and media components, an action button and a zoomable gallery pager. `inflate` and
 * `inflateWithGroup` inflate the layout and defer to `bind`. `bind` resolves the six children in a
 * fixed order and throws with the first absent view's resource name. Three getters return some of
 * the same views under the names other screens use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.sollatra.buyingmodule.util.custom.zoom.ExtendedViewPager;
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding for LargeResourceIds.hero_media.
 */
@Instrumented
public final class HeroMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final HeroViewComponent heroView;

  @NonNull
  public final MediaViewComponent mediaView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ExtendedViewPager galleryPager;

  private HeroMediaBinding(@NonNull final ConstraintLayout root, @NonNull final TextView titleText,
      @NonNull final FrameLayout mediaContainer, @NonNull final HeroViewComponent heroView,
      @NonNull final MediaViewComponent mediaView, @NonNull final ImageButton actionButton,
      @NonNull final ExtendedViewPager galleryPager) {
    this.root = root;
    this.titleText = titleText;
    this.mediaContainer = mediaContainer;
    this.heroView = heroView;
    this.mediaView = mediaView;
    this.actionButton = actionButton;
    this.galleryPager = galleryPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /** The views under the names the buying module's zoom screen reads them by. */
  @NonNull
  public HeroViewComponent getHeroViewComponent() {
    // Returns the same object as the public `heroView` field, so changes made through either name
    // affect one view. The same holds for the two getters below.
    return heroView;
  }

  @NonNull
  public MediaViewComponent getMediaViewComponent() {
    return mediaView;
  }

  @NonNull
  public ExtendedViewPager getZoomViewPager() {
    return galleryPager;
  }

  @NonNull
  public static HeroMediaBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as `inflateWithGroup` with no parent and no attaching, so the returned root stands
    // alone until the caller adds it somewhere.
    return inflateWithGroup(inflater, null, false);
  }

  @NonNull
  public static HeroMediaBinding inflateWithGroup(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so the method returns the layout's own root, then attaches only
    // on request. This keeps `bind` working on the inflated root; attaching requires a non-null
    // `parent`.
    View root = inflater.inflate(LargeResourceIds.hero_media, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroMediaBinding bind(@NonNull final View rootView) {
    // Lookups run title, media container, hero, media, action button, gallery pager. `id` is
    // updated before each search so the first null leaves the block with that view's ID; for
    // example, a missing pager reports `heroGalleryPager`.
    int id;
    missingId: {
      id = ViewIds.heroTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.heroMediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = ViewIds.heroView;
      HeroViewComponent heroView = ViewBindings.findChildViewById(rootView, id);
      if (heroView == null) {
        break missingId;
      }

      id = ViewIds.heroMediaView;
      MediaViewComponent mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = ViewIds.heroActionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.heroGalleryPager;
      ExtendedViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast fails with `ClassCastException`
      // if the root is not a `ConstraintLayout`.
      return new HeroMediaBinding((ConstraintLayout) rootView, titleText, mediaContainer, heroView,
          mediaView, actionButton, galleryPager);
    }
    // Converts the failing ID to its resource name for the exception text; a number without a
    // resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
