/*
 * Maps layouts to their data-binding classes for this module. It works in two steps: a layout's
 * public id from LayoutIds is first translated by INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * constant, and that constant then picks a switch case. The case checks the root view's tag
 * against one exact "layout/<name>_0" string before it builds the binding. Two nested holders
 * answer the reverse questions: LayoutNameLookup turns a tag string back into a LayoutIds value,
 * and BrIdNameLookup turns a numeric binding-variable id into its name. collectDependencies lists
 * the other modules' mappers, so lookups this class does not handle can be answered elsewhere.
 */
package au.com.sollatra.globalsellmodule;

import app.injection.LayoutIds;

import minolio.databinding.ButtonSectionBindingImpl;
import minolio.databinding.DialogLoadingBinding;
import minolio.databinding.ExtendedDialogActionsBinding;
import minolio.databinding.WebPageBinding;
import minolio.databinding.SellerCreateAdPaymentPageBindingImpl;
import minolio.databinding.ImgCheckboxSectionBindingImpl;
import minolio.databinding.LinearContainerItemBinding;
import minolio.databinding.MainScreenContentBinding;
import minolio.databinding.RadioButtonItemBinding;
import minolio.databinding.SellerCreateAdUpsellBindingImpl;
import minolio.databinding.StatefulListBindingImpl;
import minolio.databinding.TextImageItemBindingImpl;
import minolio.databinding.SellerAdvertCartItemBindingImpl;
import minolio.databinding.AdvertListCardBindingImpl;
import minolio.databinding.SellerCreateAdFooterBindingImpl;
import minolio.databinding.SelectSectionBindingImpl;
import minolio.databinding.PhotoSummarySectionBinding;
import minolio.databinding.PaymentSectionBindingImpl;
import minolio.databinding.SellerCreateAdFormBindingImpl;
import minolio.databinding.SellerCreateAdPaymentSectionBindingImpl;
import minolio.databinding.ButtonViewBinding;
import minolio.databinding.AutoCompleteSearchBindingImpl;
import minolio.databinding.TwoTextBindingImpl;
import minolio.databinding.ContentLayoutBindingImpl;
import minolio.databinding.ImageScrollContentBinding;
import minolio.databinding.ImageTextItemBinding;
import minolio.databinding.ListLoadingBindingImpl;
import minolio.databinding.PagerSectionBindingImpl;
import minolio.databinding.PaymentMethodSelectBinding;
import minolio.databinding.PaymentMethodRowContentBinding;
import minolio.databinding.PaymentMethodsSectionBindingImpl;
import minolio.databinding.SpinnerSectionBindingImpl;
import minolio.databinding.TextAreaSectionBindingImpl;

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

/**
 * Nothing in this class is mutable after static initialisation. The lookup tables are filled once
 * in static blocks and only read afterwards, so every method result depends only on its arguments.
 */
