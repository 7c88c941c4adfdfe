/*
 * Translates this module's layout ids and layout tag strings into view binding objects, and
 * binding property ids into their names. A layout tag string becomes a layout id through
 * getLayoutId and the LayoutTagLookup table. getDataBinder then maps that id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local case number, checks the view's tag against the same tag
 * string, and constructs the matching binding class. All tables are static, filled once in static
 * initializers and only read after that. collectDependencies lists the mappers of other modules
 * alongside this one.
 */
package com.sollatra.au.dordador;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.ids.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding3.ResetPasswordBinding;
import app.databinding3.SecurityCodeBindingImpl;
import app.databinding3.SignUpFormBindingImpl;
import app.databinding3.TwoFactorFragmentBindingImpl;
import app.databinding3.EmailProfileFragmentBindingImpl;
import app.databinding3.ToolbarContentBinding;
import app.databinding3.IconRowLayoutBinding;
import app.databinding3.SwitchRowLayoutBinding;
import app.databinding3.SpinnerFormLayoutBinding;
import app.databinding3.TitleLayoutBinding;
import app.databinding3.SwitchMaterialRowLayoutBinding;
import app.databinding3.EmailProfileBindingImpl;
import app.databinding3.ResetPasswordBindingImpl;
import app.databinding3.ProfileEmailBindingImpl;
import app.databinding3.SignInEmailBindingImpl;
import app.databinding3.EnterBindingImpl;
import app.databinding3.GlobalProfileBindingImpl;
import app.databinding3.ResetPasswordMethodButtonBindingImpl;
import app.databinding3.SignInFragmentBindingImpl;
import app.databinding3.ForgotPasswordBindingImpl;
import app.databinding3.PostCodeBindingImpl;
import app.databinding3.ResetPasswordBindingImpl2;
import app.databinding3.SignInMethodItemBinding;

/**
 * Covers 23 layouts, each tied to one binding class. An id or tag missing from its tables gives
 * null or 0 rather than an error. A known id whose view has a missing or mismatched tag throws.
 */
