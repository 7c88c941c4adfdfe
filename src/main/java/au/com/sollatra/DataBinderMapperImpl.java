/*
 * Maps this module's data-binding layout ids and view tags to generated binding classes, and lists
 * the other module mappers. A layout id is first turned into a local code from 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/..._0" string before the matching binding is built. getLayoutId goes the other way, from
 * tag to layout id, through LayoutTagMap, and convertBrIdToString turns a numeric binding id into
 * its property name through BrIdNames. All lookup tables are private, filled once in static
 * initializers and only read afterwards.
 */
package au.com.sollatra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.databinding2.AppBarBindingImpl;
import app.databinding2.LoaderToolbarBindingImpl;
import app.databinding2.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout this module does not own.
   */
  private static final int LAYOUT_ENVIRONMENTTOGGLEMAIN = 1;

  private static final int LAYOUT_FRAGMENTCUSTOMNOTIFICATIONWEBVIEW = 2;

  private static final int LAYOUT_FRAGMENTSETTINGSBASE = 3;

  /**
   * Translates R.layout ids into the local codes above; capacity 3 matches the three entries put
   * in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Each R.layout id must map to a distinct nonzero code, or the switch in getDataBinder picks
    // the wrong case or none.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.environment_toggle_main, LAYOUT_ENVIRONMENTTOGGLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_notification_webview, LAYOUT_FRAGMENTCUSTOMNOTIFICATIONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_base, LAYOUT_FRAGMENTSETTINGSBASE);
  }

  /**
   * Builds a new list on every call, holding one newly created mapper for each of the nineteen
   * listed modules, including the shared baseAdapters mapper and the two app.databinding mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.buyingmodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.authentication.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.common.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.network.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new au.com.sollatra.globalsellmodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.integrations.permissions.DataBinderMapperImpl());
    result.add(new au.com.sollatra.membershipmodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.myaccountmodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.notificationsmodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.retailbasemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.ugvmodule.DataBinderMapperImpl());
    result.add(new com.sollatra.au.dordador.DataBinderMapperImpl());
    result.add(new com.sollatra.hmc.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    result.add(new app.databinding4.SectionBindingsMapper());
    result.add(new app.databinding5.AccountBindingsMapper());
    return result;
  }

  /**
   * Reads the property name for a binding id from BrIdNames; SparseArray.get yields null for ids
   * outside 0 to 133, so 56 gives "item" and 134 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.idToName.get(id);
  }

  /**
   * Returns null for a layout id this module does not own (the lookup gives 0) and throws if the
   * view has no tag; otherwise it builds the binding only when the tag matches that layout's
   * expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is checked before the switch, so a missing tag raises RuntimeException, kept apart
      // from a wrong tag, which raises IllegalArgumentException below.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_settings_base looks up to 3, so the tag must equal
      // "layout/fragment_settings_base_0" to yield an AppBarBindingImpl, and any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ENVIRONMENTTOGGLEMAIN: {
          // equals is called on the literal, so a tag that is not a String just fails to match
          // instead of throwing a cast error; environment_toggle_main is bound with
          // LoaderToolbarBindingImpl.
          if ("layout/environment_toggle_main_0".equals(tag)) {
            return new LoaderToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for environment_toggle_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMNOTIFICATIONWEBVIEW: {
          // fragment_custom_notification_webview is bound with WebViewBindingImpl.
          if ("layout/fragment_custom_notification_webview_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_notification_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSBASE: {
          if ("layout/fragment_settings_base_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_base is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not own, because each known id either returns a
    // binding or throws above.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps an exact tag string to its R.layout id and
   * returns 0 for a null or unknown tag, so "layout/fragment_settings_base_0" gives
   * R.layout.fragment_settings_base.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null in the return would throw
    // NullPointerException, hence the check below.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    return tmpVal;
  }

  /**
   * Multi-root variant: returns null for a null or empty array or an unknown layout. For a known
   * layout it checks that the first view has a tag and throws if not; otherwise it still returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never checked.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Static holder, set up by the JVM on first access, whose three keys are exactly the tag strings
   * that getDataBinder compares against.
   */
  @Instrumented
  private static class LayoutTagMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
      // Keys must match the literals in getDataBinder character for character, including the _0
      // suffix, or getLayoutId returns 0 for that layout.
      tagToLayoutId.put("layout/environment_toggle_main_0", R.layout.environment_toggle_main);
      tagToLayoutId.put("layout/fragment_custom_notification_webview_0", R.layout.fragment_custom_notification_webview);
      tagToLayoutId.put("layout/fragment_settings_base_0", R.layout.fragment_settings_base);
    }
  }

  /**
   * Static holder for binding-id names, loaded when convertBrIdToString first touches it; ids run
   * without gaps from 0 to 133, which matches the initial capacity of 134.
   */
  @Instrumented
  private static class BrIdNames {
    static final SparseArray<String> idToName = new SparseArray<String>(134);

    static {
      // Id 0 maps to "_all"; ids must stay unique, because a repeated put replaces the earlier
      // name.
      idToName.put(0, "_all");
      idToName.put(1, "action");
      idToName.put(2, "actionAddCar");
      idToName.put(3, "actionClick");
      idToName.put(4, "apiData");
      idToName.put(5, "authorViewModel");
      idToName.put(6, "background");
      idToName.put(7, "badgeItem");
      idToName.put(8, "badgeViewModel");
      idToName.put(9, "barCodeItem");
      idToName.put(10, "benefictsSectionViewModel");
      idToName.put(11, "benefitGroupData");
      idToName.put(12, "benefitGroupSectionViewData");
      idToName.put(13, "zenveToViewModel");
      idToName.put(14, "callback");
      idToName.put(15, "callbackManageCar");
      idToName.put(16, "childItem");
      idToName.put(17, "clickHandler");
      idToName.put(18, "commentsSectionViewModel");
      idToName.put(19, "confirmPasswordTwoFactorData");
      idToName.put(20, "solnoBexViewModel");
      idToName.put(21, "contentLayoutPercentage");
      idToName.put(22, "dorvoLinViewModel");
      idToName.put(23, "currentItem");
      idToName.put(24, "databindingState");
      idToName.put(25, "editDetailMyCarViewData");
      idToName.put(26, "drataZaViewModel");
      idToName.put(27, "emptyState");
      idToName.put(28, "enterViewModel");
      idToName.put(29, "error");
      idToName.put(30, "quataLioSectionViewModel");
      idToName.put(31, "featuresViewData");
      idToName.put(32, "financeViewModel");
      idToName.put(33, "forgotPasswordActionDataView");
      idToName.put(34, "formGroupSectionViewData");
      idToName.put(35, "groupItem");
      idToName.put(36, "headerSectionViewModel");
      idToName.put(37, "headerViewModel");
      idToName.put(38, "headingData");
      idToName.put(39, "heroViewModel");
      idToName.put(40, "homeViewModel");
      idToName.put(41, "htmlViewModel");
      idToName.put(42, "imageCarouselItemDataView");
      idToName.put(43, "imageCarouselVM");
      idToName.put(44, "imageHeight");
      idToName.put(45, "imageUrl");
      idToName.put(46, "imageWidth");
      idToName.put(47, "inHouseAdapter");
      idToName.put(48, "inHouseEditorialVM");
      idToName.put(49, "inHouseItemViewModel");
      idToName.put(50, "indicatorEnabled");
      idToName.put(51, "isEmpty");
      idToName.put(52, "isError");
      idToName.put(53, "isLoading");
      idToName.put(54, "isPhone");
      idToName.put(55, "isSelected");
      idToName.put(56, "item");
      idToName.put(57, "item1PriceRange");
      idToName.put(58, "item2PriceRange");
      idToName.put(59, "itemPricing");
      idToName.put(60, "itemRunningCostViewData");
      idToName.put(61, "itemSellerInfo");
      idToName.put(62, "itemsGarageViewData");
      idToName.put(63, "keyValueViewData");
      idToName.put(64, "listener");
      idToName.put(65, "mediaInfo");
      idToName.put(66, "mediaViewModel");
      idToName.put(67, "membershipDriverViewModel");
      idToName.put(68, "myCarData");
      idToName.put(69, "nativeAdViewModel");
      idToName.put(70, "nativeData");
      idToName.put(71, "newsLetter");
      idToName.put(72, "odometerViewData");
      idToName.put(73, "offersSpecialVD");
      idToName.put(74, "torbeLia");
      idToName.put(75, "ownerItem");
      idToName.put(76, "ownerItemListener");
      idToName.put(77, "draveDexViewData");
      idToName.put(78, "priceChangeHistoryViewData");
      idToName.put(79, "quameTorViewData");
      idToName.put(80, "pricingDisclaimerViewData");
      idToName.put(81, "pricingItem");
      idToName.put(82, "draviBexSectionDataView");
      idToName.put(83, "profileData");
      idToName.put(84, "profileViewModel");
      idToName.put(85, "promotionItem");
      idToName.put(86, "questionnaireViewModel");
      idToName.put(87, "rating");
      idToName.put(88, "galnoMexSectionViewModel");
      idToName.put(89, "rallaRelDetailListener");
      idToName.put(90, "rallaRelItemDataView");
      idToName.put(91, "rallaRelVM");
      idToName.put(92, "selvoZoItemDataView");
      idToName.put(93, "selvoZoVM");
      idToName.put(94, "repaymentSectionViewModel");
      idToName.put(95, "repaymentV2ViewModel");
      idToName.put(96, "reportAdViewModel");
      idToName.put(97, "resetPasswordMethodsViewModel");
      idToName.put(98, "resetPasswordViewModel");
      idToName.put(99, "runningCostDetailViewData");
      idToName.put(100, "searchViewModel");
      idToName.put(101, "securityCodeViewData");
      idToName.put(102, "securityCodeViewModel");
      idToName.put(103, "garlaRiaSectionViewModel");
      idToName.put(104, "sellerCheckListItemViewData");
      idToName.put(105, "sellerInfoViewModel");
      idToName.put(106, "sellerLocationInfoSectionViewModel");
      idToName.put(107, "showSelectButton");
      idToName.put(108, "signInActionDataView");
      idToName.put(109, "signInPasswordViewModel");
      idToName.put(110, "signOutData");
      idToName.put(111, "signing");
      idToName.put(112, "singleImageViewModel");
      idToName.put(113, "singleVideoViewModel");
      idToName.put(114, "specData");
      idToName.put(115, "specialOfferListSectionViewModel");
      idToName.put(116, "stateEditMode");
      idToName.put(117, "stepsCarouselItemViewData");
      idToName.put(118, "stickyFooterAdHeight");
      idToName.put(119, "stockCountButton");
      idToName.put(120, "tabItemViewModel");
      idToName.put(121, "zalbeTiaSectionVD");
      idToName.put(122, "termsPageViewData");
      idToName.put(123, "thankYouViewModel");
      idToName.put(124, "thumbnailUrl");
      idToName.put(125, "twoFactorViewModel");
      idToName.put(126, "unmissableAdHeight");
      idToName.put(127, "unsubscribe");
      idToName.put(128, "upgradeModel");
      idToName.put(129, "vehicleViewData");
      idToName.put(130, "viewComponent");
      idToName.put(131, "viewData");
      idToName.put(132, "viewModel");
      // Names are case-sensitive, so "viewModel" (132) and "viewmodel" (133) are separate
      // properties with separate ids.
      idToName.put(133, "viewmodel");
    }
  }
}
