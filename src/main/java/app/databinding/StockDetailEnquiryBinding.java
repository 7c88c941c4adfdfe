/*
 * Gives typed access to the stock detail enquiry layout: the contact block with its title, number
 * display and contact button, the car code and footer rows, the seller location texts, three cards
 * each paired with a view component, the enquiry form and a spacer. inflate builds the layout from
 * LayoutIds.stockDetailEnquiry, optionally adds it to parent, and calls bind. bind looks up all 23
 * views under the root and passes them to the private constructor, with the root cast to
 * LinearLayout. No lookup is checked, so any view the layout lacks is left as a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;
import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire.DealerCellViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.sellerProfile.SellerProfileSectionViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.sydavel.SydaVelViewComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the stock_detail_enquiry layout: its root and the views callers reach by id.
 */
public final class StockDetailEnquiryBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts its argument; getRoot returns it with that type, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field below, this may be null, because bind stores each lookup result without
   * checking it.
   */
  public final LinearLayout contactSellerDealerContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout containerNumberDisplay;

  public final TextView numberDisplayText;

  public final ImageView infoCallToolTip;

  public final MaterialButton buttonContactSeller;

  public final LinearLayout containerCarCode;

  public final TextView carCodeLabel;

  public final TextView carCodeText;

  public final LinearLayout privacyProtectContainer;

  public final TextView footerText;

  public final LinearLayout containerFooter;

  public final TextView sellerLocationTitle;

  public final TextView sellerLocationSubtitle;

  public final CardView sellerProfileCard;

  public final SellerProfileSectionViewComponent sellerProfileViewComponent;

  public final CardView sydaVelCard;

  public final SydaVelViewComponent sydaVelViewComponent;

  public final CardView dealerCellCard;

  public final DealerCellViewComponent dealerCellViewComponent;

  public final EnquiryFormViewComponent enquiryFormViewComponent;

  public final View section2Spacer;

  /**
   * bind passes arguments in this order. Several neighbours share a type, for example titleText
   * and subtitleText are both TextView, so swapping two of them would still compile but bind the
   * wrong view.
   */
  private StockDetailEnquiryBinding(@NonNull LinearLayout rootView, LinearLayout contactSellerDealerContainer, TextView titleText, TextView subtitleText, LinearLayout containerNumberDisplay, TextView numberDisplayText, ImageView infoCallToolTip, MaterialButton buttonContactSeller, LinearLayout containerCarCode, TextView carCodeLabel, TextView carCodeText, LinearLayout privacyProtectContainer, TextView footerText, LinearLayout containerFooter, TextView sellerLocationTitle, TextView sellerLocationSubtitle, CardView sellerProfileCard, SellerProfileSectionViewComponent sellerProfileViewComponent, CardView sydaVelCard, SydaVelViewComponent sydaVelViewComponent, CardView dealerCellCard, DealerCellViewComponent dealerCellViewComponent, EnquiryFormViewComponent enquiryFormViewComponent, View section2Spacer) {
    this.rootView = rootView;
    this.contactSellerDealerContainer = contactSellerDealerContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.containerNumberDisplay = containerNumberDisplay;
    this.numberDisplayText = numberDisplayText;
    this.infoCallToolTip = infoCallToolTip;
    this.buttonContactSeller = buttonContactSeller;
    this.containerCarCode = containerCarCode;
    this.carCodeLabel = carCodeLabel;
    this.carCodeText = carCodeText;
    this.privacyProtectContainer = privacyProtectContainer;
    this.footerText = footerText;
    this.containerFooter = containerFooter;
    this.sellerLocationTitle = sellerLocationTitle;
    this.sellerLocationSubtitle = sellerLocationSubtitle;
    this.sellerProfileCard = sellerProfileCard;
    this.sellerProfileViewComponent = sellerProfileViewComponent;
    this.sydaVelCard = sydaVelCard;
    this.sydaVelViewComponent = sydaVelViewComponent;
    this.dealerCellCard = dealerCellCard;
    this.dealerCellViewComponent = dealerCellViewComponent;
    this.enquiryFormViewComponent = enquiryFormViewComponent;
    this.section2Spacer = section2Spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDetailEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's top-level layout params have no container to come from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailEnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets parent, if not null, generate the root's layout params
    // without adding the view yet.
    View root = inflater.inflate(LayoutIds.stockDetailEnquiry, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailEnquiryBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when no view under rootView has the id. The result is stored
    // as is, so a missing view shows up later as a null field and not as an error here.
    LinearLayout contactSellerDealerContainer = ViewBindings.findChildViewById(rootView, ViewResources.contactSellerDealerContainer);
    TextView titleText = ViewBindings.findChildViewById(rootView, ViewResources.titleText);
    TextView subtitleText = ViewBindings.findChildViewById(rootView, ViewResources.subtitleText);
    LinearLayout containerNumberDisplay = ViewBindings.findChildViewById(rootView, ViewResources.containerNumberDisplay);
    TextView numberDisplayText = ViewBindings.findChildViewById(rootView, ViewResources.numberDisplayText);
    ImageView infoCallToolTip = ViewBindings.findChildViewById(rootView, ViewResources.infoCallToolTip);
    // The generic lookup is cast to the declared type at assignment, so a view with this id that
    // is not a MaterialButton throws ClassCastException here; the same holds for every typed
    // lookup.
    MaterialButton buttonContactSeller = ViewBindings.findChildViewById(rootView, ViewResources.buttonContactSeller);
    LinearLayout containerCarCode = ViewBindings.findChildViewById(rootView, ViewResources.containerCarCode);
    TextView carCodeLabel = ViewBindings.findChildViewById(rootView, ViewResources.carCodeLabel);
    TextView carCodeText = ViewBindings.findChildViewById(rootView, ViewResources.carCodeText);
    LinearLayout privacyProtectContainer = ViewBindings.findChildViewById(rootView, ViewResources.privacyProtectContainer);
    TextView footerText = ViewBindings.findChildViewById(rootView, ViewResources.footerText);
    LinearLayout containerFooter = ViewBindings.findChildViewById(rootView, ViewResources.containerFooter);
    TextView sellerLocationTitle = ViewBindings.findChildViewById(rootView, ViewResources.sellerLocationTitle);
    TextView sellerLocationSubtitle = ViewBindings.findChildViewById(rootView, ViewResources.sellerLocationSubtitle);
    // Each card and its view component are looked up separately, so one can be found while the
    // other is null.
    CardView sellerProfileCard = ViewBindings.findChildViewById(rootView, ViewResources.sellerProfileCard);
    SellerProfileSectionViewComponent sellerProfileViewComponent = ViewBindings.findChildViewById(rootView, ViewResources.sellerProfileViewComponent);
    CardView sydaVelCard = ViewBindings.findChildViewById(rootView, ViewResources.sydaVelCard);
    SydaVelViewComponent sydaVelViewComponent = ViewBindings.findChildViewById(rootView, ViewResources.sydaVelViewComponent);
    CardView dealerCellCard = ViewBindings.findChildViewById(rootView, ViewResources.dealerCellCard);
    DealerCellViewComponent dealerCellViewComponent = ViewBindings.findChildViewById(rootView, ViewResources.dealerCellViewComponent);
    EnquiryFormViewComponent enquiryFormViewComponent = ViewBindings.findChildViewById(rootView, ViewResources.enquiryFormViewComponent);
    View section2Spacer = ViewBindings.findChildViewById(rootView, ViewResources.section2Spacer);
    // The cast runs only after all 23 lookups and throws ClassCastException when rootView is not a
    // LinearLayout.
    return new StockDetailEnquiryBinding((LinearLayout) rootView, contactSellerDealerContainer, titleText, subtitleText, containerNumberDisplay, numberDisplayText, infoCallToolTip, buttonContactSeller, containerCarCode, carCodeLabel, carCodeText, privacyProtectContainer, footerText, containerFooter, sellerLocationTitle, sellerLocationSubtitle, sellerProfileCard, sellerProfileViewComponent, sydaVelCard, sydaVelViewComponent, dealerCellCard, dealerCellViewComponent, enquiryFormViewComponent, section2Spacer);
  }
}
