/*
 * Maps this module's layout resources to their binding classes for the data binding runtime, and
 * turns numeric binding property ids into names. A layout resource id is first turned into a small
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that internal id
 * and checks the root view's tag string to pick a binding class, so one resource can yield either
 * a default or a sw600dp variant. getLayoutId runs the other way, from a tag string to a resource
 * id, through LayoutTagLookup, and convertBrIdToString resolves property ids through
 * BrIdNameLookup. collectDependencies returns mappers of other packages, which can handle layouts
 * and ids this class does not know. All lookup tables are static, filled once in static
 * initializers, and only read afterwards.
 */
package au.com.sollatra.buyingmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.GroupItemBindingImpl;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ErrorStateBindingImpl;
import app.databinding.ViewActionTalleVanBinding;
import app.databinding.FragmentBuyResultBinding;
import app.databinding.FragmentBuyResultTabletBinding;
import app.databinding.SearchFilterBindingImpl;
import app.databinding.ComposeContainerBindingImpl;
import app.databinding.ZalbeTiaSectionBindingImpl;
import app.databinding.EnquiryFormDialogBinding2;
import app.databinding.ZalbeTiaBinding;
import app.databinding.SingleVideoBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.FragmentHomeMerlinBinding;
import app.databinding.FragmentListingSortByBinding;
import app.databinding.ViewItemBuyResultNativeVideoAdBinding;
import app.databinding.NativeVideoJaldaDorBinding;
import app.databinding.ConstraintComposeBinding;
import app.databinding.ComposeViewBindingImpl;
import app.databinding.StockListingItemBindingImpl;
import app.databinding.FragmentContainerBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.ComposePanelBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.SearchRefinementBindingImpl;
import app.databinding.FragmentContainerDataBindingImpl;
import app.databinding.TradeInValuationBindingImpl;
import app.databinding.ValuationSummaryBindingImpl;
import app.databinding.TradeInNoteFormBindingImpl;
import app.databinding.TradeInFormBindingImpl;
import app.databinding.TabsBindingImpl;
import app.databinding.DetailBindingImpl;
import app.databinding.PopupTextActionBindingImpl;
import app.databinding.RefinementResultItemBindingImpl;
import app.databinding.SellerProfileDetailsBindingImpl;
import app.databinding.ScreenLayoutBindingImpl;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Returning null from a lookup here means the layout does not belong to this mapper. A known
 * layout whose root view carries an unexpected tag is treated as an error and throws.
 */
