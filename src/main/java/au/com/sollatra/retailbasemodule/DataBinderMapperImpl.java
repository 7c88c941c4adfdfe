/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * answers the other lookups the data binding runtime asks of a module mapper. getDataBinder turns
 * a LayoutIds resource id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * picks one of three switch helpers by block of internal ids, and that helper reads the root
 * view's tag string to choose the exact binding class, throwing when the tag does not match.
 * getLayoutId goes the other way, from tag string to resource id via LayoutTagLookup, and
 * convertBrIdToString names binding variable ids via BrIdLookup. All tables are static, filled
 * once by static initializers and only read afterwards.
 */
package au.com.sollatra.retailbasemodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

import app.databinding4.BulletedListBindingImpl;
import app.databinding4.CalmeTixBinding2;
import app.databinding4.EQuoteSectionBindingImpl;
import app.databinding4.ESummaryBindingImpl;
import app.databinding4.RatingViewBinding;
import app.databinding4.EditorialCommentsBindingImpl;
import app.databinding4.MediaInfoBindingImpl;
import app.databinding4.RunningCostItemBindingImpl;
import app.databinding4.HomeHeroBindingImpl;
import app.databinding4.RetailCardBinding;
import app.databinding4.ButtonCardBinding;
import au.com.sollatra.retailbasemodule.databinding.SectionTabItemBindingImpl;
import app.databinding4.StepsCarouselItemBinding2;
import app.databinding4.SelleVioBindingImpl5;
import app.databinding4.SelleVioBindingImpl22;
import app.databinding4.DalsaVoSectionBindingImpl;
import app.databinding4.ContactSellerDealerSectionBinding;
import app.databinding4.RenderingAdBinding;
import app.databinding4.RenderingAdPagerBinding;
import app.databinding4.GuaranteedConsiderationBindingImpl;
import app.databinding4.HeaderSectionBindingImpl;
import app.databinding4.DraviBexBindingImpl;
import app.databinding4.MediaSectionBindingImpl;
import app.databinding4.ButtonCardBindingImpl;
import app.databinding4.RunningCostDetailBindingImpl;
import app.databinding4.QuameTorBindingImpl;
import app.databinding4.TalroVikSectionBinding2;
import app.databinding4.PricingDisclaimerBindingImpl;
import app.databinding4.BasicInfoTextListBinding2;
import app.databinding4.BenefictsSectionBindingImpl;
import app.databinding4.CommentsSectionBindingImpl;
import app.databinding4.EditorialSolnoBexBinding;
import app.databinding4.PrideToSectionBinding;
import app.databinding4.DalsaVoSectionBindingImpl2;
import app.databinding4.HeaderSectionItemBindingImpl;
import app.databinding4.HeroSectionBinding;
import app.databinding4.ImageCarouselSectionBindingImpl;
import app.databinding4.PagedCarouselBindingImpl;
import app.databinding4.LabelValueItemBindingImpl;
import app.databinding4.CardItemBindingImpl;
import app.databinding4.LanlaVikBindingImpl;
import app.databinding4.BelsaRoItemBindingImpl;
import app.databinding4.DraveDexBindingImpl;
import app.databinding4.DraviBexSectionBinding;
import app.databinding4.GalnoMexBindingImpl;
import app.databinding4.RallaRelItemBinding;
import app.databinding4.SelvoZoBindingImpl;
import app.databinding4.SelvoZoItemBindingImpl;
import app.databinding4.RepaymentSectionBindingImpl;
import app.databinding4.ReportAdBinding;
import app.databinding4.ReportAdNativeSectionBinding;
import app.databinding4.SellerLocationInfoBindingImpl;
import app.databinding4.OffersSpecialBindingImpl;
import app.databinding4.TabListBindingImpl;
import app.databinding4.ThankYouSectionBinding;
import app.databinding4.SelleVioBindingImpl;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.databinding4.MiviNixSectionBinding;
import app.databinding4.RecyclerSectionBindingImpl;
import app.databinding4.ListSectionBinding;
import app.databinding4.KeyValueBindingImpl;
import app.databinding4.PriceChangeHistoryBindingImpl;
import app.databinding4.DorviTiaBinding;
import app.databinding4.BadgesSectionBinding;
import app.databinding4.PageIndicatorBindingImpl;
import app.databinding4.WebViewBindingImpl;
import app.databinding4.CustomAdBindingImpl;
import app.databinding4.ImageTextSectionBindingImpl;
import app.databinding4.RalmeLioItemBindingImpl;
import app.databinding4.ListingCardBinding;
import app.databinding4.TagsGroupBindingImpl;
import app.databinding4.PagerSectionBindingImpl;

/**
 * The class holds no instance state, because every table it reads is static, so any number of
 * instances give identical answers. Its overridden methods are the entry points the data binding
 * runtime calls. The three private internalGetViewDataBinding helpers are reached only through the
 * single-view getDataBinder.
 */
