/*
 * Maps the notifications module's layout ids and view tags to data binding classes, and binding
 * ids to property names. A layout id is first turned into a local case number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then checks the root view's tag and
 * builds FragmentComposeNotificationListBindingImpl, while an unmapped id yields null. getLayoutId
 * runs the other way, from tag to layout id, via LayoutIdLookup, and convertBrIdToString reads
 * names from BindingIdLookup. collectDependencies lists the mappers of the other modules.
 */
package au.com.sollatra.notificationsmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import databinding.FragmentComposeNotificationListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper for the notifications module
 */
@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Turns a resource layout id into a local case number; SparseIntArray.get returns 0 for an
     * absent key, so 0 means the id is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    /**
     * Must stay above zero, because both getDataBinder overloads treat 0 as unmapped.
     */
    private static final int LAYOUT_FRAGMENTCOMPOSENOTIFICATIONLIST = 1;

    static {
        // Runs once when the class loads, so the lookup is filled before any getDataBinder call.
        INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.notificationsmodule.LayoutIds.layoutFragmentComposeNotificationList, LAYOUT_FRAGMENTCOMPOSENOTIFICATIONLIST);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on each call; the initial capacity of 9 matches the nine mappers
        // added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
        result.add(new au.com.sollatra.buyingmodule.DataBinderMapperImpl());
        result.add(new au.com.sollatra.core.authentication.DataBinderMapperImpl());
        result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
        result.add(new au.com.sollatra.integrations.permissions.DataBinderMapperImpl());
        result.add(new au.com.sollatra.retailbasemodule.DataBinderMapperImpl());
        result.add(new au.com.sollatra.ugvmodule.DataBinderMapperImpl());
        result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // For example, 5 gives "authorViewModel"; an id with no entry, such as 122, gives null
        // because SparseArray.get returns null for absent keys.
        return BindingIdLookup.bindingNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For layoutFragmentComposeNotificationList this yields 1; any other layout id yields 0
        // and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout needs its root tag to pick the binding, so a missing tag throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTCOMPOSENOTIFICATIONLIST: {
                    // The tag must be exactly this string, the same key held in LayoutIdLookup;
                    // calling equals on the literal means a non-String tag just fails the match.
                    if ("layout/fragment_compose_notification_list_0".equals(tag)) {
                        return new FragmentComposeNotificationListBindingImpl(component, view);
                    }
                    // A mapped layout whose tag differs, such as "layout/other_0", ends here
                    // rather than returning null.
                    throw new IllegalArgumentException("The tag for fragment_compose_notification_list is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this module has no binding for the layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as any unknown tag.
        if (tag == null) {
            return 0;
        }
        // "layout/fragment_compose_notification_list_0" gives
        // layoutFragmentComposeNotificationList; any other tag gets null from the map, which is
        // returned as 0 rather than unboxed.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same translation as the single-view overload, but checks only the first view's
        // tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so after a non-null tag this overload returns null for
            // every layout id, including the mapped one.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Held in a nested class so the table is built only when convertBrIdToString first uses it.
     */
    @Instrumented
    private static class BindingIdLookup {
        /**
         * Holds 122 entries, keyed 0 through 121 in order, matching the capacity passed here.
         */
        static final SparseArray<String> bindingNames = new SparseArray<String>(122);
        static {
            // Each entry pairs a binding id with the name that convertBrIdToString returns for it.
            bindingNames.put(0, "_all");
            bindingNames.put(1, "action");
            bindingNames.put(2, "actionAddCar");
            bindingNames.put(3, "actionClick");
            bindingNames.put(4, "apiData");
            bindingNames.put(5, "authorViewModel");
            bindingNames.put(6, "background");
            bindingNames.put(7, "badgeItem");
            bindingNames.put(8, "badgeViewModel");
            bindingNames.put(9, "barCodeItem");
            bindingNames.put(10, "benefictsSectionViewModel");
            bindingNames.put(11, "benefitGroupData");
            bindingNames.put(12, "benefitGroupSectionViewData");
            bindingNames.put(13, "zenveToViewModel");
            bindingNames.put(14, "callback");
            bindingNames.put(15, "callbackManageCar");
            bindingNames.put(16, "childItem");
            bindingNames.put(17, "clickHandler");
            bindingNames.put(18, "commentsSectionViewModel");
            bindingNames.put(19, "solnoBexViewModel");
            bindingNames.put(20, "contentLayoutPercentage");
            bindingNames.put(21, "dorvoLinViewModel");
            bindingNames.put(22, "currentItem");
            bindingNames.put(23, "databindingState");
            bindingNames.put(24, "editDetailMyCarViewData");
            bindingNames.put(25, "drataZaViewModel");
            bindingNames.put(26, "emptyState");
            bindingNames.put(27, "error");
            bindingNames.put(28, "quataLioSectionViewModel");
            bindingNames.put(29, "featuresViewData");
            bindingNames.put(30, "financeViewModel");
            bindingNames.put(31, "formGroupSectionViewData");
            bindingNames.put(32, "groupItem");
            bindingNames.put(33, "headerSectionViewModel");
            bindingNames.put(34, "headerViewModel");
            bindingNames.put(35, "headingData");
            bindingNames.put(36, "heroViewModel");
            bindingNames.put(37, "homeViewModel");
            bindingNames.put(38, "htmlViewModel");
            bindingNames.put(39, "imageCarouselItemDataView");
            bindingNames.put(40, "imageCarouselVM");
            bindingNames.put(41, "imageHeight");
            bindingNames.put(42, "imageUrl");
            bindingNames.put(43, "imageWidth");
            bindingNames.put(44, "inHouseAdapter");
            bindingNames.put(45, "inHouseEditorialVM");
            bindingNames.put(46, "inHouseItemViewModel");
            bindingNames.put(47, "indicatorEnabled");
            bindingNames.put(48, "isEmpty");
            bindingNames.put(49, "isError");
            bindingNames.put(50, "isLoading");
            bindingNames.put(51, "isPhone");
            bindingNames.put(52, "isSelected");
            bindingNames.put(53, "item");
            bindingNames.put(54, "item1PriceRange");
            bindingNames.put(55, "item2PriceRange");
            bindingNames.put(56, "itemPricing");
            bindingNames.put(57, "itemRunningCostViewData");
            bindingNames.put(58, "itemSellerInfo");
            bindingNames.put(59, "itemsGarageViewData");
            bindingNames.put(60, "keyValueViewData");
            bindingNames.put(61, "listener");
            bindingNames.put(62, "mediaInfo");
            bindingNames.put(63, "mediaViewModel");
            bindingNames.put(64, "membershipDriverViewModel");
            bindingNames.put(65, "myCarData");
            bindingNames.put(66, "nativeAdViewModel");
            bindingNames.put(67, "nativeData");
            bindingNames.put(68, "newsLetter");
            bindingNames.put(69, "odometerViewData");
            bindingNames.put(70, "offersSpecialVD");
            bindingNames.put(71, "torbeLia");
            bindingNames.put(72, "ownerItem");
            bindingNames.put(73, "ownerItemListener");
            bindingNames.put(74, "draveDexViewData");
            bindingNames.put(75, "priceChangeHistoryViewData");
            bindingNames.put(76, "quameTorViewData");
            bindingNames.put(77, "pricingDisclaimerViewData");
            bindingNames.put(78, "pricingItem");
            bindingNames.put(79, "draviBexSectionDataView");
            bindingNames.put(80, "profileData");
            bindingNames.put(81, "promotionItem");
            bindingNames.put(82, "questionnaireViewModel");
            bindingNames.put(83, "rating");
            bindingNames.put(84, "galnoMexSectionViewModel");
            bindingNames.put(85, "rallaRelDetailListener");
            bindingNames.put(86, "rallaRelItemDataView");
            bindingNames.put(87, "rallaRelVM");
            bindingNames.put(88, "selvoZoItemDataView");
            bindingNames.put(89, "selvoZoVM");
            bindingNames.put(90, "repaymentSectionViewModel");
            bindingNames.put(91, "repaymentV2ViewModel");
            bindingNames.put(92, "reportAdViewModel");
            bindingNames.put(93, "runningCostDetailViewData");
            bindingNames.put(94, "searchViewModel");
            bindingNames.put(95, "garlaRiaSectionViewModel");
            bindingNames.put(96, "sellerCheckListItemViewData");
            bindingNames.put(97, "sellerInfoViewModel");
            bindingNames.put(98, "sellerLocationInfoSectionViewModel");
            bindingNames.put(99, "showSelectButton");
            bindingNames.put(100, "signOutData");
            bindingNames.put(101, "singleImageViewModel");
            bindingNames.put(102, "singleVideoViewModel");
            bindingNames.put(103, "specData");
            bindingNames.put(104, "specialOfferListSectionViewModel");
            bindingNames.put(105, "stateEditMode");
            bindingNames.put(106, "stepsCarouselItemViewData");
            bindingNames.put(107, "stickyFooterAdHeight");
            bindingNames.put(108, "stockCountButton");
            bindingNames.put(109, "tabItemViewModel");
            bindingNames.put(110, "zalbeTiaSectionVD");
            bindingNames.put(111, "termsPageViewData");
            bindingNames.put(112, "thankYouViewModel");
            bindingNames.put(113, "thumbnailUrl");
            bindingNames.put(114, "unmissableAdHeight");
            bindingNames.put(115, "unsubscribe");
            bindingNames.put(116, "upgradeModel");
            bindingNames.put(117, "vehicleViewData");
            bindingNames.put(118, "viewComponent");
            bindingNames.put(119, "viewData");
            bindingNames.put(120, "viewModel");
            bindingNames.put(121, "viewmodel");
        }
    }

    /**
     * Tag-to-layout-id table for getLayoutId, built on first use of the nested class.
     */
    @Instrumented
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);
        static {

            // This key must match the tag string compared in the single-view getDataBinder, so the
            // two change together.
            layoutIds.put("layout/fragment_compose_notification_list_0", au.com.sollatra.notificationsmodule.LayoutIds.layoutFragmentComposeNotificationList);
        }
    }
}
