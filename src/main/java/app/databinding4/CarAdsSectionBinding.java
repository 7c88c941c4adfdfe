/*
 * Binds a car ad section layout, whose root is a RelativeLayout, to five ad view components,
 * looking each one up by id once so callers get typed fields. inflate builds the layout without
 * attaching it, optionally adds it to the parent, then hands the root to bind. bind resolves the
 * children in a fixed order and stops at the first required view that is absent, reporting that
 * view's resource name. The unmissable ad view is the one lookup that may fail, and in that case
 * its field is left null.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.carofweek.CarOfWeekAdsViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.carsalescard.SollatraCardAdsViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.contentcar.ContentCarCarouselAdsViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.guaranteedconsideration.GuaranteedConsiderationViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.unmissable.UnmissableAdsViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;

@Instrumented
public final class CarAdsSectionBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a root of any other type throws
   * ClassCastException there.
   */
  private final RelativeLayout rootView;

  public final CarOfWeekAdsViewComponent carOfWeekAds;

  public final SollatraCardAdsViewComponent cardAds;

  public final ContentCarCarouselAdsViewComponent contentCarCarouselAds;

  public final GuaranteedConsiderationViewComponent guaranteedConsiderationAds;

  /**
   * Null when the layout has no view with ViewResources.unmissableAds; bind only builds an
   * instance after the other four component fields are found non-null.
   */
  public final UnmissableAdsViewComponent unmissableAds;

  private CarAdsSectionBinding(RelativeLayout rootView, CarOfWeekAdsViewComponent carOfWeekAds,
      SollatraCardAdsViewComponent cardAds,
      ContentCarCarouselAdsViewComponent contentCarCarouselAds,
      GuaranteedConsiderationViewComponent guaranteedConsiderationAds,
      UnmissableAdsViewComponent unmissableAds) {
    this.rootView = rootView;
    this.carOfWeekAds = carOfWeekAds;
    this.cardAds = cardAds;
    this.contentCarCarouselAds = contentCarCarouselAds;
    this.guaranteedConsiderationAds = guaranteedConsiderationAds;
    this.unmissableAds = unmissableAds;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CarAdsSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind expects; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.carAdsSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarAdsSectionBinding bind(View rootView) {
    // Holds the id of the view being resolved, so after a break it still names the first required
    // view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and the return inside
    // is reached only when all four required views are found.
    missingId: {
      id = ViewResources.carOfWeekAds;
      CarOfWeekAdsViewComponent carOfWeekAds = (CarOfWeekAdsViewComponent) ViewBindings.findChildViewById(rootView, id);
      if (carOfWeekAds == null) {
        break missingId;
      }

      id = ViewResources.cardAds;
      SollatraCardAdsViewComponent cardAds = (SollatraCardAdsViewComponent) ViewBindings.findChildViewById(rootView, id);
      if (cardAds == null) {
        break missingId;
      }

      id = ViewResources.contentCarCarouselAds;
      ContentCarCarouselAdsViewComponent contentCarCarouselAds = (ContentCarCarouselAdsViewComponent) ViewBindings.findChildViewById(rootView, id);
      if (contentCarCarouselAds == null) {
        break missingId;
      }

      id = ViewResources.guaranteedConsiderationAds;
      GuaranteedConsiderationViewComponent guaranteedConsiderationAds = (GuaranteedConsiderationViewComponent) ViewBindings.findChildViewById(rootView, id);
      if (guaranteedConsiderationAds == null) {
        break missingId;
      }

      // The unmissable ad view is optional and may be null.
      UnmissableAdsViewComponent unmissableAds = (UnmissableAdsViewComponent) ViewBindings.findChildViewById(rootView, ViewResources.unmissableAds);

      return new CarAdsSectionBinding((RelativeLayout) rootView, carOfWeekAds, cardAds,
          contentCarCarouselAds, guaranteedConsiderationAds, unmissableAds);
    }
    // getResourceName turns the int id into its full resource name for the message, so a missing
    // card ad view reports the name registered for ViewResources.cardAds rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