@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants serve only as switch labels in getDataBinder. They must be distinct and
   * strictly positive, because SparseIntArray.get returns 0 for an absent key and the caller
   * treats 0 as "not handled here". Their values need not be contiguous: they run 1 to 48 and then
   * jump to 52, 54 and 59 to 62. Only distinctness and positivity matter to the switch.
   */
  private static final int LAYOUT_ACTIVITYGLOBALSELLFLOW = 1;

  private static final int LAYOUT_DIALOGSELLERUPSELLLEARNMOREDETAILS = 2;

  private static final int LAYOUT_DIALOGSINGLEVIDEO = 3;

  private static final int LAYOUT_DIALOGUPLOADVIDEOPROGRESS = 4;

  private static final int LAYOUT_DIALOGVEHICLEDETAILS = 5;

  private static final int LAYOUT_FRAGMENTADVEHICLESUMMARY = 6;

  private static final int LAYOUT_FRAGMENTPAYMENTWEBVIEW = 7;

  private static final int LAYOUT_FRAGMENTSELLERCREATEADPAYMENT = 8;

  private static final int LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCASH = 9;

  private static final int LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCREDITCARD = 10;

  private static final int LAYOUT_FRAGMENTSELLERCREATEADPAYMENTOFFSITE = 11;

  private static final int LAYOUT_FRAGMENTSELLERCREATEADPOSTADDRESSPAGE = 12;

  private static final int LAYOUT_ITEMDROPDOWNSELECTION = 13;

  private static final int LAYOUT_VIEWCOMPONENTADDTENTACLESUMMARY = 14;

  private static final int LAYOUT_VIEWCOMPONENTADVERTCARTITEM = 15;

  private static final int LAYOUT_VIEWCOMPONENTADVERTLISTGROUP = 16;

  private static final int LAYOUT_VIEWCOMPONENTADVERTLISTITEM = 17;

  private static final int LAYOUT_VIEWCOMPONENTBOTTOMCONTROLLER = 18;

  private static final int LAYOUT_VIEWCOMPONENTBULLETITEM = 19;

  private static final int LAYOUT_VIEWCOMPONENTCARSELECTION = 20;

  private static final int LAYOUT_VIEWCOMPONENTCONTENTPOPUP = 21;

  private static final int LAYOUT_VIEWCOMPONENTCREATEADVEHICLESUMMARY = 22;

  private static final int LAYOUT_VIEWCOMPONENTDETAILLIST = 23;

  private static final int LAYOUT_VIEWCOMPONENTEXTRAOPTIONSCARD = 24;

  private static final int LAYOUT_VIEWCOMPONENTFORMCONTROLSELECT = 25;

  private static final int LAYOUT_VIEWCOMPONENTFORMCONTROLTEXTAREA = 26;

  private static final int LAYOUT_VIEWCOMPONENTFORMCONTROLTEXTBOX = 27;

  private static final int LAYOUT_VIEWCOMPONENTFORMSELECTION = 28;

  private static final int LAYOUT_VIEWCOMPONENTINPUTTEXTWITHUNIT = 29;

  private static final int LAYOUT_VIEWCOMPONENTLINKCONTROL = 30;

  private static final int LAYOUT_VIEWCOMPONENTOTHERPAYMENTMETHOD = 31;

  private static final int LAYOUT_VIEWCOMPONENTPAYMENTMETHOD = 32;

  private static final int LAYOUT_VIEWCOMPONENTPHOTOSSUMMARY = 33;

  private static final int LAYOUT_VIEWCOMPONENTPOSTCODEINPUTTEXT = 34;

  private static final int LAYOUT_VIEWCOMPONENTPRICERANGE = 35;

  private static final int LAYOUT_VIEWCOMPONENTPRIVACYPOLICYCONSENT = 36;

  private static final int LAYOUT_VIEWCOMPONENTSELECTSHOWCASE = 37;

  private static final int LAYOUT_VIEWCOMPONENTSELLERADVERTCART = 38;

  private static final int LAYOUT_VIEWCOMPONENTSELLERCREATEADPAYMENT = 39;

  private static final int LAYOUT_VIEWCOMPONENTSELLERCREATEADPAYMENTPROMOCODE = 40;

  private static final int LAYOUT_VIEWCOMPONENTSELLERCREATEADUPSELL = 41;

  private static final int LAYOUT_VIEWCOMPONENTSELLERMARKASSOLDPOPUP = 42;

  private static final int LAYOUT_VIEWCOMPONENTSELLERREGISTRATIONCAR = 43;

  private static final int LAYOUT_VIEWCOMPONENTSINGLESELECTION = 44;

  private static final int LAYOUT_VIEWCOMPONENTTABOPTION = 45;

  private static final int LAYOUT_VIEWCOMPONENTTEXTITEMLIST = 46;

  private static final int LAYOUT_VIEWCOMPONENTUIIMGCHECKBOX = 47;

  private static final int LAYOUT_VIEWCOMPONENTUPGRADEADVERT = 48;

  /**
   * The LAYOUT_MINOLIO* constants pair tags spelled minolio_action_button, minolio_combine_text
   * and so on with LayoutIds fields that use camelCase names such as actionButton. Keep both
   * spellings in step when renaming either side.
   */
  private static final int LAYOUT_MINOLIOACTIONBUTTON = 52;

  private static final int LAYOUT_MINOLIOCOMBINETEXT = 54;

  private static final int LAYOUT_MINOLIOPAGERSECTION = 59;

  private static final int LAYOUT_MINOLIOPAYMENTMETHODITEM = 60;

  private static final int LAYOUT_MINOLIOPAYMENTMETHODROW = 61;

  private static final int LAYOUT_MINOLIOPAYMENTSECTION = 62;

  /**
   * The key is a LayoutIds value and the value is one of the local constants above. The 48 passed
   * to the constructor is only an initial capacity; the array grows as needed, and the static
   * block stores 33 pairs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Only the layouts put here can reach a binding. For a layoutId not stored in this block, get
    // returns 0 and getDataBinder returns null. If two puts used the same LayoutIds value, the
    // later one would overwrite the earlier, so LayoutIds values are expected to be distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_upload_video_progress, LAYOUT_DIALOGUPLOADVIDEOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_vehicle_details, LAYOUT_DIALOGVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_ad_vehicle_summary, LAYOUT_FRAGMENTADVEHICLESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_payment_web_view, LAYOUT_FRAGMENTPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_seller_create_ad_payment, LAYOUT_FRAGMENTSELLERCREATEADPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_seller_create_ad_payment_cash, LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_seller_create_ad_payment_credit_card, LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_seller_create_ad_payment_offsite, LAYOUT_FRAGMENTSELLERCREATEADPAYMENTOFFSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_seller_create_ad_post_address_page, LAYOUT_FRAGMENTSELLERCREATEADPOSTADDRESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_advert_cart_item, LAYOUT_VIEWCOMPONENTADVERTCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_advert_list_item, LAYOUT_VIEWCOMPONENTADVERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_bottom_controller, LAYOUT_VIEWCOMPONENTBOTTOMCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_bullet_item, LAYOUT_VIEWCOMPONENTBULLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_form_control_select, LAYOUT_VIEWCOMPONENTFORMCONTROLSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_form_control_textarea, LAYOUT_VIEWCOMPONENTFORMCONTROLTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_form_selection, LAYOUT_VIEWCOMPONENTFORMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_photos_summary, LAYOUT_VIEWCOMPONENTPHOTOSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_postcode_input_text, LAYOUT_VIEWCOMPONENTPOSTCODEINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_seller_advert_cart, LAYOUT_VIEWCOMPONENTSELLERADVERTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_seller_create_ad_upsell, LAYOUT_VIEWCOMPONENTSELLERCREATEADUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_seller_mark_as_sold_popup, LAYOUT_VIEWCOMPONENTSELLERMARKASSOLDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_seller_registration_car, LAYOUT_VIEWCOMPONENTSELLERREGISTRATIONCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_single_selection, LAYOUT_VIEWCOMPONENTSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_tab_option, LAYOUT_VIEWCOMPONENTTABOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_text_item_list, LAYOUT_VIEWCOMPONENTTEXTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_ui_img_checkbox, LAYOUT_VIEWCOMPONENTUIIMGCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_component_upgrade_advert, LAYOUT_VIEWCOMPONENTUPGRADEADVERT);
    // These six entries use LayoutIds fields named in camelCase. They map to constants 52, 54 and
    // 59 to 62, which must match the case labels in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.actionButton, LAYOUT_MINOLIOACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.combineText, LAYOUT_MINOLIOCOMBINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pagerSection, LAYOUT_MINOLIOPAGERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.paymentMethodItem, LAYOUT_MINOLIOPAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.paymentMethodRow, LAYOUT_MINOLIOPAYMENTMETHODROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.paymentSection, LAYOUT_MINOLIOPAYMENTSECTION);
  }

  /**
   * Returns the other mappers this module's bindings rely on. There are six, created fresh on each
   * call, and their order here is the order in which they are listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six add calls below. Adding a dependency only grows the list,
    // so the number is a sizing hint, not a limit.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new au.com.sollatra.retailbasemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.ugvmodule.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local constant,
   * requires the view to carry a tag, and returns the binding whose case tag matches exactly. It
   * returns null when the layout is not handled here and throws when the layout is handled but the
   * tag is wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so an unknown layoutId becomes 0 here rather
    // than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the switch for 0 sends unknown layouts straight to the final return null. A caller
    // that combines several mappers can then ask another one, such as those from
    // collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case, both for the equality check and for the
      // error message.
      final Object tag = view.getTag();
      // Any recognised layout needs a tag. An untagged view fails here with a RuntimeException
      // before any case runs, so the "invalid" IllegalArgumentException messages below never
      // report a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals on a literal. A tag that is not a String,
      // for example an Integer, never matches and falls through to that case's throw.
      switch(localizedLayoutId) {
        // Twenty cases throw without checking the tag at all: constants 1, 2, 3, 13, 14, 16, 20 to
        // 24, 27, 29 to 31, 35 to 37, 39 and 40. None of these constants is put into
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_ACTIVITYGLOBALSELLFLOW: {
          // The match is exact and case-sensitive on the whole string, including the "layout/"
          // prefix and the "_0" suffix. A tag with any other suffix, such as
          // "layout/activity_global_sell_flow_1", falls to the throw below.
          // This is reached only when the layout id was recognised but the view carries some other
          // tag. The received tag is put into the message so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_global_sell_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELLERUPSELLLEARNMOREDETAILS: {
          throw new IllegalArgumentException("The tag for dialog_seller_upsell_learn_more_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLEVIDEO: {
          throw new IllegalArgumentException("The tag for dialog_single_video is invalid. Received: " + tag);
        }
        // Worked path: INTERNAL_LAYOUT_ID_LOOKUP maps LayoutIds.dialog_upload_video_progress to 4.
        // With the tag "layout/dialog_upload_video_progress_0" the result is a new
        // DialogLoadingBinding for this view. A tag such as
        // "layout/dialog_upload_video_progress_1" throws instead.
        case  LAYOUT_DIALOGUPLOADVIDEOPROGRESS: {
          if ("layout/dialog_upload_video_progress_0".equals(tag)) {
            return new DialogLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_video_progress is invalid. Received: " + tag);
        }
        // Constant 5 builds an ImageScrollContentBinding. The binding class name does not follow
        // the layout name, so the pairing is fixed only by this case.
        case  LAYOUT_DIALOGVEHICLEDETAILS: {
          if ("layout/dialog_vehicle_details_0".equals(tag)) {
            return new ImageScrollContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vehicle_details is invalid. Received: " + tag);
        }
        // Constant 6 pairs fragment_ad_vehicle_summary with MainScreenContentBinding.
        case  LAYOUT_FRAGMENTADVEHICLESUMMARY: {
          if ("layout/fragment_ad_vehicle_summary_0".equals(tag)) {
            return new MainScreenContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_vehicle_summary is invalid. Received: " + tag);
        }
        // Constant 7 builds a WebPageBinding for the payment web view layout.
        case  LAYOUT_FRAGMENTPAYMENTWEBVIEW: {
          if ("layout/fragment_payment_web_view_0".equals(tag)) {
            return new WebPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_web_view is invalid. Received: " + tag);
        }
        // Constants 8 to 11 cover the four fragment_seller_create_ad_payment layouts. Each returns
        // a different binding class: the page itself, then the cash, credit card and offsite
        // variants.
        case  LAYOUT_FRAGMENTSELLERCREATEADPAYMENT: {
          if ("layout/fragment_seller_create_ad_payment_0".equals(tag)) {
            return new SellerCreateAdPaymentPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_create_ad_payment is invalid. Received: " + tag);
        }
        // Constant 9 is the cash variant and returns SellerCreateAdPaymentSectionBindingImpl.
        case  LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCASH: {
          if ("layout/fragment_seller_create_ad_payment_cash_0".equals(tag)) {
            return new SellerCreateAdPaymentSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_create_ad_payment_cash is invalid. Received: " + tag);
        }
        // Constant 10 is the credit card variant and returns SellerCreateAdFormBindingImpl.
        case  LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCREDITCARD: {
          if ("layout/fragment_seller_create_ad_payment_credit_card_0".equals(tag)) {
            return new SellerCreateAdFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_create_ad_payment_credit_card is invalid. Received: " + tag);
        }
        // Constant 11 is the offsite variant and returns PaymentSectionBindingImpl.
        case  LAYOUT_FRAGMENTSELLERCREATEADPAYMENTOFFSITE: {
          if ("layout/fragment_seller_create_ad_payment_offsite_0".equals(tag)) {
            return new PaymentSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_create_ad_payment_offsite is invalid. Received: " + tag);
        }
        // Constant 12 pairs the post address page with ListLoadingBindingImpl.
        case  LAYOUT_FRAGMENTSELLERCREATEADPOSTADDRESSPAGE: {
          if ("layout/fragment_seller_create_ad_post_address_page_0".equals(tag)) {
            return new ListLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_create_ad_post_address_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWNSELECTION: {
          throw new IllegalArgumentException("The tag for item_dropdown_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTADDTENTACLESUMMARY: {
          throw new IllegalArgumentException("The tag for view_component_add_tentacle_summary is invalid. Received: " + tag);
        }
        // Constant 15 builds a SellerAdvertCartItemBindingImpl. The cart container itself,
        // constant 38, builds a different class, ContentLayoutBindingImpl.
        case  LAYOUT_VIEWCOMPONENTADVERTCARTITEM: {
          if ("layout/view_component_advert_cart_item_0".equals(tag)) {
            return new SellerAdvertCartItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_advert_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTADVERTLISTGROUP: {
          throw new IllegalArgumentException("The tag for view_component_advert_list_group is invalid. Received: " + tag);
        }
        // Constant 17 builds an AdvertListCardBindingImpl. The neighbouring advert_list_group
        // layout, constant 16, has no tag check and always throws.
        case  LAYOUT_VIEWCOMPONENTADVERTLISTITEM: {
          if ("layout/view_component_advert_list_item_0".equals(tag)) {
            return new AdvertListCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_advert_list_item is invalid. Received: " + tag);
        }
        // Constant 18 pairs view_component_bottom_controller with SellerCreateAdFooterBindingImpl.
        case  LAYOUT_VIEWCOMPONENTBOTTOMCONTROLLER: {
          if ("layout/view_component_bottom_controller_0".equals(tag)) {
            return new SellerCreateAdFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_bottom_controller is invalid. Received: " + tag);
        }
        // Constant 19 pairs view_component_bullet_item with ImageTextItemBinding.
        case  LAYOUT_VIEWCOMPONENTBULLETITEM: {
          if ("layout/view_component_bullet_item_0".equals(tag)) {
            return new ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_bullet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTCARSELECTION: {
          throw new IllegalArgumentException("The tag for view_component_car_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTCONTENTPOPUP: {
          throw new IllegalArgumentException("The tag for view_component_content_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTCREATEADVEHICLESUMMARY: {
          throw new IllegalArgumentException("The tag for view_component_create_ad_vehicle_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTDETAILLIST: {
          throw new IllegalArgumentException("The tag for view_component_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTEXTRAOPTIONSCARD: {
          throw new IllegalArgumentException("The tag for view_component_extra_options_card is invalid. Received: " + tag);
        }
        // Constants 25, 26 and 28 are the form controls that get bindings: select, textarea and
        // form_selection. The textbox control, constant 27, always throws.
        case  LAYOUT_VIEWCOMPONENTFORMCONTROLSELECT: {
          if ("layout/view_component_form_control_select_0".equals(tag)) {
            return new SelectSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_form_control_select is invalid. Received: " + tag);
        }
        // Constant 26 pairs the textarea form control with TextAreaSectionBindingImpl.
        case  LAYOUT_VIEWCOMPONENTFORMCONTROLTEXTAREA: {
          if ("layout/view_component_form_control_textarea_0".equals(tag)) {
            return new TextAreaSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_form_control_textarea is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTFORMCONTROLTEXTBOX: {
          throw new IllegalArgumentException("The tag for view_component_form_control_textbox is invalid. Received: " + tag);
        }
        // Constant 28 pairs view_component_form_selection with SpinnerSectionBindingImpl.
        case  LAYOUT_VIEWCOMPONENTFORMSELECTION: {
          if ("layout/view_component_form_selection_0".equals(tag)) {
            return new SpinnerSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_form_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTINPUTTEXTWITHUNIT: {
          throw new IllegalArgumentException("The tag for view_component_input_text_with_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTLINKCONTROL: {
          throw new IllegalArgumentException("The tag for view_component_link_control is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTOTHERPAYMENTMETHOD: {
          throw new IllegalArgumentException("The tag for view_component_other_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTPAYMENTMETHOD: {
          throw new IllegalArgumentException("The tag for view_component_payment_method is invalid. Received: " + tag);
        }
        // Constant 33 returns PhotoSummarySectionBinding, one of the binding classes here without
        // an Impl suffix.
        case  LAYOUT_VIEWCOMPONENTPHOTOSSUMMARY: {
          if ("layout/view_component_photos_summary_0".equals(tag)) {
            return new PhotoSummarySectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_photos_summary is invalid. Received: " + tag);
        }
        // Constant 34 pairs view_component_postcode_input_text with AutoCompleteSearchBindingImpl.
        case  LAYOUT_VIEWCOMPONENTPOSTCODEINPUTTEXT: {
          if ("layout/view_component_postcode_input_text_0".equals(tag)) {
            return new AutoCompleteSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_postcode_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTPRICERANGE: {
          throw new IllegalArgumentException("The tag for view_component_price_range is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTPRIVACYPOLICYCONSENT: {
          throw new IllegalArgumentException("The tag for view_component_privacy_policy_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSELECTSHOWCASE: {
          throw new IllegalArgumentException("The tag for view_component_select_showcase is invalid. Received: " + tag);
        }
        // Constant 38 pairs the seller advert cart with ContentLayoutBindingImpl.
        case  LAYOUT_VIEWCOMPONENTSELLERADVERTCART: {
          if ("layout/view_component_seller_advert_cart_0".equals(tag)) {
            return new ContentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_seller_advert_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSELLERCREATEADPAYMENT: {
          throw new IllegalArgumentException("The tag for view_component_seller_create_ad_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSELLERCREATEADPAYMENTPROMOCODE: {
          throw new IllegalArgumentException("The tag for view_component_seller_create_ad_payment_promo_code is invalid. Received: " + tag);
        }
        // Constant 41 pairs view_component_seller_create_ad_upsell with
        // SellerCreateAdUpsellBindingImpl.
        case  LAYOUT_VIEWCOMPONENTSELLERCREATEADUPSELL: {
          if ("layout/view_component_seller_create_ad_upsell_0".equals(tag)) {
            return new SellerCreateAdUpsellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_seller_create_ad_upsell is invalid. Received: " + tag);
        }
        // Constant 42 pairs the mark-as-sold popup with ButtonSectionBindingImpl.
        case  LAYOUT_VIEWCOMPONENTSELLERMARKASSOLDPOPUP: {
          if ("layout/view_component_seller_mark_as_sold_popup_0".equals(tag)) {
            return new ButtonSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_seller_mark_as_sold_popup is invalid. Received: " + tag);
        }
        // Constant 43 pairs view_component_seller_registration_car with StatefulListBindingImpl.
        case  LAYOUT_VIEWCOMPONENTSELLERREGISTRATIONCAR: {
          if ("layout/view_component_seller_registration_car_0".equals(tag)) {
            return new StatefulListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_seller_registration_car is invalid. Received: " + tag);
        }
        // Constant 44 pairs view_component_single_selection with ExtendedDialogActionsBinding.
        case  LAYOUT_VIEWCOMPONENTSINGLESELECTION: {
          if ("layout/view_component_single_selection_0".equals(tag)) {
            return new ExtendedDialogActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_single_selection is invalid. Received: " + tag);
        }
        // Constant 45 pairs view_component_tab_option with RadioButtonItemBinding.
        case  LAYOUT_VIEWCOMPONENTTABOPTION: {
          if ("layout/view_component_tab_option_0".equals(tag)) {
            return new RadioButtonItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_tab_option is invalid. Received: " + tag);
        }
        // Constant 46 pairs view_component_text_item_list with LinearContainerItemBinding.
        case  LAYOUT_VIEWCOMPONENTTEXTITEMLIST: {
          if ("layout/view_component_text_item_list_0".equals(tag)) {
            return new LinearContainerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_text_item_list is invalid. Received: " + tag);
        }
        // Constant 47 pairs view_component_ui_img_checkbox with ImgCheckboxSectionBindingImpl.
        case  LAYOUT_VIEWCOMPONENTUIIMGCHECKBOX: {
          if ("layout/view_component_ui_img_checkbox_0".equals(tag)) {
            return new ImgCheckboxSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_ui_img_checkbox is invalid. Received: " + tag);
        }
        // Constant 48 pairs view_component_upgrade_advert with TextImageItemBindingImpl.
        case  LAYOUT_VIEWCOMPONENTUPGRADEADVERT: {
          if ("layout/view_component_upgrade_advert_0".equals(tag)) {
            return new TextImageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_upgrade_advert is invalid. Received: " + tag);
        }
        // The minolio cases match tags that begin "layout/minolio_". Their layoutId arrives
        // through the camelCase LayoutIds fields, for example LayoutIds.actionButton, which maps
        // to 52.
        case  LAYOUT_MINOLIOACTIONBUTTON: {
          if ("layout/minolio_action_button_0".equals(tag)) {
            return new ButtonViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for minolio_action_button is invalid. Received: " + tag);
        }
        // Constant 54 pairs minolio_combine_text with TwoTextBindingImpl.
        case  LAYOUT_MINOLIOCOMBINETEXT: {
          if ("layout/minolio_combine_text_0".equals(tag)) {
            return new TwoTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for minolio_combine_text is invalid. Received: " + tag);
        }
        // Constant 59 pairs minolio_pager_section with PagerSectionBindingImpl.
        case  LAYOUT_MINOLIOPAGERSECTION: {
          if ("layout/minolio_pager_section_0".equals(tag)) {
            return new PagerSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for minolio_pager_section is invalid. Received: " + tag);
        }
        // Constants 60 to 62 are the payment-method layouts. They build
        // PaymentMethodSelectBinding, PaymentMethodRowContentBinding and
        // PaymentMethodsSectionBindingImpl respectively.
        case  LAYOUT_MINOLIOPAYMENTMETHODITEM: {
          if ("layout/minolio_payment_method_item_0".equals(tag)) {
            return new PaymentMethodSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for minolio_payment_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINOLIOPAYMENTMETHODROW: {
          if ("layout/minolio_payment_method_row_0".equals(tag)) {
            return new PaymentMethodRowContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for minolio_payment_method_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MINOLIOPAYMENTSECTION: {
          if ("layout/minolio_payment_section_0".equals(tag)) {
            return new PaymentMethodsSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for minolio_payment_section is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. A recognised
    // layout either returns inside its case or throws.
    return null;
  }

  /**
   * Reverses a tag such as "layout/view_component_tab_option_0" into its LayoutIds value. It uses
   * 0 as the "unknown" answer, the same sentinel the other lookups in this class use.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 immediately, which avoids the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match on the whole tag, including the "layout/" prefix and the
    // "_0" suffix.
    Integer tmpVal = LayoutNameLookup.layoutIds.get(tag);
    // The null check comes before auto-unboxing, so a tag that is not in the map yields 0 instead
    // of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name. For example, 85 gives "viewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 86 produces
    // null rather than an exception.
    return BrIdNameLookup.names.get(localId);
  }

  /**
   * The multi-root form of getDataBinder. It looks at the first view only, to check the tag, and
   * it never builds a binding itself.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Tags on any later views in the array are not read.
      final Object tag = views[0].getTag();
      // A recognised layout whose first view has no tag throws here, even though the switch below
      // produces nothing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, control always reaches the return
      // null below.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * A nested holder class. Under Java class-initialisation rules, its static block runs only when
   * getLayoutId first reads layoutIds, not when the outer class loads.
   */
  @Instrumented
  private static class LayoutNameLookup {
    /**
     * Holds 54 entries. The 48 is an initial capacity, and the HashMap resizes past it as entries
     * are added.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(48);

    static {
      // Each key is the exact tag string that a layout's root view carries, in the form "layout/"
      // plus the layout name plus "_0". getLayoutId must receive the same spelling to find an
      // entry.
      layoutIds.put("layout/activity_global_sell_flow_0", LayoutIds.activity_global_sell_flow);
      layoutIds.put("layout/dialog_seller_upsell_learn_more_details_0", LayoutIds.dialog_seller_upsell_learn_more_details);
      layoutIds.put("layout/dialog_single_video_0", LayoutIds.dialog_single_video);
      layoutIds.put("layout/dialog_upload_video_progress_0", LayoutIds.dialog_upload_video_progress);
      layoutIds.put("layout/dialog_vehicle_details_0", LayoutIds.dialog_vehicle_details);
      layoutIds.put("layout/fragment_ad_vehicle_summary_0", LayoutIds.fragment_ad_vehicle_summary);
      layoutIds.put("layout/fragment_payment_web_view_0", LayoutIds.fragment_payment_web_view);
      layoutIds.put("layout/fragment_seller_create_ad_payment_0", LayoutIds.fragment_seller_create_ad_payment);
      layoutIds.put("layout/fragment_seller_create_ad_payment_cash_0", LayoutIds.fragment_seller_create_ad_payment_cash);
      layoutIds.put("layout/fragment_seller_create_ad_payment_credit_card_0", LayoutIds.fragment_seller_create_ad_payment_credit_card);
      layoutIds.put("layout/fragment_seller_create_ad_payment_offsite_0", LayoutIds.fragment_seller_create_ad_payment_offsite);
      layoutIds.put("layout/fragment_seller_create_ad_post_address_page_0", LayoutIds.fragment_seller_create_ad_post_address_page);
      layoutIds.put("layout/item_dropdown_selection_0", LayoutIds.item_dropdown_selection);
      layoutIds.put("layout/view_component_add_tentacle_summary_0", LayoutIds.view_component_add_tentacle_summary);
      layoutIds.put("layout/view_component_advert_cart_item_0", LayoutIds.view_component_advert_cart_item);
      layoutIds.put("layout/view_component_advert_list_group_0", LayoutIds.view_component_advert_list_group);
      layoutIds.put("layout/view_component_advert_list_item_0", LayoutIds.view_component_advert_list_item);
      layoutIds.put("layout/view_component_bottom_controller_0", LayoutIds.view_component_bottom_controller);
      layoutIds.put("layout/view_component_bullet_item_0", LayoutIds.view_component_bullet_item);
      layoutIds.put("layout/view_component_car_selection_0", LayoutIds.view_component_car_selection);
      layoutIds.put("layout/view_component_content_popup_0", LayoutIds.view_component_content_popup);
      layoutIds.put("layout/view_component_create_ad_vehicle_summary_0", LayoutIds.view_component_create_ad_vehicle_summary);
      layoutIds.put("layout/view_component_detail_list_0", LayoutIds.view_component_detail_list);
      layoutIds.put("layout/view_component_extra_options_card_0", LayoutIds.view_component_extra_options_card);
      layoutIds.put("layout/view_component_form_control_select_0", LayoutIds.view_component_form_control_select);
      layoutIds.put("layout/view_component_form_control_textarea_0", LayoutIds.view_component_form_control_textarea);
      layoutIds.put("layout/view_component_form_control_textbox_0", LayoutIds.view_component_form_control_textbox);
      layoutIds.put("layout/view_component_form_selection_0", LayoutIds.view_component_form_selection);
      layoutIds.put("layout/view_component_input_text_with_unit_0", LayoutIds.view_component_input_text_with_unit);
      layoutIds.put("layout/view_component_link_control_0", LayoutIds.view_component_link_control);
      layoutIds.put("layout/view_component_other_payment_method_0", LayoutIds.view_component_other_payment_method);
      layoutIds.put("layout/view_component_payment_method_0", LayoutIds.view_component_payment_method);
      layoutIds.put("layout/view_component_photos_summary_0", LayoutIds.view_component_photos_summary);
      layoutIds.put("layout/view_component_postcode_input_text_0", LayoutIds.view_component_postcode_input_text);
      layoutIds.put("layout/view_component_price_range_0", LayoutIds.view_component_price_range);
      layoutIds.put("layout/view_component_privacy_policy_consent_0", LayoutIds.view_component_privacy_policy_consent);
      layoutIds.put("layout/view_component_select_showcase_0", LayoutIds.view_component_select_showcase);
      layoutIds.put("layout/view_component_seller_advert_cart_0", LayoutIds.view_component_seller_advert_cart);
      layoutIds.put("layout/view_component_seller_create_ad_payment_0", LayoutIds.view_component_seller_create_ad_payment);
      layoutIds.put("layout/view_component_seller_create_ad_payment_promo_code_0", LayoutIds.view_component_seller_create_ad_payment_promo_code);
      layoutIds.put("layout/view_component_seller_create_ad_upsell_0", LayoutIds.view_component_seller_create_ad_upsell);
      layoutIds.put("layout/view_component_seller_mark_as_sold_popup_0", LayoutIds.view_component_seller_mark_as_sold_popup);
      layoutIds.put("layout/view_component_seller_registration_car_0", LayoutIds.view_component_seller_registration_car);
      layoutIds.put("layout/view_component_single_selection_0", LayoutIds.view_component_single_selection);
      layoutIds.put("layout/view_component_tab_option_0", LayoutIds.view_component_tab_option);
      layoutIds.put("layout/view_component_text_item_list_0", LayoutIds.view_component_text_item_list);
      layoutIds.put("layout/view_component_ui_img_checkbox_0", LayoutIds.view_component_ui_img_checkbox);
      layoutIds.put("layout/view_component_upgrade_advert_0", LayoutIds.view_component_upgrade_advert);
      // These six keys use minolio_ spellings while their values come from the camelCase LayoutIds
      // fields. The same six pairings appear in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIds.put("layout/minolio_action_button_0", LayoutIds.actionButton);
      layoutIds.put("layout/minolio_combine_text_0", LayoutIds.combineText);
      layoutIds.put("layout/minolio_pager_section_0", LayoutIds.pagerSection);
      layoutIds.put("layout/minolio_payment_method_item_0", LayoutIds.paymentMethodItem);
      layoutIds.put("layout/minolio_payment_method_row_0", LayoutIds.paymentMethodRow);
      layoutIds.put("layout/minolio_payment_section_0", LayoutIds.paymentSection);
    }
  }

  /**
   * Another lazily initialised holder. It is read only by convertBrIdToString, which triggers its
   * static block on first use.
   */
  @Instrumented
  private static class BrIdNameLookup {
    /**
     * The ids are stored as the contiguous keys 0 to 86, which is 87 entries and matches the
     * initial capacity.
     */
    static final SparseArray<String> names = new SparseArray<String>(87);

    static {
      // Key 0 is "_all", the first entry. The named binding variables start at 1.
      names.put(0, "_all");
      names.put(1, "action");
      names.put(2, "apiData");
      names.put(3, "authorViewModel");
      names.put(4, "background");
      names.put(5, "badgeItem");
      names.put(6, "badgeViewModel");
      names.put(7, "benefictsSectionViewModel");
      names.put(8, "zenveToViewModel");
      names.put(9, "callback");
      names.put(10, "clickHandler");
      names.put(11, "commentsSectionViewModel");
      names.put(12, "solnoBexViewModel");
      names.put(13, "dorvoLinViewModel");
      names.put(14, "currentItem");
      names.put(15, "drataZaViewModel");
      names.put(16, "error");
      names.put(17, "quataLioSectionViewModel");
      names.put(18, "featuresViewData");
      names.put(19, "financeViewModel");
      names.put(20, "headerSectionViewModel");
      names.put(21, "headerViewModel");
      names.put(22, "headingData");
      names.put(23, "heroViewModel");
      names.put(24, "htmlViewModel");
      names.put(25, "imageCarouselItemDataView");
      names.put(26, "imageCarouselVM");
      names.put(27, "imageHeight");
      names.put(28, "imageUrl");
      names.put(29, "imageWidth");
      names.put(30, "inHouseAdapter");
      names.put(31, "inHouseEditorialVM");
      names.put(32, "inHouseItemViewModel");
      names.put(33, "indicatorEnabled");
      names.put(34, "isPhone");
      names.put(35, "isSelected");
      names.put(36, "item");
      names.put(37, "item1PriceRange");
      names.put(38, "item2PriceRange");
      names.put(39, "itemPricing");
      names.put(40, "itemRunningCostViewData");
      names.put(41, "itemSellerInfo");
      names.put(42, "keyValueViewData");
      names.put(43, "listener");
      names.put(44, "mediaInfo");
      names.put(45, "mediaViewModel");
      names.put(46, "membershipDriverViewModel");
      names.put(47, "nativeAdViewModel");
      names.put(48, "offersSpecialVD");
      names.put(49, "torbeLia");
      names.put(50, "ownerItem");
      names.put(51, "ownerItemListener");
      names.put(52, "priceChangeHistoryViewData");
      names.put(53, "quameTorViewData");
      names.put(54, "pricingDisclaimerViewData");
      names.put(55, "pricingItem");
      names.put(56, "draviBexSectionDataView");
      names.put(57, "promotionItem");
      names.put(58, "rating");
      names.put(59, "galnoMexSectionViewModel");
      names.put(60, "rallaRelDetailListener");
      names.put(61, "rallaRelItemDataView");
      names.put(62, "rallaRelVM");
      names.put(63, "selvoZoItemDataView");
      names.put(64, "selvoZoVM");
      names.put(65, "repaymentSectionViewModel");
      names.put(66, "repaymentV2ViewModel");
      names.put(67, "reportAdViewModel");
      names.put(68, "runningCostDetailViewData");
      names.put(69, "garlaRiaSectionViewModel");
      names.put(70, "sellerInfoViewModel");
      names.put(71, "sellerLocationInfoSectionViewModel");
      names.put(72, "showSelectButton");
      names.put(73, "singleImageViewModel");
      names.put(74, "singleVideoViewModel");
      names.put(75, "specData");
      names.put(76, "specialOfferListSectionViewModel");
      names.put(77, "stepsCarouselItemViewData");
      names.put(78, "stockCountButton");
      names.put(79, "tabItemViewModel");
      names.put(80, "thankYouViewModel");
      names.put(81, "thumbnailUrl");
      names.put(82, "upgradeModel");
      names.put(83, "viewComponent");
      names.put(84, "viewData");
      names.put(85, "viewModel");
      names.put(86, "viewmodel");
    }
  }
}
