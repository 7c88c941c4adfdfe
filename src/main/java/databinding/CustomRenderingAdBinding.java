/*
 * Holds the three views of custom_rendering_ad and routes taps on two of them to an
 * AdEventsListener. The click listeners are set once in the constructor and read the selleVio
 * field at tap time, so setSelleVio can set or replace the listener at any time after bind without
 * rebinding. The logo image gets no listener.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

/**
 * The views of the unmissable ad banner (custom_rendering_ad). The selleVio variable receives the
 * banner's taps: the call-to-action text reports onAdShown (the ad's click) and the close icon
 * onAdDismissed.
 */
public final class CustomRenderingAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, exposed under the layout's container name and not looked up
   * separately.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView homeUnmissableAdsLogoImageView;

  @NonNull
  public final TextView homeUnmissableAdsLinkTextTextView;

  @NonNull
  public final ImageView homeUnmissableAdsIconImageView;

  /**
   * Null until setSelleVio is called; taps before then, or after null is set, do nothing.
   */
  @Nullable
  private AdEventsListener selleVio;

  private CustomRenderingAdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeUnmissableAdsLogoImageView,
      @NonNull TextView homeUnmissableAdsLinkTextTextView,
      @NonNull ImageView homeUnmissableAdsIconImageView) {
    this.rootView = rootView;
    this.container = rootView;
    this.homeUnmissableAdsLogoImageView = homeUnmissableAdsLogoImageView;
    this.homeUnmissableAdsLinkTextTextView = homeUnmissableAdsLinkTextTextView;
    this.homeUnmissableAdsIconImageView = homeUnmissableAdsIconImageView;
    homeUnmissableAdsLinkTextTextView.setOnClickListener(v -> {
      if (selleVio != null) {
        selleVio.onAdShown();
      }
    });
    homeUnmissableAdsIconImageView.setOnClickListener(v -> {
      if (selleVio != null) {
        selleVio.onAdDismissed();
      }
    });
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public AdEventsListener getSelleVio() {
    return selleVio;
  }

  public void setSelleVio(@Nullable AdEventsListener selleVio) {
    this.selleVio = selleVio;
  }

  /**
   * Inflates without attaching, adds the root to the parent only when asked to and a parent
   * exists, and then binds it.
   */
  @NonNull
  public static CustomRenderingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_rendering_ad, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRenderingAdBinding bind(@NonNull View rootView) {
    // The id order fixes the casts below: indexes 0 and 2 are images and index 1 is the text. A
    // missing view throws with its resource name.
    int[] ids = {R.id.homeUnmissableAdsLogoImageView, R.id.homeUnmissableAdsLinkTextTextView,
        R.id.homeUnmissableAdsIconImageView};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view in custom_rendering_ad: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root must be a LinearLayout or the cast throws.
    return new CustomRenderingAdBinding((LinearLayout) rootView, (ImageView) views[0],
        (TextView) views[1], (ImageView) views[2]);
  }
}