@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers for the switch in getDataBinder, running from 1 to 23 with no gaps. They
   * must stay above zero: INTERNAL_LAYOUT_ID_LOOKUP answers 0 for a layout id it does not hold,
   * and getDataBinder treats anything not above zero as unknown.
   */
  private static final int LAYOUT_BUTTONITEM = 1;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 2;

  private static final int LAYOUT_FRAGMENTCHANGENEWPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTCONFIRMPASSWORD = 4;

  private static final int LAYOUT_FRAGMENTEMAIL = 5;

  private static final int LAYOUT_FRAGMENTENTER = 6;

  private static final int LAYOUT_FRAGMENTGLOBALPROFILEVIEW = 7;

  private static final int LAYOUT_FRAGMENTICONBUTTONVIEWCOMPONENT = 8;

  private static final int LAYOUT_FRAGMENTPASSWORD = 9;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 10;

  private static final int LAYOUT_FRAGMENTPOSTCODE = 11;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDMETHODS = 13;

  private static final int LAYOUT_FRAGMENTSECURITYCODE = 14;

  private static final int LAYOUT_FRAGMENTSIGNUP = 15;

  private static final int LAYOUT_FRAGMENTTWOFACTORSECURITYCODE = 16;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 17;

  private static final int LAYOUT_FRAGMENTVERIFYPHONENUMBER = 18;

  private static final int LAYOUT_ITEMMETHODTWOFACTORPROFILE = 19;

  private static final int LAYOUT_ITEMPRIVACYPROFILE = 20;

  private static final int LAYOUT_ITEMPROFILEVIEW = 21;

  private static final int LAYOUT_ITEMTITLEPROFILE = 22;

  private static final int LAYOUT_ITEMTWOFACTORPROFILE = 23;

  /**
   * Layout id to local case number. SparseIntArray keeps its int keys sorted and finds them by
   * binary search without boxing. The 23 is only a starting capacity. If two LayoutIds constants
   * shared a value, the later put would silently replace the earlier one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout here needs a matching tag entry in LayoutTagLookup and a case in getDataBinder.
    // Leave out the tag entry and getLayoutId returns 0 for that layout. Leave out the case and
    // getDataBinder falls through the switch to the final null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BUTTON_ITEM, LAYOUT_BUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_CHANGE_EMAIL, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_CHANGE_NEW_PASSWORD, LAYOUT_FRAGMENTCHANGENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_CONFIRM_PASSWORD, LAYOUT_FRAGMENTCONFIRMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_EMAIL, LAYOUT_FRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_ENTER, LAYOUT_FRAGMENTENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_GLOBAL_PROFILE_VIEW, LAYOUT_FRAGMENTGLOBALPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_ICON_BUTTON_VIEW_COMPONENT, LAYOUT_FRAGMENTICONBUTTONVIEWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_PASSWORD, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_PHONE_NUMBER, LAYOUT_FRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_POST_CODE, LAYOUT_FRAGMENTPOSTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_RESET_PASSWORD, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_RESET_PASSWORD_METHODS, LAYOUT_FRAGMENTRESETPASSWORDMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_SECURITY_CODE, LAYOUT_FRAGMENTSECURITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_SIGN_UP, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_TWO_FACTOR_SECURITY_CODE, LAYOUT_FRAGMENTTWOFACTORSECURITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_VERIFY_EMAIL, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_VERIFY_PHONE_NUMBER, LAYOUT_FRAGMENTVERIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_METHOD_TWO_FACTOR_PROFILE, LAYOUT_ITEMMETHODTWOFACTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_PRIVACY_PROFILE, LAYOUT_ITEMPRIVACYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_PROFILE_VIEW, LAYOUT_ITEMPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_TITLE_PROFILE, LAYOUT_ITEMTITLEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_TWO_FACTOR_PROFILE, LAYOUT_ITEMTWOFACTORPROFILE);
  }

  /**
   * Builds a new list with new mapper instances on every call: the base adapters mapper first,
   * then one per dependency module, in a fixed order. Seven is the exact count, so the list never
   * grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.authentication.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new au.com.sollatra.retailbasemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.ugvmodule.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id it does not hold, so any id outside 0 to 96 yields
    // null rather than an exception. The first call also builds BrIdLookup's table, because a
    // nested class's static initializer runs on first use.
    return BrIdLookup.brIdNames.get(id);
  }

  /**
   * Returns null when the layout id is not one of this module's layouts. Throws RuntimeException
   * when the id is known but the view has no tag. Throws IllegalArgumentException when the tag is
   * not the exact string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, which is none of the case numbers 1 to 23. An unknown id
    // therefore skips straight to the final null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module. An untagged view from
      // another module's layout therefore does not throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so the string must match exactly, including the
      // layout/ prefix and the _0 suffix. For example, LayoutIds.FRAGMENT_EMAIL maps to 5, and
      // case LAYOUT_FRAGMENTEMAIL expects "layout/fragment_email_0" and returns a new
      // SignInEmailBindingImpl. The same id with tag "layout/fragment_enter_0" throws rather than
      // building the enter binding.
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTONITEM: {
          // Only this switch fixes which class a layout gets, whatever the class is called: the
          // button_item tag yields a SignInMethodItemBinding.
          if ("layout/button_item_0".equals(tag)) {
            return new SignInMethodItemBinding(component, view);
          }
          // The message names both the expected layout and the tag actually received, so a
          // mismatch can be traced to the view that carried it.
          throw new IllegalArgumentException("The tag for button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new EmailProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        // Three similar classes are spread over separate layouts. fragment_change_new_password
        // gets ResetPasswordBindingImpl, fragment_reset_password gets ResetPasswordBindingImpl2
        // and fragment_reset_password_methods gets ResetPasswordBinding. Keep each pairing when
        // editing these cases.
        case  LAYOUT_FRAGMENTCHANGENEWPASSWORD: {
          if ("layout/fragment_change_new_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPASSWORD: {
          if ("layout/fragment_confirm_password_0".equals(tag)) {
            return new ProfileEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAIL: {
          if ("layout/fragment_email_0".equals(tag)) {
            return new SignInEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTER: {
          if ("layout/fragment_enter_0".equals(tag)) {
            return new EnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALPROFILEVIEW: {
          if ("layout/fragment_global_profile_view_0".equals(tag)) {
            return new GlobalProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICONBUTTONVIEWCOMPONENT: {
          if ("layout/fragment_icon_button_view_component_0".equals(tag)) {
            return new ResetPasswordMethodButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icon_button_view_component is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new SignInFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONENUMBER: {
          if ("layout/fragment_phone_number_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTCODE: {
          if ("layout/fragment_post_code_0".equals(tag)) {
            return new PostCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORDMETHODS: {
          if ("layout/fragment_reset_password_methods_0".equals(tag)) {
            return new ResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYCODE: {
          if ("layout/fragment_security_code_0".equals(tag)) {
            return new SecurityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new SignUpFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOFACTORSECURITYCODE: {
          if ("layout/fragment_two_factor_security_code_0".equals(tag)) {
            return new TwoFactorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_factor_security_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new EmailProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        // fragment_verify_phone_number is bound with ToolbarContentBinding. As with every case,
        // the tag string is what ties the view to this class.
        case  LAYOUT_FRAGMENTVERIFYPHONENUMBER: {
          if ("layout/fragment_verify_phone_number_0".equals(tag)) {
            return new ToolbarContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETHODTWOFACTORPROFILE: {
          if ("layout/item_method_two_factor_profile_0".equals(tag)) {
            return new IconRowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_method_two_factor_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVACYPROFILE: {
          if ("layout/item_privacy_profile_0".equals(tag)) {
            return new SwitchRowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEVIEW: {
          if ("layout/item_profile_view_0".equals(tag)) {
            return new SpinnerFormLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEPROFILE: {
          if ("layout/item_title_profile_0".equals(tag)) {
            return new TitleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWOFACTORPROFILE: {
          if ("layout/item_two_factor_profile_0".equals(tag)) {
            return new SwitchMaterialRowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_two_factor_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any id not held in INTERNAL_LAYOUT_ID_LOOKUP, and for an id held there that has
    // no case in the switch.
    return null;
  }

  /**
   * Works in the reverse direction of the tag check in getDataBinder. For example,
   * "layout/fragment_post_code_0" gives LayoutIds.FRAGMENT_POST_CODE. Returns 0 for a null tag or
   * a tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutTagLookup, so that table is not built just to
    // answer it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    // The null check keeps an unknown tag from throwing NullPointerException when the Integer is
    // unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles an array of views but reads only the first view's tag. It returns null in every case:
   * for a null or empty array, for an id outside this module, and for a known id whose first view
   * is tagged. It throws only when the id is known and views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view getDataBinder, so an unknown id again gives 0 and
    // the tag is never read.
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
   * Tag string to layout id, read only by getLayoutId. Its keys must match the strings the
   * getDataBinder cases compare against, character for character. If they differ, a tag can
   * resolve to an id whose check in getDataBinder then rejects that same tag. The table is built
   * on the first lookup of a non-null tag.
   */
  @Instrumented
  private static class LayoutTagLookup {
    /**
     * Written only by the static block below and read only by getLayoutId, so it does not change
     * after class initialization. The 23 is a starting capacity, not a limit.
     */
    final static HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(23);

    static {
      // A tag listed twice would keep only its last id, because HashMap.put replaces the earlier
      // value.
      layoutTags.put("layout/button_item_0", LayoutIds.BUTTON_ITEM);
      layoutTags.put("layout/fragment_change_email_0", LayoutIds.FRAGMENT_CHANGE_EMAIL);
      layoutTags.put("layout/fragment_change_new_password_0", LayoutIds.FRAGMENT_CHANGE_NEW_PASSWORD);
      layoutTags.put("layout/fragment_confirm_password_0", LayoutIds.FRAGMENT_CONFIRM_PASSWORD);
      layoutTags.put("layout/fragment_email_0", LayoutIds.FRAGMENT_EMAIL);
      layoutTags.put("layout/fragment_enter_0", LayoutIds.FRAGMENT_ENTER);
      layoutTags.put("layout/fragment_global_profile_view_0", LayoutIds.FRAGMENT_GLOBAL_PROFILE_VIEW);
      layoutTags.put("layout/fragment_icon_button_view_component_0", LayoutIds.FRAGMENT_ICON_BUTTON_VIEW_COMPONENT);
      layoutTags.put("layout/fragment_password_0", LayoutIds.FRAGMENT_PASSWORD);
      layoutTags.put("layout/fragment_phone_number_0", LayoutIds.FRAGMENT_PHONE_NUMBER);
      layoutTags.put("layout/fragment_post_code_0", LayoutIds.FRAGMENT_POST_CODE);
      layoutTags.put("layout/fragment_reset_password_0", LayoutIds.FRAGMENT_RESET_PASSWORD);
      layoutTags.put("layout/fragment_reset_password_methods_0", LayoutIds.FRAGMENT_RESET_PASSWORD_METHODS);
      layoutTags.put("layout/fragment_security_code_0", LayoutIds.FRAGMENT_SECURITY_CODE);
      layoutTags.put("layout/fragment_sign_up_0", LayoutIds.FRAGMENT_SIGN_UP);
      layoutTags.put("layout/fragment_two_factor_security_code_0", LayoutIds.FRAGMENT_TWO_FACTOR_SECURITY_CODE);
      layoutTags.put("layout/fragment_verify_email_0", LayoutIds.FRAGMENT_VERIFY_EMAIL);
      layoutTags.put("layout/fragment_verify_phone_number_0", LayoutIds.FRAGMENT_VERIFY_PHONE_NUMBER);
      layoutTags.put("layout/item_method_two_factor_profile_0", LayoutIds.ITEM_METHOD_TWO_FACTOR_PROFILE);
      layoutTags.put("layout/item_privacy_profile_0", LayoutIds.ITEM_PRIVACY_PROFILE);
      layoutTags.put("layout/item_profile_view_0", LayoutIds.ITEM_PROFILE_VIEW);
      layoutTags.put("layout/item_title_profile_0", LayoutIds.ITEM_TITLE_PROFILE);
      layoutTags.put("layout/item_two_factor_profile_0", LayoutIds.ITEM_TWO_FACTOR_PROFILE);
    }
  }

  /**
   * Binding property id to name, used only by convertBrIdToString. Keys run from 0 to 96 with none
   * skipped, 97 in all, which matches the capacity passed to the SparseArray.
   */
  @Instrumented
  private static class BrIdLookup {
    final static SparseArray<String> brIdNames = new SparseArray<String>(97);

    static {
      // Id 0 maps to "_all". Any id without an entry here makes convertBrIdToString return null.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "action");
      brIdNames.put(2, "apiData");
      brIdNames.put(3, "authorViewModel");
      brIdNames.put(4, "background");
      brIdNames.put(5, "badgeItem");
      brIdNames.put(6, "badgeViewModel");
      brIdNames.put(7, "benefictsSectionViewModel");
      brIdNames.put(8, "zenveToViewModel");
      brIdNames.put(9, "callback");
      brIdNames.put(10, "clickHandler");
      brIdNames.put(11, "commentsSectionViewModel");
      brIdNames.put(12, "confirmPasswordTwoFactorData");
      brIdNames.put(13, "solnoBexViewModel");
      brIdNames.put(14, "dorvoLinViewModel");
      brIdNames.put(15, "currentItem");
      brIdNames.put(16, "drataZaViewModel");
      brIdNames.put(17, "enterViewModel");
      brIdNames.put(18, "error");
      brIdNames.put(19, "quataLioSectionViewModel");
      brIdNames.put(20, "featuresViewData");
      brIdNames.put(21, "financeViewModel");
      brIdNames.put(22, "forgotPasswordActionDataView");
      brIdNames.put(23, "headerSectionViewModel");
      brIdNames.put(24, "headerViewModel");
      brIdNames.put(25, "headingData");
      brIdNames.put(26, "heroViewModel");
      brIdNames.put(27, "htmlViewModel");
      brIdNames.put(28, "imageCarouselItemDataView");
      brIdNames.put(29, "imageCarouselVM");
      brIdNames.put(30, "imageHeight");
      brIdNames.put(31, "imageUrl");
      brIdNames.put(32, "imageWidth");
      brIdNames.put(33, "inHouseAdapter");
      brIdNames.put(34, "inHouseEditorialVM");
      brIdNames.put(35, "inHouseItemViewModel");
      brIdNames.put(36, "indicatorEnabled");
      brIdNames.put(37, "isPhone");
      brIdNames.put(38, "isSelected");
      brIdNames.put(39, "item");
      brIdNames.put(40, "item1PriceRange");
      brIdNames.put(41, "item2PriceRange");
      brIdNames.put(42, "itemPricing");
      brIdNames.put(43, "itemRunningCostViewData");
      brIdNames.put(44, "itemSellerInfo");
      brIdNames.put(45, "keyValueViewData");
      brIdNames.put(46, "listener");
      brIdNames.put(47, "mediaInfo");
      brIdNames.put(48, "mediaViewModel");
      brIdNames.put(49, "membershipDriverViewModel");
      brIdNames.put(50, "nativeAdViewModel");
      brIdNames.put(51, "offersSpecialVD");
      brIdNames.put(52, "torbeLia");
      brIdNames.put(53, "ownerItem");
      brIdNames.put(54, "ownerItemListener");
      brIdNames.put(55, "priceChangeHistoryViewData");
      brIdNames.put(56, "quameTorViewData");
      brIdNames.put(57, "pricingDisclaimerViewData");
      brIdNames.put(58, "pricingItem");
      brIdNames.put(59, "draviBexSectionDataView");
      brIdNames.put(60, "promotionItem");
      brIdNames.put(61, "rating");
      brIdNames.put(62, "galnoMexSectionViewModel");
      brIdNames.put(63, "rallaRelDetailListener");
      brIdNames.put(64, "rallaRelItemDataView");
      brIdNames.put(65, "rallaRelVM");
      brIdNames.put(66, "selvoZoItemDataView");
      brIdNames.put(67, "selvoZoVM");
      brIdNames.put(68, "repaymentSectionViewModel");
      brIdNames.put(69, "repaymentV2ViewModel");
      brIdNames.put(70, "reportAdViewModel");
      brIdNames.put(71, "resetPasswordMethodsViewModel");
      brIdNames.put(72, "resetPasswordViewModel");
      brIdNames.put(73, "runningCostDetailViewData");
      brIdNames.put(74, "securityCodeViewData");
      brIdNames.put(75, "securityCodeViewModel");
      brIdNames.put(76, "garlaRiaSectionViewModel");
      brIdNames.put(77, "sellerInfoViewModel");
      brIdNames.put(78, "sellerLocationInfoSectionViewModel");
      brIdNames.put(79, "showSelectButton");
      brIdNames.put(80, "signInActionDataView");
      brIdNames.put(81, "signInPasswordViewModel");
      brIdNames.put(82, "singleImageViewModel");
      brIdNames.put(83, "singleVideoViewModel");
      brIdNames.put(84, "specData");
      brIdNames.put(85, "specialOfferListSectionViewModel");
      brIdNames.put(86, "stepsCarouselItemViewData");
      brIdNames.put(87, "stockCountButton");
      brIdNames.put(88, "tabItemViewModel");
      brIdNames.put(89, "thankYouViewModel");
      brIdNames.put(90, "thumbnailUrl");
      brIdNames.put(91, "twoFactorViewModel");
      brIdNames.put(92, "upgradeModel");
      brIdNames.put(93, "viewComponent");
      brIdNames.put(94, "viewData");
      // Names are case-sensitive, so "viewModel" at 95 and "viewmodel" at 96 are separate entries,
      // each with its own id, and neither replaces the other.
      brIdNames.put(95, "viewModel");
      brIdNames.put(96, "viewmodel");
    }
  }
}