@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids run from 1 to 34 with no gaps and must stay positive, because
   * getDataBinder treats 0 as an unknown layout; 0 is what SparseIntArray.get returns for a
   * missing key. The put calls in the static block, not the constant names, decide which layout
   * each id stands for: id 1 is paired there with fragment_listing.
   */
  private static final int LAYOUT_ACTIVITYENQUIRYFORMCOMPOSE = 1;

  private static final int LAYOUT_ACTIVITYMERLIN = 2;

  private static final int LAYOUT_ACTIVITYREFINEMENTS = 3;

  private static final int LAYOUT_CALLPRIVACYPROTECTFRAGMENT = 4;

  private static final int LAYOUT_CALLREQUESTCALLBACKFRAGMENT = 5;

  private static final int LAYOUT_CELLSECTIONTABBEDLISTHEADER = 6;

  private static final int LAYOUT_DIALOGFRAGMENTSELLERPROFILEDETAILS = 7;

  private static final int LAYOUT_DIALOGPRICEINSIGHTSDETAIL = 8;

  /**
   * Id 9 is paired with fragment_buy_result, one of the layouts with both a default and a
   * layout-sw600dp tag, so its case in getDataBinder tests two tags.
   */
  private static final int LAYOUT_FRAGMENTBUYRESULT = 9;

  private static final int LAYOUT_FRAGMENTDETAILEDITORIALMERLIN = 10;

  /**
   * Id 11 is paired with fragment_details_stock, which also has two tag variants that give two
   * different binding classes.
   */
  private static final int LAYOUT_FRAGMENTDETAILSSTOCK = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTHOMEMERLIN = 13;

  private static final int LAYOUT_FRAGMENTLISTINGSORTBY = 14;

  private static final int LAYOUT_FRAGMENTMERLIN = 15;

  private static final int LAYOUT_FRAGMENTMERLINREFINEMENTSELECT = 16;

  private static final int LAYOUT_FRAGMENTMERLINSEARCH = 17;

  private static final int LAYOUT_FRAGMENTSAVEDSEARCH = 18;

  private static final int LAYOUT_FRAGMENTTRADEINVALUATION = 19;

  private static final int LAYOUT_FRAUDNETSMSVERIFICATIONFRAGMENT = 20;

  private static final int LAYOUT_NATIVEENQUIRYANDTHANKYOUFRAGMENT = 21;

  private static final int LAYOUT_POPUPTEXTACTIONBOTTOMSHEET = 22;

  private static final int LAYOUT_REFINEMENTCHILDLISTITEM = 23;

  private static final int LAYOUT_REFINEMENTPARENTLISTITEM = 24;

  private static final int LAYOUT_VIEWACTIONDEALERCALL = 25;

  private static final int LAYOUT_VIEWACTIONREQUESTCALLBACK = 26;

  private static final int LAYOUT_VIEWCOMPONENTENQUIRYFORM = 27;

  private static final int LAYOUT_VIEWCOMPONENTNATIVEVIDEOAD = 28;

  private static final int LAYOUT_VIEWCOMPONENTSTOCKDETAILEMPTY = 29;

  /**
   * Ids 30 and 31 are the other two-variant layouts: view_item_buy_result_native_video_ad and
   * view_item_buy_result_stock.
   */
  private static final int LAYOUT_VIEWITEMBUYRESULTNATIVEVIDEOAD = 30;

  private static final int LAYOUT_VIEWITEMBUYRESULTSTOCK = 31;

  private static final int LAYOUT_VIEWITEMBUYSEARCHCHILDREN = 32;

  /**
   * Ids 33 and 34 are the last ones. A new layout would take 35 and needs a put call in the static
   * block, a case in getDataBinder and its tag keys in LayoutTagLookup, or one of the lookups will
   * miss it.
   */
  private static final int LAYOUT_SCREENLAYOUT = 33;

  private static final int LAYOUT_ACTIVITYERRORSTATE = 34;

  /**
   * Keys are R.layout resource ids and values are the internal constants above. The table is
   * filled once in the static block below and only read, by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with one internal id. Every constant from 1 to 34 appears
    // exactly once, so every value this lookup can return has a case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.fragment_listing, LAYOUT_ACTIVITYENQUIRYFORMCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.activity_merlin, LAYOUT_ACTIVITYMERLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.activity_refinements, LAYOUT_ACTIVITYREFINEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.valuation_summary, LAYOUT_CALLPRIVACYPROTECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.call_request_callback_fragment, LAYOUT_CALLREQUESTCALLBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.tabs, LAYOUT_CELLSECTIONTABBEDLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.seller_profile_details, LAYOUT_DIALOGFRAGMENTSELLERPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.dialog_price_insights_detail, LAYOUT_DIALOGPRICEINSIGHTSDETAIL);
    // A resource id carries no folder qualifier, so the default and sw600dp forms of
    // fragment_buy_result share this single entry. The tag string tells them apart later, inside
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.fragment_buy_result, LAYOUT_FRAGMENTBUYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.fragment_detail_editorial_merlin, LAYOUT_FRAGMENTDETAILEDITORIALMERLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.fragment_details_stock, LAYOUT_FRAGMENTDETAILSSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.home_fragment_layout, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.fragment_home_merlin, LAYOUT_FRAGMENTHOMEMERLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.fragment_listing_sort_by, LAYOUT_FRAGMENTLISTINGSORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.fragment_merlin, LAYOUT_FRAGMENTMERLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.compose_view, LAYOUT_FRAGMENTMERLINREFINEMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.panel, LAYOUT_FRAGMENTMERLINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.search_refinement, LAYOUT_FRAGMENTSAVEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.trade_in_valuation, LAYOUT_FRAGMENTTRADEINVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.fraudnet_sms_verification_fragment, LAYOUT_FRAUDNETSMSVERIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.scrollable_detail, LAYOUT_NATIVEENQUIRYANDTHANKYOUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.popup_text_action_bottom_sheet, LAYOUT_POPUPTEXTACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.refinement_result_item, LAYOUT_REFINEMENTCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.refinement_parent_list_item, LAYOUT_REFINEMENTPARENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.view_action_dealer_call, LAYOUT_VIEWACTIONDEALERCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.search_filter, LAYOUT_VIEWACTIONREQUESTCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.enquiry_form_dialog, LAYOUT_VIEWCOMPONENTENQUIRYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.view_component_native_video_ad, LAYOUT_VIEWCOMPONENTNATIVEVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.empty_state, LAYOUT_VIEWCOMPONENTSTOCKDETAILEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.view_item_buy_result_native_video_ad, LAYOUT_VIEWITEMBUYRESULTNATIVEVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.view_item_buy_result_stock, LAYOUT_VIEWITEMBUYRESULTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.listing_layout, LAYOUT_VIEWITEMBUYSEARCHCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.screen_layout, LAYOUT_SCREENLAYOUT);
    // A layout missing from this block makes both getDataBinder overloads return null for it
    // instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.buyingmodule.R.layout.activity_error_state, LAYOUT_ACTIVITYERRORSTATE);
  }

  /**
   * Builds a new list on every call, holding nine fresh mapper instances in a fixed order: the
   * library's base adapters mapper first, then one mapper from each of eight other packages.
   * Nothing is cached, so each call allocates new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the nine add calls below, so the list does not grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.authentication.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new au.com.sollatra.integrations.permissions.DataBinderMapperImpl());
    result.add(new au.com.sollatra.myaccountmodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.retailbasemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.ugvmodule.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads BrIdNameLookup. Ids 0 to 121 give a name; for example 53 gives "item" and 0 gives
   * "_all". Any other id, including a negative one, gets null because SparseArray.get returns null
   * for an absent key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNameLookup.idToName.get(id);
  }

  /**
   * Resolves a binding for one inflated root view in three steps. First the resource id is mapped
   * to an internal id, then the view's tag is read, then the switch compares that tag with the tag
   * strings the layout accepts. The method returns null when the layout is not one of this
   * module's. It throws RuntimeException when the view has no tag, and IllegalArgumentException
   * when the layout is known but the tag matches none of its variants.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An absent key yields 0, and no internal id is 0 or below, so the check that follows catches
    // every layout not listed in the static block.
    int internal_layout_id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internal_layout_id <= 0) {
      // Returning null instead of throwing leaves a foreign layout free to be handled by another
      // mapper, such as those from collectDependencies.
      return null;
    }
    // The tag is read only after the layout is known to belong here, so a foreign layout whose
    // view has no tag gets null, not an exception.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case is a braced block with one if per accepted tag. A match returns at once; when no
    // tag matches, control leaves the block and hits the throw right after it, so no case falls
    // into the next. Example: the resource id of fragment_buy_result gives internal id 9, and the
    // tag "layout/fragment_buy_result_0" then returns a FragmentBuyResultBinding.
    switch(internal_layout_id) {
      case  LAYOUT_ACTIVITYENQUIRYFORMCOMPOSE: {
        // Tags take the form folder/layoutname_0. equals is called on the string literal, so a tag
        // that is not a String simply fails to match and leads to the throw below.
        if ("layout/fragment_listing_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }

      }
        // The message names the layout and includes the received tag. For example, a view tagged
        // "layout/tabs_0" reaching this case gives "The tag for fragment_listing is invalid.
        // Received: layout/tabs_0".
        throw new IllegalArgumentException("The tag for fragment_listing is invalid. Received: " + tag);
      // Ids 2 and 3 follow the single-tag pattern: activity_merlin yields
      // FragmentContainerBinding2 and activity_refinements yields
      // FragmentContainerDataBindingImpl.
      case  LAYOUT_ACTIVITYMERLIN: {
        if ("layout/activity_merlin_0".equals(tag)) {
          return new FragmentContainerBinding2(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for activity_merlin is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREFINEMENTS: {
        if ("layout/activity_refinements_0".equals(tag)) {
          return new FragmentContainerDataBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for activity_refinements is invalid. Received: " + tag);
      // The layout paired with id 4 is valuation_summary, so this case accepts only that layout's
      // tag, whatever the constant's name says.
      case  LAYOUT_CALLPRIVACYPROTECTFRAGMENT: {
        if ("layout/valuation_summary_0".equals(tag)) {
          return new ValuationSummaryBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for valuation_summary is invalid. Received: " + tag);
      // Id 5 pairs call_request_callback_fragment with TradeInFormBindingImpl. The binding class
      // name does not have to match the layout name; only the tag decides.
      case  LAYOUT_CALLREQUESTCALLBACKFRAGMENT: {
        if ("layout/call_request_callback_fragment_0".equals(tag)) {
          return new TradeInFormBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for call_request_callback_fragment is invalid. Received: " + tag);
      case  LAYOUT_CELLSECTIONTABBEDLISTHEADER: {
        if ("layout/tabs_0".equals(tag)) {
          return new TabsBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for tabs is invalid. Received: " + tag);
      case  LAYOUT_DIALOGFRAGMENTSELLERPROFILEDETAILS: {
        if ("layout/seller_profile_details_0".equals(tag)) {
          return new SellerProfileDetailsBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for seller_profile_details is invalid. Received: " + tag);
      // Id 8 pairs dialog_price_insights_detail with ListScreenBindingImpl under the same one-tag
      // rule.
      case  LAYOUT_DIALOGPRICEINSIGHTSDETAIL: {
        if ("layout/dialog_price_insights_detail_0".equals(tag)) {
          return new ListScreenBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for dialog_price_insights_detail is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTBUYRESULT: {
        if ("layout/fragment_buy_result_0".equals(tag)) {
          return new FragmentBuyResultBinding(component, view);
        }
        // The layout-sw600dp tag marks the variant taken from the resource folder for screens
        // whose smallest width is at least 600dp. That variant gets
        // FragmentBuyResultTabletBinding, while the default tag above gets
        // FragmentBuyResultBinding.
        if ("layout-sw600dp/fragment_buy_result_0".equals(tag)) {
          return new FragmentBuyResultTabletBinding(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for fragment_buy_result is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTDETAILEDITORIALMERLIN: {
        if ("layout/fragment_detail_editorial_merlin_0".equals(tag)) {
          return new ComposeContainerBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for fragment_detail_editorial_merlin is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTDETAILSSTOCK: {
        if ("layout/fragment_details_stock_0".equals(tag)) {
          return new ZalbeTiaSectionBindingImpl(component, view);
        }
        // fragment_details_stock follows the same pattern: the default tag yields
        // ZalbeTiaSectionBindingImpl and the sw600dp tag yields ZalbeTiaBinding.
        if ("layout-sw600dp/fragment_details_stock_0".equals(tag)) {
          return new ZalbeTiaBinding(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for fragment_details_stock is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/home_fragment_layout_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for home_fragment_layout is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTHOMEMERLIN: {
        if ("layout/fragment_home_merlin_0".equals(tag)) {
          return new FragmentHomeMerlinBinding(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for fragment_home_merlin is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTLISTINGSORTBY: {
        if ("layout/fragment_listing_sort_by_0".equals(tag)) {
          return new FragmentListingSortByBinding(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for fragment_listing_sort_by is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMERLIN: {
        if ("layout/fragment_merlin_0".equals(tag)) {
          return new ConstraintComposeBinding(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for fragment_merlin is invalid. Received: " + tag);
      // Ids 16 and 17 pair compose_view with ComposeViewBindingImpl and panel with
      // ComposePanelBinding, each accepting only its default tag.
      case  LAYOUT_FRAGMENTMERLINREFINEMENTSELECT: {
        if ("layout/compose_view_0".equals(tag)) {
          return new ComposeViewBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for compose_view is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMERLINSEARCH: {
        if ("layout/panel_0".equals(tag)) {
          return new ComposePanelBinding(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for panel is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSAVEDSEARCH: {
        if ("layout/search_refinement_0".equals(tag)) {
          return new SearchRefinementBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for search_refinement is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTTRADEINVALUATION: {
        if ("layout/trade_in_valuation_0".equals(tag)) {
          return new TradeInValuationBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for trade_in_valuation is invalid. Received: " + tag);
      case  LAYOUT_FRAUDNETSMSVERIFICATIONFRAGMENT: {
        if ("layout/fraudnet_sms_verification_fragment_0".equals(tag)) {
          return new TradeInNoteFormBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for fraudnet_sms_verification_fragment is invalid. Received: " + tag);
      // Id 21 is paired with scrollable_detail and yields DetailBindingImpl.
      case  LAYOUT_NATIVEENQUIRYANDTHANKYOUFRAGMENT: {
        if ("layout/scrollable_detail_0".equals(tag)) {
          return new DetailBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for scrollable_detail is invalid. Received: " + tag);
      case  LAYOUT_POPUPTEXTACTIONBOTTOMSHEET: {
        if ("layout/popup_text_action_bottom_sheet_0".equals(tag)) {
          return new PopupTextActionBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for popup_text_action_bottom_sheet is invalid. Received: " + tag);
      case  LAYOUT_REFINEMENTCHILDLISTITEM: {
        if ("layout/refinement_result_item_0".equals(tag)) {
          return new RefinementResultItemBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for refinement_result_item is invalid. Received: " + tag);
      case  LAYOUT_REFINEMENTPARENTLISTITEM: {
        if ("layout/refinement_parent_list_item_0".equals(tag)) {
          return new GroupItemBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for refinement_parent_list_item is invalid. Received: " + tag);
      case  LAYOUT_VIEWACTIONDEALERCALL: {
        if ("layout/view_action_dealer_call_0".equals(tag)) {
          return new ViewActionTalleVanBinding(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for view_action_dealer_call is invalid. Received: " + tag);
      // Id 26 is paired with search_filter, and this case accepts only "layout/search_filter_0".
      case  LAYOUT_VIEWACTIONREQUESTCALLBACK: {
        if ("layout/search_filter_0".equals(tag)) {
          return new SearchFilterBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for search_filter is invalid. Received: " + tag);
      case  LAYOUT_VIEWCOMPONENTENQUIRYFORM: {
        if ("layout/enquiry_form_dialog_0".equals(tag)) {
          return new EnquiryFormDialogBinding2(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for enquiry_form_dialog is invalid. Received: " + tag);
      case  LAYOUT_VIEWCOMPONENTNATIVEVIDEOAD: {
        if ("layout/view_component_native_video_ad_0".equals(tag)) {
          return new SingleVideoBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for view_component_native_video_ad is invalid. Received: " + tag);
      case  LAYOUT_VIEWCOMPONENTSTOCKDETAILEMPTY: {
        if ("layout/empty_state_0".equals(tag)) {
          return new EmptyStateBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
      case  LAYOUT_VIEWITEMBUYRESULTNATIVEVIDEOAD: {
        // Here the sw600dp tag is tested first. The order of the two ifs does not change the
        // result, because a tag can equal only one of the two literals.
        if ("layout-sw600dp/view_item_buy_result_native_video_ad_0".equals(tag)) {
          return new NativeVideoJaldaDorBinding(component, view);
        }
        if ("layout/view_item_buy_result_native_video_ad_0".equals(tag)) {
          return new ViewItemBuyResultNativeVideoAdBinding(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for view_item_buy_result_native_video_ad is invalid. Received: " + tag);
      case  LAYOUT_VIEWITEMBUYRESULTSTOCK: {
        // Both variants of view_item_buy_result_stock produce StockListingItemBindingImpl, so
        // callers get the same binding type on any screen width. The two ifs differ only in the
        // tag they accept.
        if ("layout-sw600dp/view_item_buy_result_stock_0".equals(tag)) {
          return new StockListingItemBindingImpl(component, view);
        }
        if ("layout/view_item_buy_result_stock_0".equals(tag)) {
          return new StockListingItemBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for view_item_buy_result_stock is invalid. Received: " + tag);
      // Id 32 pairs listing_layout with RecyclerPageBinding.
      case  LAYOUT_VIEWITEMBUYSEARCHCHILDREN: {
        if ("layout/listing_layout_0".equals(tag)) {
          return new RecyclerPageBinding(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for listing_layout is invalid. Received: " + tag);
      case  LAYOUT_SCREENLAYOUT: {
        if ("layout/screen_layout_0".equals(tag)) {
          return new ScreenLayoutBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for screen_layout is invalid. Received: " + tag);
      // Id 34, the highest internal id, pairs activity_error_state with ErrorStateBindingImpl.
      case  LAYOUT_ACTIVITYERRORSTATE: {
        if ("layout/activity_error_state_0".equals(tag)) {
          return new ErrorStateBindingImpl(component, view);
        }

      }
        throw new IllegalArgumentException("The tag for activity_error_state is invalid. Received: " + tag);
    }
    // Every id the lookup can return has a case above that either returns or throws. This line is
    // reached only if an id is put into the lookup without a matching case.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to a resource layout id, for a caller that holds the tag
   * but not the id; the result can then be passed to getDataBinder. Both variant tags of a layout
   * give the same id. For example, "layout-sw600dp/fragment_buy_result_0" and
   * "layout/fragment_buy_result_0" both return R.layout.fragment_buy_result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. 0 is also the result for any tag the map
    // does not hold.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array or for a layout not in INTERNAL_LAYOUT_ID_LOOKUP, and throws RuntimeException when the
   * first view has no tag. After those checks it returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    int internal_layout_id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internal_layout_id <= 0) {
      return null;
    }
    // Only the first view's tag is examined; the rest of the array is not read.
    final Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Holds the map used by getLayoutId. As a nested static class, its map is built the first time
   * the class is used, which is the first getLayoutId call that gets past the null check.
   */
  @Instrumented
  private static class LayoutTagLookup {
    /**
     * Keys are the exact tag strings the switch in getDataBinder accepts, so the two must be kept
     * in step. A tag listed here but missing from the switch would resolve to an id whose binder
     * then throws IllegalArgumentException.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(36);

    static {
      tagToLayoutId.put("layout/fragment_listing_0", au.com.sollatra.buyingmodule.R.layout.fragment_listing);
      tagToLayoutId.put("layout/activity_merlin_0", au.com.sollatra.buyingmodule.R.layout.activity_merlin);
      tagToLayoutId.put("layout/activity_refinements_0", au.com.sollatra.buyingmodule.R.layout.activity_refinements);
      tagToLayoutId.put("layout/valuation_summary_0", au.com.sollatra.buyingmodule.R.layout.valuation_summary);
      tagToLayoutId.put("layout/call_request_callback_fragment_0", au.com.sollatra.buyingmodule.R.layout.call_request_callback_fragment);
      tagToLayoutId.put("layout/tabs_0", au.com.sollatra.buyingmodule.R.layout.tabs);
      tagToLayoutId.put("layout/seller_profile_details_0", au.com.sollatra.buyingmodule.R.layout.seller_profile_details);
      tagToLayoutId.put("layout/dialog_price_insights_detail_0", au.com.sollatra.buyingmodule.R.layout.dialog_price_insights_detail);
      tagToLayoutId.put("layout/fragment_buy_result_0", au.com.sollatra.buyingmodule.R.layout.fragment_buy_result);
      // This is a second key for the same layout: the sw600dp variant tag maps to the same
      // resource id as the default tag.
      tagToLayoutId.put("layout-sw600dp/fragment_buy_result_0", au.com.sollatra.buyingmodule.R.layout.fragment_buy_result);
      tagToLayoutId.put("layout/fragment_detail_editorial_merlin_0", au.com.sollatra.buyingmodule.R.layout.fragment_detail_editorial_merlin);
      tagToLayoutId.put("layout/fragment_details_stock_0", au.com.sollatra.buyingmodule.R.layout.fragment_details_stock);
      // fragment_details_stock likewise has two keys that share one resource id.
      tagToLayoutId.put("layout-sw600dp/fragment_details_stock_0", au.com.sollatra.buyingmodule.R.layout.fragment_details_stock);
      tagToLayoutId.put("layout/home_fragment_layout_0", au.com.sollatra.buyingmodule.R.layout.home_fragment_layout);
      tagToLayoutId.put("layout/fragment_home_merlin_0", au.com.sollatra.buyingmodule.R.layout.fragment_home_merlin);
      tagToLayoutId.put("layout/fragment_listing_sort_by_0", au.com.sollatra.buyingmodule.R.layout.fragment_listing_sort_by);
      tagToLayoutId.put("layout/fragment_merlin_0", au.com.sollatra.buyingmodule.R.layout.fragment_merlin);
      tagToLayoutId.put("layout/compose_view_0", au.com.sollatra.buyingmodule.R.layout.compose_view);
      tagToLayoutId.put("layout/panel_0", au.com.sollatra.buyingmodule.R.layout.panel);
      tagToLayoutId.put("layout/search_refinement_0", au.com.sollatra.buyingmodule.R.layout.search_refinement);
      tagToLayoutId.put("layout/trade_in_valuation_0", au.com.sollatra.buyingmodule.R.layout.trade_in_valuation);
      tagToLayoutId.put("layout/fraudnet_sms_verification_fragment_0", au.com.sollatra.buyingmodule.R.layout.fraudnet_sms_verification_fragment);
      tagToLayoutId.put("layout/scrollable_detail_0", au.com.sollatra.buyingmodule.R.layout.scrollable_detail);
      tagToLayoutId.put("layout/popup_text_action_bottom_sheet_0", au.com.sollatra.buyingmodule.R.layout.popup_text_action_bottom_sheet);
      tagToLayoutId.put("layout/refinement_result_item_0", au.com.sollatra.buyingmodule.R.layout.refinement_result_item);
      tagToLayoutId.put("layout/refinement_parent_list_item_0", au.com.sollatra.buyingmodule.R.layout.refinement_parent_list_item);
      tagToLayoutId.put("layout/view_action_dealer_call_0", au.com.sollatra.buyingmodule.R.layout.view_action_dealer_call);
      tagToLayoutId.put("layout/search_filter_0", au.com.sollatra.buyingmodule.R.layout.search_filter);
      tagToLayoutId.put("layout/enquiry_form_dialog_0", au.com.sollatra.buyingmodule.R.layout.enquiry_form_dialog);
      tagToLayoutId.put("layout/view_component_native_video_ad_0", au.com.sollatra.buyingmodule.R.layout.view_component_native_video_ad);
      tagToLayoutId.put("layout/empty_state_0", au.com.sollatra.buyingmodule.R.layout.empty_state);
      // The native video ad and stock item layouts also have two keys each. Putting the sw600dp
      // key first has no effect on HashMap lookups.
      tagToLayoutId.put("layout-sw600dp/view_item_buy_result_native_video_ad_0", au.com.sollatra.buyingmodule.R.layout.view_item_buy_result_native_video_ad);
      tagToLayoutId.put("layout/view_item_buy_result_native_video_ad_0", au.com.sollatra.buyingmodule.R.layout.view_item_buy_result_native_video_ad);
      tagToLayoutId.put("layout-sw600dp/view_item_buy_result_stock_0", au.com.sollatra.buyingmodule.R.layout.view_item_buy_result_stock);
      tagToLayoutId.put("layout/view_item_buy_result_stock_0", au.com.sollatra.buyingmodule.R.layout.view_item_buy_result_stock);
      tagToLayoutId.put("layout/listing_layout_0", au.com.sollatra.buyingmodule.R.layout.listing_layout);
      tagToLayoutId.put("layout/screen_layout_0", au.com.sollatra.buyingmodule.R.layout.screen_layout);
      // A layout whose tag is missing here makes getLayoutId return 0 for that tag, even if
      // getDataBinder can bind the layout when given its resource id directly.
      tagToLayoutId.put("layout/activity_error_state_0", au.com.sollatra.buyingmodule.R.layout.activity_error_state);
    }
  }

  /**
   * Names for the numeric binding property ids, read only by convertBrIdToString. Like
   * LayoutTagLookup, its table is built on first access.
   */
  @Instrumented
  private static class BrIdNameLookup {
    /**
     * Keys run from 0 to 121 with no gaps, matching the initial capacity of 122.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(122);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns that string rather than null.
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
      // Each id appears exactly once, so every key from 0 to 121 resolves to one name.
      idToName.put(13, "zenveToViewModel");
      idToName.put(14, "callback");
      idToName.put(15, "callbackManageCar");
      idToName.put(16, "childItem");
      idToName.put(17, "clickHandler");
      idToName.put(18, "commentsSectionViewModel");
      idToName.put(19, "solnoBexViewModel");
      idToName.put(20, "contentLayoutPercentage");
      idToName.put(21, "dorvoLinViewModel");
      idToName.put(22, "currentItem");
      idToName.put(23, "databindingState");
      idToName.put(24, "editDetailMyCarViewData");
      idToName.put(25, "drataZaViewModel");
      idToName.put(26, "emptyState");
      idToName.put(27, "error");
      idToName.put(28, "quataLioSectionViewModel");
      idToName.put(29, "featuresViewData");
      idToName.put(30, "financeViewModel");
      idToName.put(31, "formGroupSectionViewData");
      idToName.put(32, "groupItem");
      idToName.put(33, "headerSectionViewModel");
      idToName.put(34, "headerViewModel");
      idToName.put(35, "headingData");
      idToName.put(36, "heroViewModel");
      idToName.put(37, "homeViewModel");
      idToName.put(38, "htmlViewModel");
      idToName.put(39, "imageCarouselItemDataView");
      idToName.put(40, "imageCarouselVM");
      idToName.put(41, "imageHeight");
      idToName.put(42, "imageUrl");
      idToName.put(43, "imageWidth");
      idToName.put(44, "inHouseAdapter");
      idToName.put(45, "inHouseEditorialVM");
      idToName.put(46, "inHouseItemViewModel");
      idToName.put(47, "indicatorEnabled");
      idToName.put(48, "isEmpty");
      idToName.put(49, "isError");
      idToName.put(50, "isLoading");
      idToName.put(51, "isPhone");
      idToName.put(52, "isSelected");
      idToName.put(53, "item");
      idToName.put(54, "item1PriceRange");
      idToName.put(55, "item2PriceRange");
      idToName.put(56, "itemPricing");
      idToName.put(57, "itemRunningCostViewData");
      idToName.put(58, "itemSellerInfo");
      idToName.put(59, "itemsGarageViewData");
      idToName.put(60, "keyValueViewData");
      idToName.put(61, "listener");
      idToName.put(62, "mediaInfo");
      idToName.put(63, "mediaViewModel");
      idToName.put(64, "membershipDriverViewModel");
      idToName.put(65, "myCarData");
      idToName.put(66, "nativeAdViewModel");
      idToName.put(67, "nativeData");
      idToName.put(68, "newsLetter");
      idToName.put(69, "odometerViewData");
      idToName.put(70, "offersSpecialVD");
      idToName.put(71, "torbeLia");
      idToName.put(72, "ownerItem");
      idToName.put(73, "ownerItemListener");
      idToName.put(74, "draveDexViewData");
      idToName.put(75, "priceChangeHistoryViewData");
      idToName.put(76, "quameTorViewData");
      idToName.put(77, "pricingDisclaimerViewData");
      idToName.put(78, "pricingItem");
      idToName.put(79, "draviBexSectionDataView");
      idToName.put(80, "profileData");
      idToName.put(81, "promotionItem");
      idToName.put(82, "questionnaireViewModel");
      idToName.put(83, "rating");
      idToName.put(84, "galnoMexSectionViewModel");
      idToName.put(85, "rallaRelDetailListener");
      idToName.put(86, "rallaRelItemDataView");
      idToName.put(87, "rallaRelVM");
      idToName.put(88, "selvoZoItemDataView");
      idToName.put(89, "selvoZoVM");
      idToName.put(90, "repaymentSectionViewModel");
      idToName.put(91, "repaymentV2ViewModel");
      idToName.put(92, "reportAdViewModel");
      idToName.put(93, "runningCostDetailViewData");
      idToName.put(94, "searchViewModel");
      idToName.put(95, "garlaRiaSectionViewModel");
      idToName.put(96, "sellerCheckListItemViewData");
      idToName.put(97, "sellerInfoViewModel");
      idToName.put(98, "sellerLocationInfoSectionViewModel");
      idToName.put(99, "showSelectButton");
      idToName.put(100, "signOutData");
      idToName.put(101, "singleImageViewModel");
      idToName.put(102, "singleVideoViewModel");
      idToName.put(103, "specData");
      idToName.put(104, "specialOfferListSectionViewModel");
      idToName.put(105, "stateEditMode");
      idToName.put(106, "stepsCarouselItemViewData");
      idToName.put(107, "stickyFooterAdHeight");
      idToName.put(108, "stockCountButton");
      idToName.put(109, "tabItemViewModel");
      idToName.put(110, "zalbeTiaSectionVD");
      idToName.put(111, "termsPageViewData");
      idToName.put(112, "thankYouViewModel");
      idToName.put(113, "thumbnailUrl");
      idToName.put(114, "unmissableAdHeight");
      idToName.put(115, "unsubscribe");
      idToName.put(116, "upgradeModel");
      idToName.put(117, "vehicleViewData");
      idToName.put(118, "viewComponent");
      idToName.put(119, "viewData");
      // Ids 120 and 121 are separate entries whose names differ only in letter case. Lookups are
      // by number, so the two names never collide.
      idToName.put(120, "viewModel");
      idToName.put(121, "viewmodel");
    }
  }
}
