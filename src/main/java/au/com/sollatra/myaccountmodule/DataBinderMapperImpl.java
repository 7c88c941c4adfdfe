/*
 * Lets the AndroidX data binding runtime turn an inflated layout's root view into the matching
 * ViewDataBinding subclass, and translate between root view tags, layout resource ids and binding
 * property names. getDataBinder first maps the framework layout id from LayoutIds to a small local
 * id through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two dispatch methods by blocks of 50
 * local ids, and that method compares the root view's tag string to choose the binding class, so
 * one layout can yield a different class for each resource folder variant. getLayoutId and
 * convertBrIdToString read tables held in two nested classes whose static initializers run on
 * first use. collectDependencies lists further mappers from other modules and the library, created
 * anew on every call.
 */
package au.com.sollatra.myaccountmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.jalvoria.LayoutIds;

import app.databinding5.BarCodeScreenBindingImpl;
import app.databinding5.BarCodeScreenBinding2;
import app.databinding5.EditDetailMyCarBindingImpl;
import app.databinding5.GarageVehicleDetailBinding;
import app.databinding5.GarageVehicleScrollBinding;
import app.databinding5.GarageListingBindingImpl;
import app.databinding5.GreetBindingImpl;
import app.databinding5.MyAccountContentBindingImpl;
import app.databinding5.MyAccountBinding;
import app.databinding5.PreferencesBindingImpl;
import app.databinding5.UpdatePreferencesBindingImpl;
import app.databinding5.SelectCarSectionBinding;
import app.databinding5.SelectCarListSectionBinding;
import app.databinding5.GarageItemBindingImpl;
import app.databinding5.TextPairBindingImpl;
import app.databinding5.ItemsPreferenceBindingImpl;
import app.databinding5.ChannelItemBindingImpl;
import app.databinding5.BarCodeDescriptionBindingImpl;
import app.databinding5.BenefitGroupSectionBindingImpl;
import app.databinding5.FormGroupSectionBindingImpl;
import app.databinding5.ItemsGarageBindingImpl;
import app.databinding5.EmptyGarageBindingImpl;
import app.databinding5.GarageSectionCardBindingImpl;
import app.databinding5.ProfileSectionBindingImpl;
import app.databinding5.PreferencesBindingImpl2;
import app.databinding5.InputBinding;
import app.databinding5.TextInputBindingImpl2;
import app.databinding5.ListingFormBindingImpl;
import app.databinding5.PelvoFenBinding2;
import app.databinding5.MyAccountItemBindingImpl;
import app.databinding5.ColesExpressSectionBindingImpl;
import app.databinding5.BarCodeScanSectionBinding;
import app.databinding5.BarCodeFooterBindingImpl;
import app.databinding5.FeedbackTaggerBindingImpl;
import app.databinding5.TermsPageBindingImpl;
import app.databinding5.RefreshListBindingImpl;
import app.databinding5.GarageItemAddFormBinding;
import app.databinding5.SignOutSectionBindingImpl;
import app.databinding5.RecyclerCardBindingImpl;
import app.databinding5.OnboardingPageBindingImpl;
import app.databinding5.CardItemBindingImpl3;
import app.databinding5.ImageTextRowBindingImpl;
import app.databinding5.BenefitItemBindingImpl;
import app.databinding5.EmptyLayoutBindingImpl;
import app.databinding5.GarageButtonBindingImpl;
import app.databinding5.TipsCardBindingImpl;
import app.databinding5.ButtonListBindingImpl;

/**
 * Subclass of DataBinderMapper whose methods the data binding runtime calls; a null from either
 * getDataBinder tells the runtime that this mapper does not build a binding for the requested
 * layout, so it can ask another mapper.
 */