@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids run consecutively from 1 to 107 in the order of these constants. 0 is
   * reserved because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as
   * "not mapped". The value also picks the helper: (id − 1) / 50 gives 0 for 1–50, 1 for 51–100
   * and 2 for 101–107. Renumbering a constant can therefore move its layout to another helper, and
   * its case must move with it.
   */
  private static final int LAYOUT_CHANGEHISTORYITEM = 1;

  private static final int LAYOUT_CSSECTIONALSOCONSIDER = 2;

  private static final int LAYOUT_CSSECTIONALSOCONSIDERITEM = 3;

  private static final int LAYOUT_CSSECTIONBULLETEDLIST = 4;

  private static final int LAYOUT_CSSECTIONECOMMENTS = 5;

  private static final int LAYOUT_CSSECTIONEQUOTE = 6;

  private static final int LAYOUT_CSSECTIONESUMMARY = 7;

  private static final int LAYOUT_CSSECTIONRATING = 8;

  private static final int LAYOUT_FRAGMENTCAROUSELIMAGE = 9;

  private static final int LAYOUT_FRAGMENTDIALOGUPGRADEPROMPT = 10;

  private static final int LAYOUT_FRAGMENTSECTIONTABBEDCONTENT = 11;

  private static final int LAYOUT_PHOTOANDVIDEOCOUNTER = 12;

  private static final int LAYOUT_RUNNINGCOSTITEM = 13;

  private static final int LAYOUT_SECTIONHOMEHEADER = 14;

  private static final int LAYOUT_SECTIONHOMESINGLESTOCKITEM = 15;

  private static final int LAYOUT_SECTIONSELLERINFO = 16;

  private static final int LAYOUT_SECTIONTABFRAGMENT = 17;

  private static final int LAYOUT_SECTIONTABITEM = 18;

  private static final int LAYOUT_VIEWCELLCHECKLISTCAROUSELITEM = 19;

  private static final int LAYOUT_VIEWCELLHORIZONTALTICKERITEM = 20;

  private static final int LAYOUT_VIEWCOMPOENTCAROUSELITEM = 21;

  private static final int LAYOUT_VIEWCOMPONENTACCORDIONWRAPPER = 22;

  private static final int LAYOUT_VIEWCOMPONENTBUYONLINE = 23;

  private static final int LAYOUT_VIEWCOMPONENTBUYONLINEONBOARDING = 24;

  private static final int LAYOUT_VIEWCOMPONENTBUYONLINESTATICFEATURES = 25;

  private static final int LAYOUT_VIEWCOMPONENTCAROFWEEK = 26;

  private static final int LAYOUT_VIEWCOMPONENTCAROUSELITEM = 27;

  private static final int LAYOUT_VIEWCOMPONENTCARSALESCARDADS = 28;

  private static final int LAYOUT_VIEWCOMPONENTCHECKLISTCAROUSEL = 29;

  private static final int LAYOUT_VIEWCOMPONENTCOMPLEXTEXT = 30;

  private static final int LAYOUT_VIEWCOMPONENTCONTACTSELLERDEALER = 31;

  private static final int LAYOUT_VIEWCOMPONENTCONTENTCARCAROUSELADS = 32;

  private static final int LAYOUT_VIEWCOMPONENTDISCLOSUREBUTTON = 33;

  private static final int LAYOUT_VIEWCOMPONENTENQUIRYCTA = 34;

  private static final int LAYOUT_VIEWCOMPONENTGUARANTEEDCONSIDERATION = 35;

  private static final int LAYOUT_VIEWCOMPONENTHEADERBUYONLINE = 36;

  private static final int LAYOUT_VIEWCOMPONENTHEADERSECTION = 37;

  private static final int LAYOUT_VIEWCOMPONENTHOMEHEROADS = 38;

  private static final int LAYOUT_VIEWCOMPONENTHOMEUNMISSABLEADS = 39;

  private static final int LAYOUT_VIEWCOMPONENTITEMPRICINGSPECS = 40;

  private static final int LAYOUT_VIEWCOMPONENTLINKSTOMEDIAGALLERY = 41;

  private static final int LAYOUT_VIEWCOMPONENTMEMBERSHIPDRIVER = 42;

  private static final int LAYOUT_VIEWCOMPONENTPRICEGUIDEDETAIL = 43;

  private static final int LAYOUT_VIEWCOMPONENTPRICEINSIGHTRUNNINGCOST = 44;

  private static final int LAYOUT_VIEWCOMPONENTPRICEINSIGHTSPRICERATING = 45;

  private static final int LAYOUT_VIEWCOMPONENTPRICINGINSIGHTS = 46;

  private static final int LAYOUT_VIEWCOMPONENTPRICINGINSIGHTSCHANGEHISTORY = 47;

  private static final int LAYOUT_VIEWCOMPONENTPRICINGINSIGHTSDISCLAIMER = 48;

  private static final int LAYOUT_VIEWCOMPONENTPROGRESSRINGRATING = 49;

  /**
   * Id 50 is the last id of the first block: (50 − 1) / 50 = 0, so its case belongs in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_VIEWCOMPONENTSECTIONAPPROVED = 50;

  /**
   * Id 51 opens the second block: (51 − 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWCOMPONENTSECTIONAUTHOR = 51;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBASICINFOTEXTLIST = 52;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBENEFICTS = 53;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONCOMMENTS = 54;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONCONTENTHEADING = 55;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONCPO = 56;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONDEALERCELLENQUIRE = 57;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONDISCLAIMER = 58;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONEXTERNALDRIVER = 59;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONFINANCEADV2 = 60;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONHEADER = 61;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONHEADERBADGE = 62;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONHEADEREDITORIAL = 63;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONHERO = 64;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONHTML = 65;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONIMAGECAROUSEL = 66;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONIMAGECAROUSELITEM = 67;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONINHOUSEADS = 68;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONINHOUSEADSITEM = 69;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONLABELVALUELIST = 70;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONLABELVALUELISTITEM = 71;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONLINKANDICONINFO = 72;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONMEDIA = 73;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONNATIVEGALLERYAD = 74;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONOWNERCAROUSEL = 75;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONOWNERCAROUSELITEM = 76;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONOWNERREVIEWDRIVER = 77;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONPEOPLEASK = 78;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONPRICINGSPEC = 79;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONPROMOTIONLISTINGITEM = 80;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONREBOOKREPORTLINK = 81;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONRELATEDEDITORIAL = 82;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONRELATEDEDITORIALITEM = 83;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONRELATEDSTOCKS = 84;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONRELATEDSTOCKSITEM = 85;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONREPAYMENT = 86;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONREPAYMENTV2 = 87;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONREPORTAD = 88;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONREPORTADNATIVE = 89;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSECURITYRECOMMENDATIONS = 90;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSELLERBADGES = 91;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSELLERINFO = 92;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSELLERLOCATIONINFO = 93;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSELLERREVIEWS = 94;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSPECIALOFFERLIST = 95;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSPECIALOFFERLISTITEM = 96;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSPECIALOFFERLISTSUBITEM = 97;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSPECS = 98;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSPECSGROUP = 99;

  /**
   * Id 100 still falls in the second block, because (100 − 1) / 50 = 1 under integer division.
   */
  private static final int LAYOUT_VIEWCOMPONENTSECTIONSPECSGROUPSECTION = 100;

  /**
   * Id 101 opens the third block: (101 − 1) / 50 = 2, so it is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWCOMPONENTSECTIONSPECSGROUPSECTIONITEM = 101;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSUBHEADING = 102;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONTABBEDLIST = 103;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONTHANKYOU = 104;

  private static final int LAYOUT_VIEWCOMPONENTTRUSKINFOOTERADS = 105;

  private static final int LAYOUT_VIEWITEMIMAGE = 106;

  /**
   * This is the highest internal id. A further layout would take 108, and (108 − 1) / 50 = 2 would
   * still send it to the third helper.
   */
  private static final int LAYOUT_VIEWPREMIUMBADGE = 107;

  /**
   * Translates resource ids from LayoutIds into the internal ids above. SparseIntArray keeps its
   * int keys sorted, finds them by binary search and returns 0 for a missing key, which is why no
   * internal id may be 0. The constructor argument is only an initial capacity, and the array
   * grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Only resource ids registered in this block reach a switch helper. For any other id the
    // lookup yields 0 and getDataBinder returns null, so a new binding needs both an entry here
    // and a case in the helper for its block. The block runs once, when the class initializes,
    // before any method can read the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_history_item, LAYOUT_CHANGEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs_section_also_consider_item, LAYOUT_CSSECTIONALSOCONSIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs_section_bulleted_list, LAYOUT_CSSECTIONBULLETEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs_section_e_comments, LAYOUT_CSSECTIONECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs_section_e_quote, LAYOUT_CSSECTIONEQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs_section_e_summary, LAYOUT_CSSECTIONESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs_section_rating, LAYOUT_CSSECTIONRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_dialog_upgrade_prompt, LAYOUT_FRAGMENTDIALOGUPGRADEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_and_video_counter, LAYOUT_PHOTOANDVIDEOCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.running_cost_item, LAYOUT_RUNNINGCOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.section_home_header, LAYOUT_SECTIONHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.section_home_single_stock_item, LAYOUT_SECTIONHOMESINGLESTOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.section_tab_item, LAYOUT_SECTIONTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_cell_check_list_carousel_item, LAYOUT_VIEWCELLCHECKLISTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_accordion_wrapper, LAYOUT_VIEWCOMPONENTACCORDIONWRAPPER);
    // This line alone pairs this LayoutIds key with internal id 28. That id's helper case then
    // chooses between two binding classes by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_card_ads, LAYOUT_VIEWCOMPONENTCARSALESCARDADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_complex_text, LAYOUT_VIEWCOMPONENTCOMPLEXTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_contact_seller_dealer, LAYOUT_VIEWCOMPONENTCONTACTSELLERDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_content_car_carousel_ads, LAYOUT_VIEWCOMPONENTCONTENTCARCAROUSELADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_guaranteed_consideration, LAYOUT_VIEWCOMPONENTGUARANTEEDCONSIDERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_header_section, LAYOUT_VIEWCOMPONENTHEADERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_home_hero_ads, LAYOUT_VIEWCOMPONENTHOMEHEROADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_item_pricing_specs, LAYOUT_VIEWCOMPONENTITEMPRICINGSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_links_to_media_gallery, LAYOUT_VIEWCOMPONENTLINKSTOMEDIAGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_membership_driver, LAYOUT_VIEWCOMPONENTMEMBERSHIPDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_price_insight_running_cost, LAYOUT_VIEWCOMPONENTPRICEINSIGHTRUNNINGCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_price_insights_price_rating, LAYOUT_VIEWCOMPONENTPRICEINSIGHTSPRICERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_pricing_insights, LAYOUT_VIEWCOMPONENTPRICINGINSIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_pricing_insights_change_history, LAYOUT_VIEWCOMPONENTPRICINGINSIGHTSCHANGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_pricing_insights_disclaimer, LAYOUT_VIEWCOMPONENTPRICINGINSIGHTSDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_basic_info_text_list, LAYOUT_VIEWCOMPONENTSECTIONBASICINFOTEXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_beneficts, LAYOUT_VIEWCOMPONENTSECTIONBENEFICTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_comments, LAYOUT_VIEWCOMPONENTSECTIONCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_content_heading, LAYOUT_VIEWCOMPONENTSECTIONCONTENTHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_cpo, LAYOUT_VIEWCOMPONENTSECTIONCPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_disclaimer, LAYOUT_VIEWCOMPONENTSECTIONDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_finance_ad_v2, LAYOUT_VIEWCOMPONENTSECTIONFINANCEADV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_header, LAYOUT_VIEWCOMPONENTSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_header_badge, LAYOUT_VIEWCOMPONENTSECTIONHEADERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_header_editorial, LAYOUT_VIEWCOMPONENTSECTIONHEADEREDITORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_hero, LAYOUT_VIEWCOMPONENTSECTIONHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_image_carousel, LAYOUT_VIEWCOMPONENTSECTIONIMAGECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_image_carousel_item, LAYOUT_VIEWCOMPONENTSECTIONIMAGECAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_in_house_ads, LAYOUT_VIEWCOMPONENTSECTIONINHOUSEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_label_value_list_item, LAYOUT_VIEWCOMPONENTSECTIONLABELVALUELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_link_and_icon_info, LAYOUT_VIEWCOMPONENTSECTIONLINKANDICONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_native_gallery_ad, LAYOUT_VIEWCOMPONENTSECTIONNATIVEGALLERYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_owner_carousel, LAYOUT_VIEWCOMPONENTSECTIONOWNERCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_owner_carousel_item, LAYOUT_VIEWCOMPONENTSECTIONOWNERCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_owner_review_driver, LAYOUT_VIEWCOMPONENTSECTIONOWNERREVIEWDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_pricing_spec, LAYOUT_VIEWCOMPONENTSECTIONPRICINGSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_promotion_listing_item, LAYOUT_VIEWCOMPONENTSECTIONPROMOTIONLISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_rebook_report_link, LAYOUT_VIEWCOMPONENTSECTIONREBOOKREPORTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_related_editorial_item, LAYOUT_VIEWCOMPONENTSECTIONRELATEDEDITORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_related_stocks, LAYOUT_VIEWCOMPONENTSECTIONRELATEDSTOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_related_stocks_item, LAYOUT_VIEWCOMPONENTSECTIONRELATEDSTOCKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_repayment, LAYOUT_VIEWCOMPONENTSECTIONREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_repayment_v2, LAYOUT_VIEWCOMPONENTSECTIONREPAYMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_report_ad, LAYOUT_VIEWCOMPONENTSECTIONREPORTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_report_ad_native, LAYOUT_VIEWCOMPONENTSECTIONREPORTADNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_seller_badges, LAYOUT_VIEWCOMPONENTSECTIONSELLERBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_seller_location_info, LAYOUT_VIEWCOMPONENTSECTIONSELLERLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_seller_reviews, LAYOUT_VIEWCOMPONENTSECTIONSELLERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_special_offer_list, LAYOUT_VIEWCOMPONENTSECTIONSPECIALOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_specs, LAYOUT_VIEWCOMPONENTSECTIONSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_subheading, LAYOUT_VIEWCOMPONENTSECTIONSUBHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_tabbed_list, LAYOUT_VIEWCOMPONENTSECTIONTABBEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_thankyou, LAYOUT_VIEWCOMPONENTSECTIONTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_truskin_footer_ads, LAYOUT_VIEWCOMPONENTTRUSKINFOOTERADS);
    // Last registration here. Its internal id, 107, is served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_premium_badge, LAYOUT_VIEWPREMIUMBADGE);
  }

  /**
   * Builds the binding for internal ids 1–50. Each case compares the view's tag with the exact tag
   * strings of that layout's variants using String.equals, so a tag of another type or spelling
   * never matches. A match constructs a new binding over the given component and view. No match
   * throws IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Example: a view tagged "layout/change_history_item_0" gets a KeyValueBindingImpl. The same
      // view with any other tag ends at the throw below.
      case  LAYOUT_CHANGEHISTORYITEM: {
        // The literal comes first, so equals runs on a known non-null string. getDataBinder has
        // already rejected a null tag before calling here.
        if ("layout/change_history_item_0".equals(tag)) {
          return new KeyValueBindingImpl(component, view);
        }
        // String concatenation puts the received tag into the message through its toString, so a
        // wrong tag shows up verbatim in the exception.
        throw new IllegalArgumentException("The tag for change_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CSSECTIONALSOCONSIDER: {
        throw new IllegalArgumentException("The tag for cs_section_also_consider is invalid. Received: " + tag);
      }
      case  LAYOUT_CSSECTIONALSOCONSIDERITEM: {
        if ("layout/cs_section_also_consider_item_0".equals(tag)) {
          return new ListingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cs_section_also_consider_item is invalid. Received: " + tag);
      }
      // Example: internal id 4 reaches this helper because (4 − 1) / 50 = 0. A view tagged
      // "layout/cs_section_bulleted_list_0" then gets a BulletedListBindingImpl.
      case  LAYOUT_CSSECTIONBULLETEDLIST: {
        if ("layout/cs_section_bulleted_list_0".equals(tag)) {
          return new BulletedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cs_section_bulleted_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CSSECTIONECOMMENTS: {
        if ("layout/cs_section_e_comments_0".equals(tag)) {
          return new EditorialCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cs_section_e_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_CSSECTIONEQUOTE: {
        if ("layout/cs_section_e_quote_0".equals(tag)) {
          return new EQuoteSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cs_section_e_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_CSSECTIONESUMMARY: {
        if ("layout/cs_section_e_summary_0".equals(tag)) {
          return new ESummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cs_section_e_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_CSSECTIONRATING: {
        if ("layout/cs_section_rating_0".equals(tag)) {
          return new RatingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cs_section_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAROUSELIMAGE: {
        throw new IllegalArgumentException("The tag for fragment_carousel_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGUPGRADEPROMPT: {
        if ("layout/fragment_dialog_upgrade_prompt_0".equals(tag)) {
          // The class is written with its package because it is not among the imports at the top.
          return new app.databinding4.UpgradePromptBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_upgrade_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTIONTABBEDCONTENT: {
        throw new IllegalArgumentException("The tag for fragment_section_tabbed_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOANDVIDEOCOUNTER: {
        if ("layout/photo_and_video_counter_0".equals(tag)) {
          return new MediaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_and_video_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_RUNNINGCOSTITEM: {
        if ("layout/running_cost_item_0".equals(tag)) {
          return new RunningCostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for running_cost_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONHOMEHEADER: {
        if ("layout/section_home_header_0".equals(tag)) {
          return new HomeHeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_home_header is invalid. Received: " + tag);
      }
      // Two layout variants share this id, so the tag decides the class. A "layout-sw600dp/" tag
      // (the smallest-width 600dp resource folder) yields ButtonCardBinding, and the plain
      // "layout/" tag yields RetailCardBinding. The two equals tests are independent, so their
      // order does not change the result.
      case  LAYOUT_SECTIONHOMESINGLESTOCKITEM: {
        if ("layout-sw600dp/section_home_single_stock_item_0".equals(tag)) {
          return new ButtonCardBinding(component, view);
        }
        if ("layout/section_home_single_stock_item_0".equals(tag)) {
          return new RetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for section_home_single_stock_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONSELLERINFO: {
        throw new IllegalArgumentException("The tag for section_seller_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONTABFRAGMENT: {
        throw new IllegalArgumentException("The tag for section_tab_fragment is invalid. Received: " + tag);
      }
      // Unlike most bindings here, SectionTabItemBindingImpl is imported from this module's own
      // databinding package rather than app.databinding4.
      case  LAYOUT_SECTIONTABITEM: {
        if ("layout/section_tab_item_0".equals(tag)) {
          return new SectionTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCELLCHECKLISTCAROUSELITEM: {
        if ("layout/view_cell_check_list_carousel_item_0".equals(tag)) {
          return new StepsCarouselItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cell_check_list_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCELLHORIZONTALTICKERITEM: {
        throw new IllegalArgumentException("The tag for view_cell_horizontal_ticker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPOENTCAROUSELITEM: {
        throw new IllegalArgumentException("The tag for view_compoent_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTACCORDIONWRAPPER: {
        if ("layout/view_component_accordion_wrapper_0".equals(tag)) {
          return new ListSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_accordion_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTBUYONLINE: {
        throw new IllegalArgumentException("The tag for view_component_buy_online is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTBUYONLINEONBOARDING: {
        throw new IllegalArgumentException("The tag for view_component_buy_online_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTBUYONLINESTATICFEATURES: {
        throw new IllegalArgumentException("The tag for view_component_buy_online_static_features is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTCAROFWEEK: {
        throw new IllegalArgumentException("The tag for view_component_car_of_week is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTCAROUSELITEM: {
        throw new IllegalArgumentException("The tag for view_component_carousel_item is invalid. Received: " + tag);
      }
      // Same variant pattern. The default folder tag yields SelleVioBindingImpl5 and the sw600dp
      // tag yields SelleVioBindingImpl22, so each folder's view tree is bound by its own class.
      case  LAYOUT_VIEWCOMPONENTCARSALESCARDADS: {
        if ("layout/view_component_sollatra_card_ads_0".equals(tag)) {
          return new SelleVioBindingImpl5(component, view);
        }
        if ("layout-sw600dp/view_component_sollatra_card_ads_0".equals(tag)) {
          return new SelleVioBindingImpl22(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_marketplace_card_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTCHECKLISTCAROUSEL: {
        throw new IllegalArgumentException("The tag for view_component_check_list_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTCOMPLEXTEXT: {
        if ("layout/view_component_complex_text_0".equals(tag)) {
          return new DalsaVoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_complex_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTCONTACTSELLERDEALER: {
        if ("layout/view_component_contact_seller_dealer_0".equals(tag)) {
          return new ContactSellerDealerSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_contact_seller_dealer is invalid. Received: " + tag);
      }
      // The sw600dp tag yields RenderingAdPagerBinding and the default tag yields
      // RenderingAdBinding. Code holding the result must be prepared for either class.
      case  LAYOUT_VIEWCOMPONENTCONTENTCARCAROUSELADS: {
        if ("layout-sw600dp/view_component_content_car_carousel_ads_0".equals(tag)) {
          return new RenderingAdPagerBinding(component, view);
        }
        if ("layout/view_component_content_car_carousel_ads_0".equals(tag)) {
          return new RenderingAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_content_car_carousel_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTDISCLOSUREBUTTON: {
        throw new IllegalArgumentException("The tag for view_component_disclosure_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTENQUIRYCTA: {
        throw new IllegalArgumentException("The tag for view_component_enquiry_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTGUARANTEEDCONSIDERATION: {
        if ("layout/view_component_guaranteed_consideration_0".equals(tag)) {
          return new GuaranteedConsiderationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_guaranteed_consideration is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTHEADERBUYONLINE: {
        throw new IllegalArgumentException("The tag for view_component_header_buy_online is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTHEADERSECTION: {
        if ("layout/view_component_header_section_0".equals(tag)) {
          return new HeaderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_header_section is invalid. Received: " + tag);
      }
      // Both variant tags are checked but build the same CustomAdBindingImpl, so callers get one
      // binding type at every screen width. A tag matching neither variant still throws.
      case  LAYOUT_VIEWCOMPONENTHOMEHEROADS: {
        if ("layout-sw600dp/view_component_home_hero_ads_0".equals(tag)) {
          return new CustomAdBindingImpl(component, view);
        }
        if ("layout/view_component_home_hero_ads_0".equals(tag)) {
          return new CustomAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_home_hero_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTHOMEUNMISSABLEADS: {
        throw new IllegalArgumentException("The tag for view_component_home_unmissable_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTITEMPRICINGSPECS: {
        if ("layout/view_component_item_pricing_specs_0".equals(tag)) {
          return new DraviBexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_item_pricing_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTLINKSTOMEDIAGALLERY: {
        if ("layout/view_component_links_to_media_gallery_0".equals(tag)) {
          return new MediaSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_links_to_media_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTMEMBERSHIPDRIVER: {
        if ("layout/view_component_membership_driver_0".equals(tag)) {
          return new ButtonCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_membership_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTPRICEGUIDEDETAIL: {
        throw new IllegalArgumentException("The tag for view_component_price_guide_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTPRICEINSIGHTRUNNINGCOST: {
        if ("layout/view_component_price_insight_running_cost_0".equals(tag)) {
          return new RunningCostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_price_insight_running_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTPRICEINSIGHTSPRICERATING: {
        if ("layout/view_component_price_insights_price_rating_0".equals(tag)) {
          // The price-rating layout is bound by QuameTorBindingImpl. Only the default folder tag
          // is accepted.
          return new QuameTorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_price_insights_price_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTPRICINGINSIGHTS: {
        if ("layout/view_component_pricing_insights_0".equals(tag)) {
          return new TalroVikSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_pricing_insights is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTPRICINGINSIGHTSCHANGEHISTORY: {
        if ("layout/view_component_pricing_insights_change_history_0".equals(tag)) {
          return new PriceChangeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_pricing_insights_change_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTPRICINGINSIGHTSDISCLAIMER: {
        if ("layout/view_component_pricing_insights_disclaimer_0".equals(tag)) {
          return new PricingDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_pricing_insights_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTPROGRESSRINGRATING: {
        throw new IllegalArgumentException("The tag for view_component_progress_ring_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONAPPROVED: {
        throw new IllegalArgumentException("The tag for view_component_section_approved is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends only ids 1–50 here and each
    // of them has a case, so through that path the caller receives a binding or an exception,
    // never this null.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51–100. An exact tag match
   * builds a new binding, and anything else throws with the layout name and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_VIEWCOMPONENTSECTIONAUTHOR: {
        throw new IllegalArgumentException("The tag for view_component_section_author is invalid. Received: " + tag);
      }
      // Example: internal id 52 arrives here because (52 − 1) / 50 = 1. A view tagged
      // "layout/view_component_section_basic_info_text_list_0" gets a BasicInfoTextListBinding2.
      case  LAYOUT_VIEWCOMPONENTSECTIONBASICINFOTEXTLIST: {
        if ("layout/view_component_section_basic_info_text_list_0".equals(tag)) {
          return new BasicInfoTextListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_basic_info_text_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONBENEFICTS: {
        if ("layout/view_component_section_beneficts_0".equals(tag)) {
          return new BenefictsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_beneficts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONCOMMENTS: {
        if ("layout/view_component_section_comments_0".equals(tag)) {
          return new CommentsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONCONTENTHEADING: {
        if ("layout/view_component_section_content_heading_0".equals(tag)) {
          return new EditorialSolnoBexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_content_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONCPO: {
        if ("layout/view_component_section_cpo_0".equals(tag)) {
          return new PrideToSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_cpo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONDEALERCELLENQUIRE: {
        throw new IllegalArgumentException("The tag for view_component_section_dealer_cell_enquire is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONDISCLAIMER: {
        // The disclaimer layout is bound by WebViewBindingImpl. As everywhere here, the binding
        // class name need not match the layout name, so only this switch tells which class serves
        // which layout.
        if ("layout/view_component_section_disclaimer_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONEXTERNALDRIVER: {
        throw new IllegalArgumentException("The tag for view_component_section_external_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONFINANCEADV2: {
        if ("layout/view_component_section_finance_ad_v2_0".equals(tag)) {
          return new DalsaVoSectionBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_finance_ad_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONHEADER: {
        if ("layout/view_component_section_header_0".equals(tag)) {
          return new HeaderSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONHEADERBADGE: {
        if ("layout/view_component_section_header_badge_0".equals(tag)) {
          return new BadgesSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_header_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONHEADEREDITORIAL: {
        if ("layout/view_component_section_header_editorial_0".equals(tag)) {
          return new DorviTiaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_header_editorial is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONHERO: {
        if ("layout/view_component_section_hero_0".equals(tag)) {
          return new HeroSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_hero is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONHTML: {
        throw new IllegalArgumentException("The tag for view_component_section_html is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONIMAGECAROUSEL: {
        if ("layout/view_component_section_image_carousel_0".equals(tag)) {
          return new PageIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_image_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONIMAGECAROUSELITEM: {
        if ("layout/view_component_section_image_carousel_item_0".equals(tag)) {
          return new ImageCarouselSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_image_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONINHOUSEADS: {
        if ("layout/view_component_section_in_house_ads_0".equals(tag)) {
          return new PagedCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_in_house_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONINHOUSEADSITEM: {
        throw new IllegalArgumentException("The tag for view_component_section_in_house_ads_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONLABELVALUELIST: {
        throw new IllegalArgumentException("The tag for view_component_section_label_value_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONLABELVALUELISTITEM: {
        if ("layout/view_component_section_label_value_list_item_0".equals(tag)) {
          return new LabelValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_label_value_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONLINKANDICONINFO: {
        if ("layout/view_component_section_link_and_icon_info_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_link_and_icon_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONMEDIA: {
        throw new IllegalArgumentException("The tag for view_component_section_media is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONNATIVEGALLERYAD: {
        if ("layout/view_component_section_native_gallery_ad_0".equals(tag)) {
          return new LanlaVikBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_native_gallery_ad is invalid. Received: " + tag);
      }
      // Internal id 75 lands in this helper: (75 − 1) / 50 = 1. The owner carousel is bound by
      // PagerSectionBindingImpl, and its items (id 76) by BelsaRoItemBindingImpl.
      case  LAYOUT_VIEWCOMPONENTSECTIONOWNERCAROUSEL: {
        if ("layout/view_component_section_owner_carousel_0".equals(tag)) {
          return new PagerSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_owner_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONOWNERCAROUSELITEM: {
        if ("layout/view_component_section_owner_carousel_item_0".equals(tag)) {
          return new BelsaRoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_owner_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONOWNERREVIEWDRIVER: {
        if ("layout/view_component_section_owner_review_driver_0".equals(tag)) {
          return new DraveDexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_owner_review_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONPEOPLEASK: {
        throw new IllegalArgumentException("The tag for view_component_section_people_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONPRICINGSPEC: {
        if ("layout/view_component_section_pricing_spec_0".equals(tag)) {
          return new DraviBexSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_pricing_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONPROMOTIONLISTINGITEM: {
        if ("layout/view_component_section_promotion_listing_item_0".equals(tag)) {
          return new RalmeLioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_promotion_listing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONREBOOKREPORTLINK: {
        if ("layout/view_component_section_rebook_report_link_0".equals(tag)) {
          return new GalnoMexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_rebook_report_link is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONRELATEDEDITORIAL: {
        throw new IllegalArgumentException("The tag for view_component_section_related_editorial is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONRELATEDEDITORIALITEM: {
        if ("layout/view_component_section_related_editorial_item_0".equals(tag)) {
          return new RallaRelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_related_editorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONRELATEDSTOCKS: {
        if ("layout/view_component_section_related_stocks_0".equals(tag)) {
          return new SelvoZoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_related_stocks is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONRELATEDSTOCKSITEM: {
        if ("layout/view_component_section_related_stocks_item_0".equals(tag)) {
          return new SelvoZoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_related_stocks_item is invalid. Received: " + tag);
      }
      // The two repayment layouts are distinct ids with distinct tags. Id 86 builds
      // RepaymentSectionBindingImpl, and id 87 below builds the differently named
      // RepaymentSectionBinding, written with its package because it is not imported.
      case  LAYOUT_VIEWCOMPONENTSECTIONREPAYMENT: {
        if ("layout/view_component_section_repayment_0".equals(tag)) {
          return new RepaymentSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONREPAYMENTV2: {
        if ("layout/view_component_section_repayment_v2_0".equals(tag)) {
          return new app.databinding4.RepaymentSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_repayment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONREPORTAD: {
        if ("layout/view_component_section_report_ad_0".equals(tag)) {
          return new ReportAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_report_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONREPORTADNATIVE: {
        if ("layout/view_component_section_report_ad_native_0".equals(tag)) {
          return new ReportAdNativeSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_report_ad_native is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONSECURITYRECOMMENDATIONS: {
        throw new IllegalArgumentException("The tag for view_component_section_security_recommendations is invalid. Received: " + tag);
      }
      // The seller badges layout is bound by TagsGroupBindingImpl, whereas the header badge layout
      // (id 62) uses BadgesSectionBinding. The names do not line up, so check the case, not the
      // class name, when tracing a layout.
      case  LAYOUT_VIEWCOMPONENTSECTIONSELLERBADGES: {
        if ("layout/view_component_section_seller_badges_0".equals(tag)) {
          return new TagsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_seller_badges is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONSELLERINFO: {
        throw new IllegalArgumentException("The tag for view_component_section_seller_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONSELLERLOCATIONINFO: {
        if ("layout/view_component_section_seller_location_info_0".equals(tag)) {
          return new SellerLocationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_seller_location_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONSELLERREVIEWS: {
        if ("layout/view_component_section_seller_reviews_0".equals(tag)) {
          return new MiviNixSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_seller_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONSPECIALOFFERLIST: {
        if ("layout/view_component_section_special_offer_list_0".equals(tag)) {
          return new OffersSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_special_offer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONSPECIALOFFERLISTITEM: {
        throw new IllegalArgumentException("The tag for view_component_section_special_offer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONSPECIALOFFERLISTSUBITEM: {
        throw new IllegalArgumentException("The tag for view_component_section_special_offer_list_subitem is invalid. Received: " + tag);
      }
      // Internal id 98, (98 − 1) / 50 = 1. The specs layout is bound by
      // RecyclerSectionBindingImpl.
      case  LAYOUT_VIEWCOMPONENTSECTIONSPECS: {
        if ("layout/view_component_section_specs_0".equals(tag)) {
          return new RecyclerSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONSPECSGROUP: {
        throw new IllegalArgumentException("The tag for view_component_section_specs_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONSPECSGROUPSECTION: {
        throw new IllegalArgumentException("The tag for view_component_section_specs_group_section is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder routes only ids 51–100 here, and
    // each of them has a case.
    return null;
  }

  /**
   * Same contract for internal ids 101–107, the remainder after the two full blocks of 50.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_VIEWCOMPONENTSECTIONSPECSGROUPSECTIONITEM: {
        throw new IllegalArgumentException("The tag for view_component_section_specs_group_section_item is invalid. Received: " + tag);
      }
      // Example: id 102 gives (102 − 1) / 50 = 2 and reaches here. The tag
      // "layout/view_component_section_subheading_0" yields CalmeTixBinding2.
      case  LAYOUT_VIEWCOMPONENTSECTIONSUBHEADING: {
        if ("layout/view_component_section_subheading_0".equals(tag)) {
          return new CalmeTixBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_subheading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONTABBEDLIST: {
        if ("layout/view_component_section_tabbed_list_0".equals(tag)) {
          return new TabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_tabbed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONTHANKYOU: {
        if ("layout/view_component_section_thankyou_0".equals(tag)) {
          return new ThankYouSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_thankyou is invalid. Received: " + tag);
      }
      // Internal id 105 is bound by SelleVioBindingImpl. This is a different class from the
      // SelleVioBindingImpl5 and SelleVioBindingImpl22 used for id 28.
      case  LAYOUT_VIEWCOMPONENTTRUSKINFOOTERADS: {
        if ("layout/view_component_truskin_footer_ads_0".equals(tag)) {
          return new SelleVioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_truskin_footer_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMIMAGE: {
        throw new IllegalArgumentException("The tag for view_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPREMIUMBADGE: {
        // Id 107 is the highest id and the last case. A view tagged "layout/view_premium_badge_0"
        // gets an ImageTextSectionBindingImpl.
        if ("layout/view_premium_badge_0".equals(tag)) {
          return new ImageTextSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_premium_badge is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder routes only ids 101–107 here, each
    // of which has a case.
    return null;
  }

  /**
   * Returns a new list on each call, with fresh mapper instances for the library's base adapters
   * and for the other modules named below. The data binding runtime uses this list to reach
   * mappers for layouts and ids this class does not register. The capacity of 6 equals the number
   * of entries added, so the list never resizes.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.network.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new au.com.sollatra.ugvmodule.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding variable name registered in BrIdLookup for a BR id, for example 35 gives
   * "item" and 0 gives "_all". SparseArray.get returns null for an id never registered, so callers
   * must handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.namesById.get(localId);
  }

  /**
   * Entry point for a layout with a single root view. It resolves the internal id, requires the
   * root view to carry its layout tag, then delegates to the helper for the id's block. It returns
   * null only when layoutId is not registered. A registered layout with no tag throws
   * RuntimeException, and one whose tag matches no variant throws IllegalArgumentException from
   * the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the lookup comes back as 0 rather than throwing.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is the only membership check, so internal ids must start at 1.
    if (internalId > 0) {
      // The tag is read before dispatch because every helper case chooses its binding class from
      // it.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper covers a block of 50 internal layout ids.
      switch ((internalId - 1) / 50) {
        // Example: id 28 gives (28 − 1) / 50 = 0, this helper. Id 87 gives 86 / 50 = 1, the next
        // one. Id 105 gives 104 / 50 = 2, the last. Integer division truncates, so 50 lands in
        // block 0 and 51 in block 1. Since every registered id is between 1 and 107, no other
        // block value occurs.
        case 0:  {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2:  {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Unregistered layoutId: the method returns without reading any view tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the LayoutIds resource id. It returns 0 both
   * for a null tag and for a tag not in LayoutTagLookup, so 0 means "unknown" to callers. Several
   * tags can map to one id: the "layout/", "layout-sw600dp/" and "layout-w600dp-land/" tags of
   * section_home_single_stock_item all return that single resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched. HashMap would accept a null key, but none is registered,
    // so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // Unboxing happens only on a non-null Integer; returning tmpVal directly on a miss would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is several views. Null or empty input returns null before any
   * lookup. For a registered layout only the first view's tag is checked, and a missing tag throws
   * RuntimeException. Every path of this method ends in null, so it never returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Index 0 exists because the empty-array case has already returned.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  /**
   * Holds the tag-to-resource map for getLayoutId in its own nested class. By Java class
   * initialization rules, the map is built the first time getLayoutId touches it, not when
   * DataBinderMapperImpl itself initializes.
   */
  @Instrumented
  private static class LayoutTagLookup {
    /**
     * Keys are full tag strings, with the resource folder prefix and the _0 suffix, spelled
     * exactly as the helpers compare them. 117 is only the initial capacity; HashMap resizes
     * whenever its load factor is exceeded.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(117);

    static {
      // Each put maps one tag to a resource id. A duplicate key would silently replace the earlier
      // value, so each variant tag must appear once.
      layoutIdsByTag.put("layout/change_history_item_0", LayoutIds.change_history_item);
      layoutIdsByTag.put("layout/cs_section_also_consider_0", LayoutIds.cs_section_also_consider);
      layoutIdsByTag.put("layout/cs_section_also_consider_item_0", LayoutIds.cs_section_also_consider_item);
      layoutIdsByTag.put("layout/cs_section_bulleted_list_0", LayoutIds.cs_section_bulleted_list);
      layoutIdsByTag.put("layout/cs_section_e_comments_0", LayoutIds.cs_section_e_comments);
      layoutIdsByTag.put("layout/cs_section_e_quote_0", LayoutIds.cs_section_e_quote);
      layoutIdsByTag.put("layout/cs_section_e_summary_0", LayoutIds.cs_section_e_summary);
      layoutIdsByTag.put("layout/cs_section_rating_0", LayoutIds.cs_section_rating);
      layoutIdsByTag.put("layout/fragment_carousel_image_0", LayoutIds.fragment_carousel_image);
      layoutIdsByTag.put("layout/fragment_dialog_upgrade_prompt_0", LayoutIds.fragment_dialog_upgrade_prompt);
      layoutIdsByTag.put("layout/fragment_section_tabbed_content_0", LayoutIds.fragment_section_tabbed_content);
      layoutIdsByTag.put("layout/photo_and_video_counter_0", LayoutIds.photo_and_video_counter);
      layoutIdsByTag.put("layout/running_cost_item_0", LayoutIds.running_cost_item);
      layoutIdsByTag.put("layout/section_home_header_0", LayoutIds.section_home_header);
      // Three variant tags of one layout resolve to the same resource id. Which binding class is
      // built is decided later from the tag itself, not from this map.
      layoutIdsByTag.put("layout-sw600dp/section_home_single_stock_item_0", LayoutIds.section_home_single_stock_item);
      layoutIdsByTag.put("layout-w600dp-land/section_home_single_stock_item_0", LayoutIds.section_home_single_stock_item);
      layoutIdsByTag.put("layout/section_home_single_stock_item_0", LayoutIds.section_home_single_stock_item);
      layoutIdsByTag.put("layout/section_seller_info_0", LayoutIds.section_seller_info);
      layoutIdsByTag.put("layout/section_tab_fragment_0", LayoutIds.section_tab_fragment);
      layoutIdsByTag.put("layout/section_tab_item_0", LayoutIds.section_tab_item);
      layoutIdsByTag.put("layout/view_cell_check_list_carousel_item_0", LayoutIds.view_cell_check_list_carousel_item);
      layoutIdsByTag.put("layout/view_cell_horizontal_ticker_item_0", LayoutIds.view_cell_horizontal_ticker_item);
      layoutIdsByTag.put("layout/view_compoent_carousel_item_0", LayoutIds.view_compoent_carousel_item);
      layoutIdsByTag.put("layout/view_component_accordion_wrapper_0", LayoutIds.view_component_accordion_wrapper);
      layoutIdsByTag.put("layout/view_component_buy_online_0", LayoutIds.view_component_buy_online);
      layoutIdsByTag.put("layout/view_component_buy_online_onboarding_0", LayoutIds.view_component_buy_online_onboarding);
      layoutIdsByTag.put("layout/view_component_buy_online_static_features_0", LayoutIds.view_component_buy_online_static_features);
      layoutIdsByTag.put("layout-sw600dp/view_component_car_of_week_0", LayoutIds.view_component_car_of_week);
      layoutIdsByTag.put("layout/view_component_car_of_week_0", LayoutIds.view_component_car_of_week);
      layoutIdsByTag.put("layout/view_component_carousel_item_0", LayoutIds.view_component_carousel_item);
      // Here the tag string and the LayoutIds field carry different names, and this line is what
      // links them. Renaming either side means updating this line and the matching case in
      // internalGetViewDataBinding0.
      layoutIdsByTag.put("layout/view_component_sollatra_card_ads_0", LayoutIds.view_component_card_ads);
      layoutIdsByTag.put("layout-sw600dp/view_component_sollatra_card_ads_0", LayoutIds.view_component_card_ads);
      layoutIdsByTag.put("layout/view_component_check_list_carousel_0", LayoutIds.view_component_check_list_carousel);
      layoutIdsByTag.put("layout/view_component_complex_text_0", LayoutIds.view_component_complex_text);
      layoutIdsByTag.put("layout/view_component_contact_seller_dealer_0", LayoutIds.view_component_contact_seller_dealer);
      layoutIdsByTag.put("layout-sw600dp/view_component_content_car_carousel_ads_0", LayoutIds.view_component_content_car_carousel_ads);
      layoutIdsByTag.put("layout/view_component_content_car_carousel_ads_0", LayoutIds.view_component_content_car_carousel_ads);
      layoutIdsByTag.put("layout/view_component_disclosure_button_0", LayoutIds.view_component_disclosure_button);
      layoutIdsByTag.put("layout/view_component_enquiry_cta_0", LayoutIds.view_component_enquiry_cta);
      layoutIdsByTag.put("layout-sw600dp/view_component_guaranteed_consideration_0", LayoutIds.view_component_guaranteed_consideration);
      layoutIdsByTag.put("layout/view_component_guaranteed_consideration_0", LayoutIds.view_component_guaranteed_consideration);
      layoutIdsByTag.put("layout/view_component_header_buy_online_0", LayoutIds.view_component_header_buy_online);
      layoutIdsByTag.put("layout/view_component_header_section_0", LayoutIds.view_component_header_section);
      layoutIdsByTag.put("layout-sw600dp/view_component_home_hero_ads_0", LayoutIds.view_component_home_hero_ads);
      layoutIdsByTag.put("layout/view_component_home_hero_ads_0", LayoutIds.view_component_home_hero_ads);
      layoutIdsByTag.put("layout/view_component_home_unmissable_ads_0", LayoutIds.view_component_home_unmissable_ads);
      layoutIdsByTag.put("layout/view_component_item_pricing_specs_0", LayoutIds.view_component_item_pricing_specs);
      layoutIdsByTag.put("layout/view_component_links_to_media_gallery_0", LayoutIds.view_component_links_to_media_gallery);
      layoutIdsByTag.put("layout/view_component_membership_driver_0", LayoutIds.view_component_membership_driver);
      // The membership driver has three tags, covering the default, sw600dp and w600dp-land
      // folders, all mapped to one resource id.
      layoutIdsByTag.put("layout-sw600dp/view_component_membership_driver_0", LayoutIds.view_component_membership_driver);
      layoutIdsByTag.put("layout-w600dp-land/view_component_membership_driver_0", LayoutIds.view_component_membership_driver);
      layoutIdsByTag.put("layout/view_component_price_guide_detail_0", LayoutIds.view_component_price_guide_detail);
      layoutIdsByTag.put("layout/view_component_price_insight_running_cost_0", LayoutIds.view_component_price_insight_running_cost);
      layoutIdsByTag.put("layout/view_component_price_insights_price_rating_0", LayoutIds.view_component_price_insights_price_rating);
      layoutIdsByTag.put("layout/view_component_pricing_insights_0", LayoutIds.view_component_pricing_insights);
      layoutIdsByTag.put("layout/view_component_pricing_insights_change_history_0", LayoutIds.view_component_pricing_insights_change_history);
      layoutIdsByTag.put("layout/view_component_pricing_insights_disclaimer_0", LayoutIds.view_component_pricing_insights_disclaimer);
      layoutIdsByTag.put("layout/view_component_progress_ring_rating_0", LayoutIds.view_component_progress_ring_rating);
      layoutIdsByTag.put("layout/view_component_section_approved_0", LayoutIds.view_component_section_approved);
      layoutIdsByTag.put("layout/view_component_section_author_0", LayoutIds.view_component_section_author);
      layoutIdsByTag.put("layout/view_component_section_basic_info_text_list_0", LayoutIds.view_component_section_basic_info_text_list);
      layoutIdsByTag.put("layout/view_component_section_beneficts_0", LayoutIds.view_component_section_beneficts);
      layoutIdsByTag.put("layout/view_component_section_comments_0", LayoutIds.view_component_section_comments);
      layoutIdsByTag.put("layout/view_component_section_content_heading_0", LayoutIds.view_component_section_content_heading);
      layoutIdsByTag.put("layout/view_component_section_cpo_0", LayoutIds.view_component_section_cpo);
      layoutIdsByTag.put("layout/view_component_section_dealer_cell_enquire_0", LayoutIds.view_component_section_dealer_cell_enquire);
      layoutIdsByTag.put("layout/view_component_section_disclaimer_0", LayoutIds.view_component_section_disclaimer);
      layoutIdsByTag.put("layout/view_component_section_external_driver_0", LayoutIds.view_component_section_external_driver);
      layoutIdsByTag.put("layout/view_component_section_finance_ad_v2_0", LayoutIds.view_component_section_finance_ad_v2);
      layoutIdsByTag.put("layout/view_component_section_header_0", LayoutIds.view_component_section_header);
      layoutIdsByTag.put("layout/view_component_section_header_badge_0", LayoutIds.view_component_section_header_badge);
      layoutIdsByTag.put("layout/view_component_section_header_editorial_0", LayoutIds.view_component_section_header_editorial);
      layoutIdsByTag.put("layout/view_component_section_hero_0", LayoutIds.view_component_section_hero);
      layoutIdsByTag.put("layout/view_component_section_html_0", LayoutIds.view_component_section_html);
      layoutIdsByTag.put("layout/view_component_section_image_carousel_0", LayoutIds.view_component_section_image_carousel);
      layoutIdsByTag.put("layout/view_component_section_image_carousel_item_0", LayoutIds.view_component_section_image_carousel_item);
      layoutIdsByTag.put("layout/view_component_section_in_house_ads_0", LayoutIds.view_component_section_in_house_ads);
      layoutIdsByTag.put("layout/view_component_section_in_house_ads_item_0", LayoutIds.view_component_section_in_house_ads_item);
      layoutIdsByTag.put("layout/view_component_section_label_value_list_0", LayoutIds.view_component_section_label_value_list);
      layoutIdsByTag.put("layout/view_component_section_label_value_list_item_0", LayoutIds.view_component_section_label_value_list_item);
      layoutIdsByTag.put("layout/view_component_section_link_and_icon_info_0", LayoutIds.view_component_section_link_and_icon_info);
      // Both folder variants of the link-and-icon layout resolve to the same id.
      layoutIdsByTag.put("layout-sw600dp/view_component_section_link_and_icon_info_0", LayoutIds.view_component_section_link_and_icon_info);
      layoutIdsByTag.put("layout/view_component_section_media_0", LayoutIds.view_component_section_media);
      layoutIdsByTag.put("layout/view_component_section_native_gallery_ad_0", LayoutIds.view_component_section_native_gallery_ad);
      layoutIdsByTag.put("layout/view_component_section_owner_carousel_0", LayoutIds.view_component_section_owner_carousel);
      layoutIdsByTag.put("layout/view_component_section_owner_carousel_item_0", LayoutIds.view_component_section_owner_carousel_item);
      layoutIdsByTag.put("layout/view_component_section_owner_review_driver_0", LayoutIds.view_component_section_owner_review_driver);
      layoutIdsByTag.put("layout/view_component_section_people_ask_0", LayoutIds.view_component_section_people_ask);
      layoutIdsByTag.put("layout/view_component_section_pricing_spec_0", LayoutIds.view_component_section_pricing_spec);
      layoutIdsByTag.put("layout/view_component_section_promotion_listing_item_0", LayoutIds.view_component_section_promotion_listing_item);
      layoutIdsByTag.put("layout/view_component_section_rebook_report_link_0", LayoutIds.view_component_section_rebook_report_link);
      layoutIdsByTag.put("layout/view_component_section_related_editorial_0", LayoutIds.view_component_section_related_editorial);
      layoutIdsByTag.put("layout/view_component_section_related_editorial_item_0", LayoutIds.view_component_section_related_editorial_item);
      layoutIdsByTag.put("layout/view_component_section_related_stocks_0", LayoutIds.view_component_section_related_stocks);
      layoutIdsByTag.put("layout/view_component_section_related_stocks_item_0", LayoutIds.view_component_section_related_stocks_item);
      layoutIdsByTag.put("layout/view_component_section_repayment_0", LayoutIds.view_component_section_repayment);
      layoutIdsByTag.put("layout/view_component_section_repayment_v2_0", LayoutIds.view_component_section_repayment_v2);
      layoutIdsByTag.put("layout/view_component_section_report_ad_0", LayoutIds.view_component_section_report_ad);
      layoutIdsByTag.put("layout/view_component_section_report_ad_native_0", LayoutIds.view_component_section_report_ad_native);
      layoutIdsByTag.put("layout/view_component_section_security_recommendations_0", LayoutIds.view_component_section_security_recommendations);
      layoutIdsByTag.put("layout/view_component_section_seller_badges_0", LayoutIds.view_component_section_seller_badges);
      layoutIdsByTag.put("layout/view_component_section_seller_info_0", LayoutIds.view_component_section_seller_info);
      layoutIdsByTag.put("layout/view_component_section_seller_location_info_0", LayoutIds.view_component_section_seller_location_info);
      layoutIdsByTag.put("layout/view_component_section_seller_reviews_0", LayoutIds.view_component_section_seller_reviews);
      layoutIdsByTag.put("layout/view_component_section_special_offer_list_0", LayoutIds.view_component_section_special_offer_list);
      layoutIdsByTag.put("layout/view_component_section_special_offer_list_item_0", LayoutIds.view_component_section_special_offer_list_item);
      layoutIdsByTag.put("layout/view_component_section_special_offer_list_subitem_0", LayoutIds.view_component_section_special_offer_list_subitem);
      layoutIdsByTag.put("layout/view_component_section_specs_0", LayoutIds.view_component_section_specs);
      layoutIdsByTag.put("layout/view_component_section_specs_group_0", LayoutIds.view_component_section_specs_group);
      layoutIdsByTag.put("layout/view_component_section_specs_group_section_0", LayoutIds.view_component_section_specs_group_section);
      layoutIdsByTag.put("layout/view_component_section_specs_group_section_item_0", LayoutIds.view_component_section_specs_group_section_item);
      layoutIdsByTag.put("layout/view_component_section_subheading_0", LayoutIds.view_component_section_subheading);
      layoutIdsByTag.put("layout/view_component_section_tabbed_list_0", LayoutIds.view_component_section_tabbed_list);
      layoutIdsByTag.put("layout/view_component_section_thankyou_0", LayoutIds.view_component_section_thankyou);
      layoutIdsByTag.put("layout/view_component_truskin_footer_ads_0", LayoutIds.view_component_truskin_footer_ads);
      layoutIdsByTag.put("layout/view_item_image_0", LayoutIds.view_item_image);
      // Last entry. getLayoutId("layout/view_premium_badge_0") returns
      // LayoutIds.view_premium_badge, which INTERNAL_LAYOUT_ID_LOOKUP then turns into internal id
      // 107.
      layoutIdsByTag.put("layout/view_premium_badge_0", LayoutIds.view_premium_badge);
    }
  }

  /**
   * Names for the binding variable ids used by convertBrIdToString. Like LayoutTagLookup, it is a
   * nested class, so the array is filled on first use rather than when the outer class loads.
   */
  @Instrumented
  private static class BrIdLookup {
    /**
     * SparseArray keeps its keys sorted and finds them by binary search. 85 is the initial
     * capacity, equal to the ids 0–84 put below.
     */
    static final SparseArray<String> namesById = new SparseArray<>(85);

    static {
      // Id 0 is the entry "_all". Names are matched and stored exactly, so "viewModel" (83) and
      // "viewmodel" (84) are two separate variables.
      namesById.put(0, "_all");
      namesById.put(1, "action");
      namesById.put(2, "apiData");
      namesById.put(3, "authorViewModel");
      namesById.put(4, "background");
      namesById.put(5, "badgeItem");
      namesById.put(6, "badgeViewModel");
      namesById.put(7, "benefictsSectionViewModel");
      namesById.put(8, "zenveToViewModel");
      namesById.put(9, "clickHandler");
      namesById.put(10, "commentsSectionViewModel");
      namesById.put(11, "solnoBexViewModel");
      namesById.put(12, "dorvoLinViewModel");
      namesById.put(13, "currentItem");
      namesById.put(14, "drataZaViewModel");
      namesById.put(15, "error");
      namesById.put(16, "quataLioSectionViewModel");
      namesById.put(17, "featuresViewData");
      namesById.put(18, "financeViewModel");
      namesById.put(19, "headerSectionViewModel");
      namesById.put(20, "headerViewModel");
      namesById.put(21, "headingData");
      namesById.put(22, "heroViewModel");
      namesById.put(23, "htmlViewModel");
      namesById.put(24, "imageCarouselItemDataView");
      namesById.put(25, "imageCarouselVM");
      namesById.put(26, "imageHeight");
      namesById.put(27, "imageUrl");
      namesById.put(28, "imageWidth");
      namesById.put(29, "inHouseAdapter");
      namesById.put(30, "inHouseEditorialVM");
      namesById.put(31, "inHouseItemViewModel");
      namesById.put(32, "indicatorEnabled");
      namesById.put(33, "isPhone");
      namesById.put(34, "isSelected");
      // Ids are plain consecutive integers with no gaps from 0 to 84. Example: 35 gives "item",
      // while 36 and 37 are the two price-range names.
      namesById.put(35, "item");
      namesById.put(36, "item1PriceRange");
      namesById.put(37, "item2PriceRange");
      namesById.put(38, "itemPricing");
      namesById.put(39, "itemRunningCostViewData");
      namesById.put(40, "itemSellerInfo");
      namesById.put(41, "keyValueViewData");
      namesById.put(42, "listener");
      namesById.put(43, "mediaInfo");
      namesById.put(44, "mediaViewModel");
      namesById.put(45, "membershipDriverViewModel");
      namesById.put(46, "nativeAdViewModel");
      namesById.put(47, "offersSpecialVD");
      namesById.put(48, "torbeLia");
      namesById.put(49, "ownerItem");
      namesById.put(50, "ownerItemListener");
      namesById.put(51, "priceChangeHistoryViewData");
      namesById.put(52, "quameTorViewData");
      namesById.put(53, "pricingDisclaimerViewData");
      namesById.put(54, "pricingItem");
      namesById.put(55, "draviBexSectionDataView");
      namesById.put(56, "promotionItem");
      namesById.put(57, "rating");
      namesById.put(58, "galnoMexSectionViewModel");
      namesById.put(59, "rallaRelDetailListener");
      namesById.put(60, "rallaRelItemDataView");
      namesById.put(61, "rallaRelVM");
      namesById.put(62, "selvoZoItemDataView");
      namesById.put(63, "selvoZoVM");
      namesById.put(64, "repaymentSectionViewModel");
      namesById.put(65, "repaymentV2ViewModel");
      namesById.put(66, "reportAdViewModel");
      namesById.put(67, "runningCostDetailViewData");
      namesById.put(68, "garlaRiaSectionViewModel");
      namesById.put(69, "sellerInfoViewModel");
      namesById.put(70, "sellerLocationInfoSectionViewModel");
      namesById.put(71, "showSelectButton");
      namesById.put(72, "singleImageViewModel");
      namesById.put(73, "singleVideoViewModel");
      namesById.put(74, "specData");
      namesById.put(75, "specialOfferListSectionViewModel");
      namesById.put(76, "stepsCarouselItemViewData");
      namesById.put(77, "stockCountButton");
      namesById.put(78, "tabItemViewModel");
      namesById.put(79, "thankYouViewModel");
      namesById.put(80, "thumbnailUrl");
      namesById.put(81, "upgradeModel");
      namesById.put(82, "viewComponent");
      namesById.put(83, "viewModel");
      // Highest registered id. A new variable would take 85 and needs its own put here before
      // convertBrIdToString can name it; until then it returns null for that id.
      namesById.put(84, "viewmodel");
    }
  }
}
