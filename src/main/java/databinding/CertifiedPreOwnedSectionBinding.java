/*
 * Holds the eight views of certified_pre_owned_section and fills them from a
 * PrideToSectionViewModel. bind looks the views up by id in a fixed order and builds the binding,
 * and inflate feeds it a newly inflated root. setViewModel keeps the model and pushes five texts
 * and two image URLs into the views, with the images loaded through Glide by loadImage. The model
 * is read once per call, so later changes to its fields appear only after setViewModel runs again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import dorvolin.PrideToSectionViewModel;

/**
 * The views of the certified pre-owned section (certified_pre_owned_section): the top image,
 * title, subtitle, bullet container, programme name, the maker's site logo and the two buttons.
 * {@link #setViewModel} shows a view model's texts and images in them.
 */
public final class CertifiedPreOwnedSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cpoTopImage;

  @NonNull
  public final TextView cpoTitle;

  @NonNull
  public final TextView cpoSubtitle;

  @NonNull
  public final LinearLayout bulletContainer;

  @NonNull
  public final TextView cpoProgramName;

  @NonNull
  public final ImageView manufactureSiteView;

  @NonNull
  public final Button manufactureLogoView;

  @NonNull
  public final Button programDetailsView;

  /**
   * The last model passed to setViewModel, kept only so that getViewModel can return it; null
   * before the first call.
   */
  @Nullable
  private PrideToSectionViewModel viewModel;

  private CertifiedPreOwnedSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cpoTopImage,
      @NonNull TextView cpoTitle,
      @NonNull TextView cpoSubtitle,
      @NonNull LinearLayout bulletContainer,
      @NonNull TextView cpoProgramName,
      @NonNull ImageView manufactureSiteView,
      @NonNull Button manufactureLogoView,
      @NonNull Button programDetailsView) {
    this.rootView = rootView;
    this.cpoTopImage = cpoTopImage;
    this.cpoTitle = cpoTitle;
    this.cpoSubtitle = cpoSubtitle;
    this.bulletContainer = bulletContainer;
    this.cpoProgramName = cpoProgramName;
    this.manufactureSiteView = manufactureSiteView;
    this.manufactureLogoView = manufactureLogoView;
    this.programDetailsView = programDetailsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public PrideToSectionViewModel getViewModel() {
    return viewModel;
  }

  /** Shows the view model's texts and images; a null view model empties the views. */
  public void setViewModel(@Nullable PrideToSectionViewModel viewModel) {
    this.viewModel = viewModel;
    cpoTitle.setText(viewModel == null ? null : viewModel.getTitle().get());
    cpoSubtitle.setText(viewModel == null ? null : viewModel.getSubtitle().get());
    // The programme name text comes from getButtonField, and the two buttons take the primary and
    // secondary button texts in that order.
    cpoProgramName.setText(viewModel == null ? null : viewModel.getButtonField().get());
    manufactureLogoView.setText(viewModel == null ? null : viewModel.getPrimaryButtonText().get());
    programDetailsView.setText(viewModel == null ? null : viewModel.getSecondaryButtonText().get());
    // The top image loads the URL held by getPriceField and the site image the URL held by
    // getLabel; a null model passes null to both, which clears them.
    loadImage(cpoTopImage, viewModel == null ? null : viewModel.getPriceField().get());
    loadImage(manufactureSiteView, viewModel == null ? null : viewModel.getLabel().get());
  }

  /**
   * A null or empty url cancels any Glide request still pending for the view and removes its
   * drawable, so a reused view neither keeps an earlier image nor receives a late load.
   */
  private static void loadImage(@NonNull ImageView view, @Nullable String url) {
    if (url == null || url.isEmpty()) {
      Glide.with(view).clear(view);
      view.setImageDrawable(null);
    } else {
      Glide.with(view).load(url).into(view);
    }
  }

  @NonNull
  public static CertifiedPreOwnedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifiedPreOwnedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.certified_pre_owned_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertifiedPreOwnedSectionBinding bind(@NonNull View rootView) {
    // The order of the ids must match the casts below: views[0] is the top image, views[3] the
    // bullet container, and views[6] and views[7] the two buttons. Changing one order without the
    // other gives a ClassCastException or fills the wrong fields.
    int[] ids = {R.id.cpoTopImage, R.id.cpoTitle, R.id.cpoSubtitle, R.id.bulletContainer, R.id.cpoProgramName, R.id.manufactureSiteView, R.id.manufactureLogoView, R.id.programDetailsView};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // The first id that is not found stops the loop and its resource name goes into the message;
      // for example, a layout without cpoSubtitle fails at i = 2.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view in certified_pre_owned_section: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root must be a LinearLayout or the cast throws.
    return new CertifiedPreOwnedSectionBinding((LinearLayout) rootView,
        (ImageView) views[0],
        (TextView) views[1],
        (TextView) views[2],
        (LinearLayout) views[3],
        (TextView) views[4],
        (ImageView) views[5],
        (Button) views[6],
        (Button) views[7]);
  }
}
