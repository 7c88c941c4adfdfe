/*
 * Maps the module's seven binding layouts to their binding classes for the data binding library. A
 * resource layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant
 * from 1 to 7. getDataBinder switches on that constant and picks a class by the root view's tag,
 * which names the resource folder variant, so one layout can have a default and a sw600dp binding.
 * getLayoutId runs the reverse path from tag to resource id, convertBrIdToString names binding
 * variable ids, and collectDependencies lists four other mappers.
 */
package au.com.sollatra.membershipmodule;

import membership.MembershipLayouts;

import databinding.FavoriteCarEmptyBindingImpl;
import databinding.LoginSigninBindingImpl;
import databinding.LoginSigninSw600BindingImpl;
import databinding.ProfileViewLegacyBindingImpl;
import databinding.MyProfileBindingImpl;
import databinding.MyProfileSw600BindingImpl;
import databinding.ProductWebviewBindingImpl;
import databinding.ProfileActionButtonsBindingImpl;
import databinding.ProfileActionButtonsPortBindingImpl;
import databinding.PersonalDetailsBindingImpl;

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

@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTFAVORITECAREMPTY = 1;

  private static final int LAYOUT_FRAGMENTLOGINSIGNIN = 2;

  private static final int LAYOUT_FRAGMENTPROFILEVIEWLEGACY = 3;

  private static final int LAYOUT_MEMBERSHIPFRAGMENTMYPROFILE = 4;

  private static final int LAYOUT_MEMBERSHIPFRAGMENTPRODUCTWEBVIEW = 5;

  private static final int LAYOUT_MEMBERSHIPPROFILEACTIONBUTTONS = 6;

  private static final int LAYOUT_MEMBERSHIPPROFILEPERSONALDETAILS = 7;

  /**
   * Keyed by resource layout id and valued by the local constants above; capacity 7 matches the
   * seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(MembershipLayouts.fragment_favorite_car_empty, LAYOUT_FRAGMENTFAVORITECAREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MembershipLayouts.fragment_login_signin, LAYOUT_FRAGMENTLOGINSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MembershipLayouts.fragment_profile_view_legacy, LAYOUT_FRAGMENTPROFILEVIEWLEGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MembershipLayouts.membership_fragment_my_profile, LAYOUT_MEMBERSHIPFRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MembershipLayouts.membership_fragment_product_webview, LAYOUT_MEMBERSHIPFRAGMENTPRODUCTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MembershipLayouts.membership_profile_action_buttons, LAYOUT_MEMBERSHIPPROFILEACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MembershipLayouts.membership_profile_personal_details, LAYOUT_MEMBERSHIPPROFILEPERSONALDETAILS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of fragment_login_signin gives 2, while an id from another module gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case below chooses its class by this tag, so a view without one cannot be bound and
      // an exception is thrown instead.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFAVORITECAREMPTY: {
          if ("layout/fragment_favorite_car_empty_0".equals(tag)) {
            return new FavoriteCarEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_car_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSIGNIN: {
          if ("layout/fragment_login_signin_0".equals(tag)) {
            return new LoginSigninBindingImpl(component, view);
          }
          // Two variants: the sw600dp tag selects LoginSigninSw600BindingImpl, the default tag
          // selects LoginSigninBindingImpl, and any other tag throws IllegalArgumentException.
          if ("layout-sw600dp/fragment_login_signin_0".equals(tag)) {
            return new LoginSigninSw600BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEVIEWLEGACY: {
          if ("layout/fragment_profile_view_legacy_0".equals(tag)) {
            return new ProfileViewLegacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_view_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPFRAGMENTMYPROFILE: {
          // The sw600dp tag is tested first here; the order does not matter, because the tags are
          // distinct strings and only one can match.
          if ("layout-sw600dp/membership_fragment_my_profile_0".equals(tag)) {
            return new MyProfileSw600BindingImpl(component, view);
          }
          if ("layout/membership_fragment_my_profile_0".equals(tag)) {
            return new MyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPFRAGMENTPRODUCTWEBVIEW: {
          if ("layout/membership_fragment_product_webview_0".equals(tag)) {
            return new ProductWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_fragment_product_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPPROFILEACTIONBUTTONS: {
          if ("layout/membership_profile_action_buttons_0".equals(tag)) {
            return new ProfileActionButtonsBindingImpl(component, view);
          }
          // This variant uses the sw600dp-port folder, so its tag differs from the sw600dp tags of
          // the other two-variant layouts.
          if ("layout-sw600dp-port/membership_profile_action_buttons_0".equals(tag)) {
            return new ProfileActionButtonsPortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_profile_action_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPPROFILEPERSONALDETAILS: {
          if ("layout/membership_profile_personal_details_0".equals(tag)) {
            return new PersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_profile_personal_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table; every case above returns or throws, so a known id
    // never gets here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id only the first view's tag is checked, and nothing is built, so a tagged first
    // view still yields null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // null returns 0, the same result as any tag not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-sw600dp/fragment_login_signin_0" and "layout/fragment_login_signin_0" both
    // give MembershipLayouts.fragment_login_signin, so ten tags map to seven layouts.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 8 have names; any other id returns null.
    return BrIdLookup.brStrings.get(localId);
  }

  @Instrumented
  private static class BrIdLookup {
    /**
     * Capacity 9 matches the entries; after "_all" at 0 the names are in alphabetical order.
     */
    static final SparseArray<String> brStrings = new SparseArray<String>(9);
    static {
      brStrings.put(0, "_all");
      brStrings.put(1, "apiData");
      brStrings.put(2, "background");
      brStrings.put(3, "clickHandler");
      brStrings.put(4, "error");
      brStrings.put(5, "item");
      brStrings.put(6, "profileViewModel");
      brStrings.put(7, "signing");
      brStrings.put(8, "viewModel");
    }
  }

  @Instrumented
  private static class LayoutIdLookup {
    /**
     * Holds the reverse of the tag tests in getDataBinder, so a new layout variant needs an entry
     * here, a branch in the switch and, for a new layout, a row in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(10);

    static {
      layoutIds.put("layout/fragment_favorite_car_empty_0", MembershipLayouts.fragment_favorite_car_empty);
      layoutIds.put("layout/fragment_login_signin_0", MembershipLayouts.fragment_login_signin);
      layoutIds.put("layout-sw600dp/fragment_login_signin_0", MembershipLayouts.fragment_login_signin);
      layoutIds.put("layout/fragment_profile_view_legacy_0", MembershipLayouts.fragment_profile_view_legacy);
      layoutIds.put("layout-sw600dp/membership_fragment_my_profile_0", MembershipLayouts.membership_fragment_my_profile);
      layoutIds.put("layout/membership_fragment_my_profile_0", MembershipLayouts.membership_fragment_my_profile);
      layoutIds.put("layout/membership_fragment_product_webview_0", MembershipLayouts.membership_fragment_product_webview);
      layoutIds.put("layout/membership_profile_action_buttons_0", MembershipLayouts.membership_profile_action_buttons);
      layoutIds.put("layout-sw600dp-port/membership_profile_action_buttons_0", MembershipLayouts.membership_profile_action_buttons);
      layoutIds.put("layout/membership_profile_personal_details_0", MembershipLayouts.membership_profile_personal_details);
    }
  }
}