@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 61 and are ordered by layout name. No local id is 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as an unregistered
   * layout. The value also picks the dispatch method: ids 1 to 50 go to
   * internalGetViewDataBinding0 and ids 51 to 61 go to internalGetViewDataBinding1, so a new id
   * must get its case in the method that matches its block.
   */
  private static final int LAYOUT_DIALOGFRAGMENTADDODO = 1;

  private static final int LAYOUT_DIALOGFRAGMENTQUESTIONNAIRE = 2;

  private static final int LAYOUT_DIALOGSUCCESS = 3;

  private static final int LAYOUT_FRAGMENTBARCODE = 4;

  private static final int LAYOUT_FRAGMENTEDITDETAILMYCARNEW = 5;

  private static final int LAYOUT_FRAGMENTGARAGE = 6;

  private static final int LAYOUT_FRAGMENTMEMBERBENEFIT = 7;

  private static final int LAYOUT_FRAGMENTMYACCOUNTGREET = 8;

  private static final int LAYOUT_FRAGMENTMYACCOUNTONBOARDING = 9;

  private static final int LAYOUT_FRAGMENTMYACCOUNTPAGE = 10;

  private static final int LAYOUT_FRAGMENTMYCARNEW = 11;

  private static final int LAYOUT_FRAGMENTPREFERENCETOGGLELIST = 12;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 13;

  private static final int LAYOUT_FRAGMENTSELECTCAR = 14;

  private static final int LAYOUT_FRAGMENTTNC = 15;

  private static final int LAYOUT_ITEMBENEFITGROUP = 16;

  private static final int LAYOUT_ITEMBOXGROUPTEXTBUTTON = 17;

  private static final int LAYOUT_ITEMFORMGROUPDATEPICKER = 18;

  private static final int LAYOUT_ITEMFORMGROUPTEXTBOX = 19;

  private static final int LAYOUT_ITEMFORMGROUPTEXTBOXNEW = 20;

  private static final int LAYOUT_ITEMGARAGENEWITEM = 21;

  private static final int LAYOUT_ITEMKEYVALUEVERTICALPAIR = 22;

  private static final int LAYOUT_ITEMMANAGEGARAGE = 23;

  private static final int LAYOUT_ITEMMYACCOUNTITEM = 24;

  private static final int LAYOUT_ITEMPREFERENCENOTIFICATIONITEM = 25;

  private static final int LAYOUT_ITEMPREFERENCETOGGLE = 26;

  private static final int LAYOUT_ITEMUNKNOWN = 27;

  private static final int LAYOUT_ITEMVALUESTEXTBOX = 28;

  private static final int LAYOUT_ITEMVEHICLEITEM = 29;

  private static final int LAYOUT_SELLERCHECKLISTCAROUSELITEM = 30;

  private static final int LAYOUT_VIEWCOMPONENTGARAGECAROUSELITEM = 31;

  private static final int LAYOUT_VIEWCOMPONENTMYCARDETAIL = 32;

  private static final int LAYOUT_VIEWCOMPONENTOWNERREVIEWPUBLICATED = 33;

  private static final int LAYOUT_VIEWCOMPONENTREASONFORSELLINGITEM = 34;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBARCODEDESCRIPTION = 35;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBARCODEFOOTER = 36;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBARCODEFORSCAN = 37;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBENEFIT = 38;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBENEFITGROUP = 39;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONCOLESEXPRESS = 40;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONDRIVERWRITEREVIEW = 41;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONFORMGROUP = 42;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONGARAGECAROUSEL = 43;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONGARAGEEMPTY = 44;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONLINKS = 45;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONMYBENEFIT = 46;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONMYCAR = 47;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONPROFILE = 48;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSIGNOUT = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_VIEWCOMPONENTSELLERCHECKLIST = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 = 1 sends it and every later id to
   * internalGetViewDataBinding1. If ids are renumbered across this boundary, the matching case has
   * to move between the two methods.
   */
  private static final int LAYOUT_VIEWCOMPONENTSINGLEVEHICLEFLEXIBLEGRIDDIVIDER = 51;

  private static final int LAYOUT_VIEWCOMPONENTSINGLEVEHICLEFLEXIBLEGRIDITEM = 52;

  private static final int LAYOUT_VIEWCOMPONENTTIMETOSELL = 53;

  private static final int LAYOUT_VIEWCOMPONENTUNSUBSCRIBE = 54;

  private static final int LAYOUT_VIEWCOMPONENTVALUATIONWIDGET = 55;

  private static final int LAYOUT_VIEWCOMPONENTVALUATIONWIDGETITEM = 56;

  private static final int LAYOUT_ZENDESKDESCRIPTIONFIELD = 57;

  private static final int LAYOUT_ZENDESKEMAILFIELD = 58;

  private static final int LAYOUT_ZENDESKINTEGERFIELD = 59;

  private static final int LAYOUT_ZENDESKTAGGERFIELD = 60;

  /**
   * 61 is the highest local id and gives (61 - 1) / 50 = 1. A third dispatch method would be
   * needed only for ids of 101 or more, since (100 - 1) / 50 is still 1.
   */
  private static final int LAYOUT_ZENDESKTEXTFIELD = 61;

  /**
   * Keys are framework layout ids from LayoutIds and values are the local ids above. The 61 passed
   * in is only the initial capacity of the sparse array. A missing key reads back as 0, the one
   * value no local id uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once, when the class is initialised. getDataBinder builds a binding only for a layout
    // registered here; for any other layout id the lookup yields 0 and the method returns null
    // without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_add_odo, LAYOUT_DIALOGFRAGMENTADDODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_questionnaire, LAYOUT_DIALOGFRAGMENTQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bar_code, LAYOUT_FRAGMENTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_edit_detail_my_car_new, LAYOUT_FRAGMENTEDITDETAILMYCARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_garage, LAYOUT_FRAGMENTGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_member_benefit, LAYOUT_FRAGMENTMEMBERBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_my_account_greet, LAYOUT_FRAGMENTMYACCOUNTGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_my_account_onboarding, LAYOUT_FRAGMENTMYACCOUNTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_my_account_page, LAYOUT_FRAGMENTMYACCOUNTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_my_car_new, LAYOUT_FRAGMENTMYCARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_preference_toggle_list, LAYOUT_FRAGMENTPREFERENCETOGGLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_select_car, LAYOUT_FRAGMENTSELECTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tnc, LAYOUT_FRAGMENTTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_form_group_text_box_new, LAYOUT_ITEMFORMGROUPTEXTBOXNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_garage_new_item, LAYOUT_ITEMGARAGENEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_key_value_vertical_pair, LAYOUT_ITEMKEYVALUEVERTICALPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_my_account_item, LAYOUT_ITEMMYACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_preference_notification_item, LAYOUT_ITEMPREFERENCENOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_preference_toggle, LAYOUT_ITEMPREFERENCETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_unknown, LAYOUT_ITEMUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_vehicle_item, LAYOUT_ITEMVEHICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.seller_checklist_carousel_item, LAYOUT_SELLERCHECKLISTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_owner_review_publicated, LAYOUT_VIEWCOMPONENTOWNERREVIEWPUBLICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_reason_for_selling_item, LAYOUT_VIEWCOMPONENTREASONFORSELLINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_barcode_description, LAYOUT_VIEWCOMPONENTSECTIONBARCODEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_barcode_footer, LAYOUT_VIEWCOMPONENTSECTIONBARCODEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_barcode_for_scan, LAYOUT_VIEWCOMPONENTSECTIONBARCODEFORSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_benefit, LAYOUT_VIEWCOMPONENTSECTIONBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_benefit_group, LAYOUT_VIEWCOMPONENTSECTIONBENEFITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_coles_express, LAYOUT_VIEWCOMPONENTSECTIONCOLESEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_form_group, LAYOUT_VIEWCOMPONENTSECTIONFORMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_garage_carousel, LAYOUT_VIEWCOMPONENTSECTIONGARAGECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_garage_empty, LAYOUT_VIEWCOMPONENTSECTIONGARAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_links, LAYOUT_VIEWCOMPONENTSECTIONLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_my_car, LAYOUT_VIEWCOMPONENTSECTIONMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_profile, LAYOUT_VIEWCOMPONENTSECTIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_section_sign_out, LAYOUT_VIEWCOMPONENTSECTIONSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_seller_checklist, LAYOUT_VIEWCOMPONENTSELLERCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_unsubscribe, LAYOUT_VIEWCOMPONENTUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_valuation_widget, LAYOUT_VIEWCOMPONENTVALUATIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_valuation_widget_item, LAYOUT_VIEWCOMPONENTVALUATIONWIDGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.zendesk_description_field, LAYOUT_ZENDESKDESCRIPTIONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.zendesk_email_field, LAYOUT_ZENDESKEMAILFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.zendesk_tagger_field, LAYOUT_ZENDESKTAGGERFIELD);
  }

  /**
   * Builds a new list of seven mappers on every call. The capacity of 7 equals the number of adds,
   * so the list never has to grow. The runtime also consults these mappers, which lets layouts and
   * property ids owned by those modules resolve through their own mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The library's base adapters mapper comes first. Each later entry is another module's
    // DataBinderMapperImpl, named by its full package because all share the simple class name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.authentication.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new au.com.sollatra.retailbasemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.ugvmodule.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not registered here. Throws RuntimeException when the root view
   * has no tag. Otherwise it hands the local id and tag to one dispatch method, which either
   * builds the binding or throws IllegalArgumentException for a tag it does not recognise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so the positive check below separates
    // registered layouts from all others without a separate contains test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the root view cannot be matched to any layout variant, so the call fails
      // here, before either dispatch method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local id 14 gives (14 - 1) / 50 = 0 and selects the first method; local id
      // 55 gives (55 - 1) / 50 = 1 and selects the second. Because local ids run from 1 to 61, the
      // index is always 0 or 1, so a registered layout never falls through to the null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper does not
    // handle it.
    return null;
  }

  /**
   * Turns a root view tag such as layout/fragment_garage_0 into the framework layout id; a null
   * tag and an unknown tag both give 0. Several tags can map to one id; for example, the layout
   * and layout-sw600dp tags of fragment_bar_code both map to LayoutIds.fragment_bar_code.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagLookup runs its static initializer, so the tag map is built on
    // the first call to this method and not when this class loads.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The null check has to come before unboxing: unboxing a missing entry straight to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding property name for ids 0 to 110, and null for any other id, because
   * SparseArray.get gives null for an absent key. The first call loads BindingIdLookup and fills
   * its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BindingIdLookup.idToBindingName.get(localId);
  }

  /**
   * Overload for a binding whose layout has several root views; it inspects the tag of the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below cannot go
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local ids 1 to 50. For each layout the tag must equal one exact string made of the
   * resource folder, the layout name and _0. A match constructs the binding class for that variant
   * from the component and the root view. Any other tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGFRAGMENTADDODO: {
        // equals is called on the string literal, so a tag of any other type simply fails to match
        // instead of causing a cast or a NullPointerException.
        if("layout/dialog_fragment_add_odo_0".equals(tag)) {
          return new GarageItemAddFormBinding(component, view);
        }
        // String concatenation prints the received tag through its toString, so a mismatch between
        // a layout file's tag and the expected string shows directly in the exception message.
        throw new IllegalArgumentException("The tag for dialog_fragment_add_odo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTQUESTIONNAIRE: {
        if("layout/dialog_fragment_questionnaire_0".equals(tag)) {
          return new ListingFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUCCESS: {
        throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBARCODE: {
        // fragment_bar_code has two variants. The tag from layout-sw600dp, the Android resource
        // folder for screens whose smallest width is at least 600dp, builds BarCodeScreenBinding2.
        // The default layout folder builds BarCodeScreenBindingImpl. The two tags differ, so the
        // order of the checks does not change the result.
        if("layout-sw600dp/fragment_bar_code_0".equals(tag)) {
          return new BarCodeScreenBinding2(component, view);
        }
        // Default folder variant; any tag that matches neither string reaches the throw below.
        if("layout/fragment_bar_code_0".equals(tag)) {
          return new BarCodeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bar_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITDETAILMYCARNEW: {
        if("layout/fragment_edit_detail_my_car_new_0".equals(tag)) {
          return new EditDetailMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_detail_my_car_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGARAGE: {
        if("layout/fragment_garage_0".equals(tag)) {
          return new GarageListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERBENEFIT: {
        if("layout/fragment_member_benefit_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNTGREET: {
        if("layout/fragment_my_account_greet_0".equals(tag)) {
          return new GreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account_greet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNTONBOARDING: {
        if("layout/fragment_my_account_onboarding_0".equals(tag)) {
          return new MyAccountContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNTPAGE: {
        if("layout/fragment_my_account_page_0".equals(tag)) {
          return new MyAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARNEW: {
        // Same two-variant pattern, checked in the opposite order: the default tag builds
        // GarageVehicleDetailBinding and the sw600dp tag builds GarageVehicleScrollBinding.
        if("layout/fragment_my_car_new_0".equals(tag)) {
          return new GarageVehicleDetailBinding(component, view);
        }
        if("layout-sw600dp/fragment_my_car_new_0".equals(tag)) {
          return new GarageVehicleScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCETOGGLELIST: {
        if("layout/fragment_preference_toggle_list_0".equals(tag)) {
          return new PreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_toggle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCES: {
        if("layout/fragment_preferences_0".equals(tag)) {
          return new UpdatePreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCAR: {
        // fragment_select_car also splits by folder: the sw600dp tag builds
        // SelectCarListSectionBinding and the default tag builds SelectCarSectionBinding.
        if("layout-sw600dp/fragment_select_car_0".equals(tag)) {
          return new SelectCarListSectionBinding(component, view);
        }
        if("layout/fragment_select_car_0".equals(tag)) {
          return new SelectCarSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTNC: {
        if("layout/fragment_tnc_0".equals(tag)) {
          return new TermsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tnc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBENEFITGROUP: {
        throw new IllegalArgumentException("The tag for item_benefit_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXGROUPTEXTBUTTON: {
        throw new IllegalArgumentException("The tag for item_box_group_text_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMGROUPDATEPICKER: {
        throw new IllegalArgumentException("The tag for item_form_group_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMGROUPTEXTBOX: {
        throw new IllegalArgumentException("The tag for item_form_group_text_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMGROUPTEXTBOXNEW: {
        // Binding class names do not always echo the layout name; for example,
        // item_form_group_text_box_new is bound by ButtonListBindingImpl. Renaming either the
        // layout or the class means editing this case and the tag string together.
        if("layout/item_form_group_text_box_new_0".equals(tag)) {
          return new ButtonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_group_text_box_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGARAGENEWITEM: {
        if("layout/item_garage_new_item_0".equals(tag)) {
          return new GarageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garage_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYVALUEVERTICALPAIR: {
        if("layout/item_key_value_vertical_pair_0".equals(tag)) {
          return new TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_value_vertical_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEGARAGE: {
        throw new IllegalArgumentException("The tag for item_manage_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYACCOUNTITEM: {
        if("layout/item_my_account_item_0".equals(tag)) {
          return new MyAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREFERENCENOTIFICATIONITEM: {
        if("layout/item_preference_notification_item_0".equals(tag)) {
          return new ItemsPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preference_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREFERENCETOGGLE: {
        if("layout/item_preference_toggle_0".equals(tag)) {
          return new ChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preference_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNKNOWN: {
        // item_unknown is registered in INTERNAL_LAYOUT_ID_LOOKUP like the other layouts and gets
        // EmptyLayoutBindingImpl when its default tag matches.
        if("layout/item_unknown_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVALUESTEXTBOX: {
        throw new IllegalArgumentException("The tag for item_values_text_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEITEM: {
        if("layout/item_vehicle_item_0".equals(tag)) {
          // This binding class is written with its package name because it is not among the
          // imports at the top.
          return new databinding.ItemVehicleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLERCHECKLISTCAROUSELITEM: {
        if("layout/seller_checklist_carousel_item_0".equals(tag)) {
          return new TipsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_checklist_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTGARAGECAROUSELITEM: {
        throw new IllegalArgumentException("The tag for view_component_garage_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTMYCARDETAIL: {
        throw new IllegalArgumentException("The tag for view_component_my_car_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTOWNERREVIEWPUBLICATED: {
        if("layout/view_component_owner_review_publicated_0".equals(tag)) {
          return new PelvoFenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_owner_review_publicated is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTREASONFORSELLINGITEM: {
        if("layout/view_component_reason_for_selling_item_0".equals(tag)) {
          return new ImageTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_reason_for_selling_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONBARCODEDESCRIPTION: {
        if("layout/view_component_section_barcode_description_0".equals(tag)) {
          return new BarCodeDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_barcode_description is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONBARCODEFOOTER: {
        if("layout/view_component_section_barcode_footer_0".equals(tag)) {
          return new BarCodeFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_barcode_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONBARCODEFORSCAN: {
        if("layout/view_component_section_barcode_for_scan_0".equals(tag)) {
          return new BarCodeScanSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_barcode_for_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONBENEFIT: {
        if("layout/view_component_section_benefit_0".equals(tag)) {
          return new BenefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONBENEFITGROUP: {
        if("layout/view_component_section_benefit_group_0".equals(tag)) {
          return new BenefitGroupSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_benefit_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONCOLESEXPRESS: {
        if("layout/view_component_section_coles_express_0".equals(tag)) {
          return new ColesExpressSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_coles_express is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONDRIVERWRITEREVIEW: {
        throw new IllegalArgumentException("The tag for view_component_section_driver_write_review is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONFORMGROUP: {
        if("layout/view_component_section_form_group_0".equals(tag)) {
          return new FormGroupSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_form_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONGARAGECAROUSEL: {
        if("layout/view_component_section_garage_carousel_0".equals(tag)) {
          return new ItemsGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_garage_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONGARAGEEMPTY: {
        if("layout/view_component_section_garage_empty_0".equals(tag)) {
          return new EmptyGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_garage_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONLINKS: {
        if("layout/view_component_section_links_0".equals(tag)) {
          return new RecyclerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_links is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONMYBENEFIT: {
        throw new IllegalArgumentException("The tag for view_component_section_my_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONMYCAR: {
        if("layout/view_component_section_my_car_0".equals(tag)) {
          return new GarageSectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_my_car is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONPROFILE: {
        if("layout/view_component_section_profile_0".equals(tag)) {
          return new ProfileSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONSIGNOUT: {
        if("layout/view_component_section_sign_out_0".equals(tag)) {
          return new SignOutSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_sign_out is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSELLERCHECKLIST: {
        if("layout/view_component_seller_checklist_0".equals(tag)) {
          return new GarageButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_seller_checklist is invalid. Received: " + tag);
      }
    }
    // Reached only when a local id outside 1 to 50 is passed in. getDataBinder never does that,
    // because its block arithmetic sends only ids 1 to 50 to this method.
    return null;
  }

  /**
   * Handles local ids 51 to 61, using the same exact tag matching as internalGetViewDataBinding0.
   * Each matched tag builds its binding class from the component and root view; any other tag
   * throws IllegalArgumentException with the tag in the message.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWCOMPONENTSINGLEVEHICLEFLEXIBLEGRIDDIVIDER: {
        throw new IllegalArgumentException("The tag for view_component_single_vehicle_flexible_grid_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSINGLEVEHICLEFLEXIBLEGRIDITEM: {
        throw new IllegalArgumentException("The tag for view_component_single_vehicle_flexible_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTTIMETOSELL: {
        throw new IllegalArgumentException("The tag for view_component_time_to_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTUNSUBSCRIBE: {
        if("layout/view_component_unsubscribe_0".equals(tag)) {
          return new PreferencesBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTVALUATIONWIDGET: {
        // view_component_valuation_widget and view_component_valuation_widget_item are bound by
        // OnboardingPageBindingImpl and CardItemBindingImpl3. Here too, tag and class have to be
        // kept in step by hand.
        if("layout/view_component_valuation_widget_0".equals(tag)) {
          return new OnboardingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_valuation_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTVALUATIONWIDGETITEM: {
        if("layout/view_component_valuation_widget_item_0".equals(tag)) {
          return new CardItemBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_valuation_widget_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENDESKDESCRIPTIONFIELD: {
        if("layout/zendesk_description_field_0".equals(tag)) {
          return new InputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_description_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENDESKEMAILFIELD: {
        if("layout/zendesk_email_field_0".equals(tag)) {
          return new TextInputBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_email_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENDESKINTEGERFIELD: {
        throw new IllegalArgumentException("The tag for zendesk_integer_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENDESKTAGGERFIELD: {
        if("layout/zendesk_tagger_field_0".equals(tag)) {
          return new FeedbackTaggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_tagger_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENDESKTEXTFIELD: {
        throw new IllegalArgumentException("The tag for zendesk_text_field is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 51 to 61, which getDataBinder never passes to this
    // method.
    return null;
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId. As a separate nested class, its
   * static initializer runs on first access rather than when DataBinderMapperImpl loads. The map
   * holds 71 tags. A capacity request of 71 becomes a table of 128 buckets with a resize threshold
   * of 96 at the default 0.75 load factor, so every put fits without rehashing.
   */
  @Instrumented
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(71);

    static {
      // Tags have the form folder/layoutName_0. Where a layout exists in both the layout and
      // layout-sw600dp folders, both tags are listed and map to the same framework id, so
      // getLayoutId gives the same answer for either variant.
      tagToLayoutId.put("layout/dialog_fragment_add_odo_0", LayoutIds.dialog_fragment_add_odo);
      tagToLayoutId.put("layout/dialog_fragment_questionnaire_0", LayoutIds.dialog_fragment_questionnaire);
      tagToLayoutId.put("layout/dialog_success_0", LayoutIds.dialog_success);
      tagToLayoutId.put("layout-sw600dp/fragment_bar_code_0", LayoutIds.fragment_bar_code);
      tagToLayoutId.put("layout/fragment_bar_code_0", LayoutIds.fragment_bar_code);
      tagToLayoutId.put("layout/fragment_edit_detail_my_car_new_0", LayoutIds.fragment_edit_detail_my_car_new);
      tagToLayoutId.put("layout/fragment_garage_0", LayoutIds.fragment_garage);
      tagToLayoutId.put("layout/fragment_member_benefit_0", LayoutIds.fragment_member_benefit);
      tagToLayoutId.put("layout/fragment_my_account_greet_0", LayoutIds.fragment_my_account_greet);
      tagToLayoutId.put("layout/fragment_my_account_onboarding_0", LayoutIds.fragment_my_account_onboarding);
      tagToLayoutId.put("layout-sw600dp/fragment_my_account_page_0", LayoutIds.fragment_my_account_page);
      tagToLayoutId.put("layout/fragment_my_account_page_0", LayoutIds.fragment_my_account_page);
      tagToLayoutId.put("layout/fragment_my_car_new_0", LayoutIds.fragment_my_car_new);
      tagToLayoutId.put("layout-sw600dp/fragment_my_car_new_0", LayoutIds.fragment_my_car_new);
      tagToLayoutId.put("layout/fragment_preference_toggle_list_0", LayoutIds.fragment_preference_toggle_list);
      tagToLayoutId.put("layout/fragment_preferences_0", LayoutIds.fragment_preferences);
      tagToLayoutId.put("layout-sw600dp/fragment_select_car_0", LayoutIds.fragment_select_car);
      tagToLayoutId.put("layout/fragment_select_car_0", LayoutIds.fragment_select_car);
      tagToLayoutId.put("layout/fragment_tnc_0", LayoutIds.fragment_tnc);
      tagToLayoutId.put("layout-sw600dp/fragment_tnc_0", LayoutIds.fragment_tnc);
      tagToLayoutId.put("layout-sw600dp/item_benefit_group_0", LayoutIds.item_benefit_group);
      tagToLayoutId.put("layout/item_benefit_group_0", LayoutIds.item_benefit_group);
      tagToLayoutId.put("layout/item_box_group_text_button_0", LayoutIds.item_box_group_text_button);
      tagToLayoutId.put("layout/item_form_group_date_picker_0", LayoutIds.item_form_group_date_picker);
      tagToLayoutId.put("layout/item_form_group_text_box_0", LayoutIds.item_form_group_text_box);
      tagToLayoutId.put("layout/item_form_group_text_box_new_0", LayoutIds.item_form_group_text_box_new);
      tagToLayoutId.put("layout/item_garage_new_item_0", LayoutIds.item_garage_new_item);
      tagToLayoutId.put("layout-sw600dp/item_garage_new_item_0", LayoutIds.item_garage_new_item);
      tagToLayoutId.put("layout/item_key_value_vertical_pair_0", LayoutIds.item_key_value_vertical_pair);
      tagToLayoutId.put("layout/item_manage_garage_0", LayoutIds.item_manage_garage);
      tagToLayoutId.put("layout/item_my_account_item_0", LayoutIds.item_my_account_item);
      tagToLayoutId.put("layout/item_preference_notification_item_0", LayoutIds.item_preference_notification_item);
      tagToLayoutId.put("layout/item_preference_toggle_0", LayoutIds.item_preference_toggle);
      tagToLayoutId.put("layout/item_unknown_0", LayoutIds.item_unknown);
      tagToLayoutId.put("layout/item_values_text_box_0", LayoutIds.item_values_text_box);
      tagToLayoutId.put("layout-sw600dp/item_vehicle_item_0", LayoutIds.item_vehicle_item);
      tagToLayoutId.put("layout/item_vehicle_item_0", LayoutIds.item_vehicle_item);
      tagToLayoutId.put("layout/seller_checklist_carousel_item_0", LayoutIds.seller_checklist_carousel_item);
      tagToLayoutId.put("layout-sw600dp/view_component_garage_carousel_item_0", LayoutIds.view_component_garage_carousel_item);
      tagToLayoutId.put("layout/view_component_garage_carousel_item_0", LayoutIds.view_component_garage_carousel_item);
      tagToLayoutId.put("layout/view_component_my_car_detail_0", LayoutIds.view_component_my_car_detail);
      tagToLayoutId.put("layout/view_component_owner_review_publicated_0", LayoutIds.view_component_owner_review_publicated);
      tagToLayoutId.put("layout/view_component_reason_for_selling_item_0", LayoutIds.view_component_reason_for_selling_item);
      tagToLayoutId.put("layout/view_component_section_barcode_description_0", LayoutIds.view_component_section_barcode_description);
      tagToLayoutId.put("layout/view_component_section_barcode_footer_0", LayoutIds.view_component_section_barcode_footer);
      tagToLayoutId.put("layout/view_component_section_barcode_for_scan_0", LayoutIds.view_component_section_barcode_for_scan);
      tagToLayoutId.put("layout/view_component_section_benefit_0", LayoutIds.view_component_section_benefit);
      tagToLayoutId.put("layout/view_component_section_benefit_group_0", LayoutIds.view_component_section_benefit_group);
      tagToLayoutId.put("layout/view_component_section_coles_express_0", LayoutIds.view_component_section_coles_express);
      tagToLayoutId.put("layout/view_component_section_driver_write_review_0", LayoutIds.view_component_section_driver_write_review);
      tagToLayoutId.put("layout/view_component_section_form_group_0", LayoutIds.view_component_section_form_group);
      tagToLayoutId.put("layout/view_component_section_garage_carousel_0", LayoutIds.view_component_section_garage_carousel);
      tagToLayoutId.put("layout/view_component_section_garage_empty_0", LayoutIds.view_component_section_garage_empty);
      tagToLayoutId.put("layout/view_component_section_links_0", LayoutIds.view_component_section_links);
      tagToLayoutId.put("layout/view_component_section_my_benefit_0", LayoutIds.view_component_section_my_benefit);
      tagToLayoutId.put("layout/view_component_section_my_car_0", LayoutIds.view_component_section_my_car);
      tagToLayoutId.put("layout/view_component_section_profile_0", LayoutIds.view_component_section_profile);
      tagToLayoutId.put("layout/view_component_section_sign_out_0", LayoutIds.view_component_section_sign_out);
      tagToLayoutId.put("layout/view_component_seller_checklist_0", LayoutIds.view_component_seller_checklist);
      tagToLayoutId.put("layout/view_component_single_vehicle_flexible_grid_divider_0", LayoutIds.view_component_single_vehicle_flexible_grid_divider);
      tagToLayoutId.put("layout-sw600dp/view_component_single_vehicle_flexible_grid_item_0", LayoutIds.view_component_single_vehicle_flexible_grid_item);
      tagToLayoutId.put("layout/view_component_single_vehicle_flexible_grid_item_0", LayoutIds.view_component_single_vehicle_flexible_grid_item);
      tagToLayoutId.put("layout/view_component_time_to_sell_0", LayoutIds.view_component_time_to_sell);
      tagToLayoutId.put("layout/view_component_unsubscribe_0", LayoutIds.view_component_unsubscribe);
      tagToLayoutId.put("layout/view_component_valuation_widget_0", LayoutIds.view_component_valuation_widget);
      tagToLayoutId.put("layout/view_component_valuation_widget_item_0", LayoutIds.view_component_valuation_widget_item);
      tagToLayoutId.put("layout/zendesk_description_field_0", LayoutIds.zendesk_description_field);
      tagToLayoutId.put("layout/zendesk_email_field_0", LayoutIds.zendesk_email_field);
      tagToLayoutId.put("layout/zendesk_integer_field_0", LayoutIds.zendesk_integer_field);
      tagToLayoutId.put("layout/zendesk_tagger_field_0", LayoutIds.zendesk_tagger_field);
      tagToLayoutId.put("layout/zendesk_text_field_0", LayoutIds.zendesk_text_field);
    }
  }

  /**
   * Holder for the table of binding property ids to names read by convertBrIdToString; like
   * LayoutTagLookup, it is filled on first use. Ids 0 to 110 are dense, so the 111 entries match
   * the initial capacity, and the keys arrive in ascending order, so each put lands at the end of
   * the arrays.
   */
  @Instrumented
  private static class BindingIdLookup {
    static final SparseArray<String> idToBindingName = new SparseArray<String>(111);

    static {
      // Id 0, named _all, is the id the data binding library uses to notify a change to every
      // property of an observable at once.
      idToBindingName.put(0, "_all");
      idToBindingName.put(1, "action");
      idToBindingName.put(2, "actionAddCar");
      idToBindingName.put(3, "actionClick");
      idToBindingName.put(4, "apiData");
      idToBindingName.put(5, "authorViewModel");
      idToBindingName.put(6, "background");
      idToBindingName.put(7, "badgeItem");
      idToBindingName.put(8, "badgeViewModel");
      idToBindingName.put(9, "barCodeItem");
      idToBindingName.put(10, "benefictsSectionViewModel");
      idToBindingName.put(11, "benefitGroupData");
      idToBindingName.put(12, "benefitGroupSectionViewData");
      idToBindingName.put(13, "zenveToViewModel");
      idToBindingName.put(14, "callback");
      idToBindingName.put(15, "callbackManageCar");
      idToBindingName.put(16, "clickHandler");
      idToBindingName.put(17, "commentsSectionViewModel");
      idToBindingName.put(18, "solnoBexViewModel");
      idToBindingName.put(19, "contentLayoutPercentage");
      idToBindingName.put(20, "dorvoLinViewModel");
      idToBindingName.put(21, "currentItem");
      idToBindingName.put(22, "editDetailMyCarViewData");
      idToBindingName.put(23, "drataZaViewModel");
      idToBindingName.put(24, "emptyState");
      idToBindingName.put(25, "error");
      idToBindingName.put(26, "quataLioSectionViewModel");
      idToBindingName.put(27, "featuresViewData");
      idToBindingName.put(28, "financeViewModel");
      idToBindingName.put(29, "formGroupSectionViewData");
      idToBindingName.put(30, "headerSectionViewModel");
      idToBindingName.put(31, "headerViewModel");
      idToBindingName.put(32, "headingData");
      idToBindingName.put(33, "heroViewModel");
      idToBindingName.put(34, "htmlViewModel");
      idToBindingName.put(35, "imageCarouselItemDataView");
      idToBindingName.put(36, "imageCarouselVM");
      idToBindingName.put(37, "imageHeight");
      idToBindingName.put(38, "imageUrl");
      idToBindingName.put(39, "imageWidth");
      idToBindingName.put(40, "inHouseAdapter");
      idToBindingName.put(41, "inHouseEditorialVM");
      idToBindingName.put(42, "inHouseItemViewModel");
      idToBindingName.put(43, "indicatorEnabled");
      idToBindingName.put(44, "isError");
      idToBindingName.put(45, "isLoading");
      idToBindingName.put(46, "isPhone");
      idToBindingName.put(47, "isSelected");
      idToBindingName.put(48, "item");
      idToBindingName.put(49, "item1PriceRange");
      idToBindingName.put(50, "item2PriceRange");
      idToBindingName.put(51, "itemPricing");
      idToBindingName.put(52, "itemRunningCostViewData");
      idToBindingName.put(53, "itemSellerInfo");
      idToBindingName.put(54, "itemsGarageViewData");
      idToBindingName.put(55, "keyValueViewData");
      idToBindingName.put(56, "listener");
      idToBindingName.put(57, "mediaInfo");
      idToBindingName.put(58, "mediaViewModel");
      idToBindingName.put(59, "membershipDriverViewModel");
      idToBindingName.put(60, "myCarData");
      idToBindingName.put(61, "nativeAdViewModel");
      idToBindingName.put(62, "newsLetter");
      idToBindingName.put(63, "odometerViewData");
      idToBindingName.put(64, "offersSpecialVD");
      idToBindingName.put(65, "torbeLia");
      idToBindingName.put(66, "ownerItem");
      idToBindingName.put(67, "ownerItemListener");
      idToBindingName.put(68, "draveDexViewData");
      idToBindingName.put(69, "priceChangeHistoryViewData");
      idToBindingName.put(70, "quameTorViewData");
      idToBindingName.put(71, "pricingDisclaimerViewData");
      idToBindingName.put(72, "pricingItem");
      idToBindingName.put(73, "draviBexSectionDataView");
      idToBindingName.put(74, "profileData");
      idToBindingName.put(75, "promotionItem");
      idToBindingName.put(76, "questionnaireViewModel");
      idToBindingName.put(77, "rating");
      idToBindingName.put(78, "galnoMexSectionViewModel");
      idToBindingName.put(79, "rallaRelDetailListener");
      idToBindingName.put(80, "rallaRelItemDataView");
      idToBindingName.put(81, "rallaRelVM");
      idToBindingName.put(82, "selvoZoItemDataView");
      idToBindingName.put(83, "selvoZoVM");
      idToBindingName.put(84, "repaymentSectionViewModel");
      idToBindingName.put(85, "repaymentV2ViewModel");
      idToBindingName.put(86, "reportAdViewModel");
      idToBindingName.put(87, "runningCostDetailViewData");
      idToBindingName.put(88, "garlaRiaSectionViewModel");
      idToBindingName.put(89, "sellerCheckListItemViewData");
      idToBindingName.put(90, "sellerInfoViewModel");
      idToBindingName.put(91, "sellerLocationInfoSectionViewModel");
      idToBindingName.put(92, "showSelectButton");
      idToBindingName.put(93, "signOutData");
      idToBindingName.put(94, "singleImageViewModel");
      idToBindingName.put(95, "singleVideoViewModel");
      idToBindingName.put(96, "specData");
      idToBindingName.put(97, "specialOfferListSectionViewModel");
      idToBindingName.put(98, "stepsCarouselItemViewData");
      idToBindingName.put(99, "stockCountButton");
      idToBindingName.put(100, "tabItemViewModel");
      idToBindingName.put(101, "termsPageViewData");
      idToBindingName.put(102, "thankYouViewModel");
      idToBindingName.put(103, "thumbnailUrl");
      idToBindingName.put(104, "unsubscribe");
      idToBindingName.put(105, "upgradeModel");
      idToBindingName.put(106, "vehicleViewData");
      idToBindingName.put(107, "viewComponent");
      idToBindingName.put(108, "viewData");
      // viewModel and viewmodel differ only in case, so they are two separate properties with
      // their own ids, 109 and 110; a lookup of either name has to use the exact spelling.
      idToBindingName.put(109, "viewModel");
      idToBindingName.put(110, "viewmodel");
    }
  }
}
