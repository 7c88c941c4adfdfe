/*
 * Holds int layout ids for other code to read, with no methods, state or call order. The first
 * block pins literal values, each named by its value in hexadecimal. The second block takes each
 * value from an R.layout field. The literal fields are compile-time constants that Java copies
 * into every class reading them, so a changed value reaches those classes only after a rebuild.
 * The class carries the New Relic agent's Instrumented annotation.
 */
package app.resources2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LargeResourceIds {
    /**
     * Worked check of the naming rule that every literal here follows: 0x7F0D0000 is 2131558400,
     * and 0x84 is 132, so ID_7F0D0084 holds 2131558532. Because each distinct name encodes its own
     * value, no two literal fields share a value.
     */
    public static final int ID_7F0D0084 = 2131558532;
    /**
     * Entries alternate between a low suffix and a high one: 0x84 is followed by 0x210, that is
     * 528, giving 2131558928. The pairing only fixes position in the list and does not link the
     * two ids for callers.
     */
    public static final int ID_7F0D0210 = 2131558928;
    public static final int ID_7F0D0087 = 2131558535;
    public static final int ID_7F0D0211 = 2131558929;
    public static final int ID_7F0D0088 = 2131558536;
    public static final int ID_7F0D0214 = 2131558932;
    public static final int ID_7F0D0089 = 2131558537;
    public static final int ID_7F0D0215 = 2131558933;
    public static final int ID_7F0D008C = 2131558540;
    public static final int ID_7F0D0217 = 2131558935;
    public static final int ID_7F0D008E = 2131558542;
    public static final int ID_7F0D023C = 2131558972;
    public static final int ID_7F0D0090 = 2131558544;
    public static final int ID_7F0D0257 = 2131558999;
    public static final int ID_7F0D0092 = 2131558546;
    public static final int ID_7F0D02BD = 2131559101;
    public static final int ID_7F0D0093 = 2131558547;
    public static final int ID_7F0D02C4 = 2131559108;
    public static final int ID_7F0D0096 = 2131558550;
    public static final int ID_7F0D02C5 = 2131559109;
    public static final int ID_7F0D00BF = 2131558591;
    public static final int ID_7F0D02CB = 2131559115;
    public static final int ID_7F0D00C0 = 2131558592;
    public static final int ID_7F0D02CC = 2131559116;
    public static final int ID_7F0D00CB = 2131558603;
    public static final int ID_7F0D02E1 = 2131559137;
    public static final int ID_7F0D00CC = 2131558604;
    public static final int ID_7F0D02E2 = 2131559138;
    public static final int ID_7F0D00CD = 2131558605;
    public static final int ID_7F0D02E3 = 2131559139;
    public static final int ID_7F0D00D7 = 2131558615;
    public static final int ID_7F0D02E6 = 2131559142;
    public static final int ID_7F0D00D9 = 2131558617;
    public static final int ID_7F0D02E7 = 2131559143;
    public static final int ID_7F0D00DA = 2131558618;
    public static final int ID_7F0D02E8 = 2131559144;
    public static final int ID_7F0D00DF = 2131558623;
    public static final int ID_7F0D02E9 = 2131559145;
    public static final int ID_7F0D00E0 = 2131558624;
    public static final int ID_7F0D02EA = 2131559146;
    public static final int ID_7F0D00E3 = 2131558627;
    public static final int ID_7F0D02EB = 2131559147;
    public static final int ID_7F0D00E4 = 2131558628;
    public static final int ID_7F0D02EC = 2131559148;
    public static final int ID_7F0D00E9 = 2131558633;
    public static final int ID_7F0D02ED = 2131559149;
    public static final int ID_7F0D00EA = 2131558634;
    public static final int ID_7F0D02EE = 2131559150;
    public static final int ID_7F0D00EB = 2131558635;
    public static final int ID_7F0D02EF = 2131559151;
    public static final int ID_7F0D00EC = 2131558636;
    public static final int ID_7F0D02F4 = 2131559156;
    /**
     * ID_7F0D001D has the smallest suffix in this block: 0x1D is 29, giving 2131558429. It appears
     * midway down the list, so position is no guide to value.
     */
    public static final int ID_7F0D001D = 2131558429;
    public static final int ID_7F0D00F6 = 2131558646;
    public static final int ID_7F0D02F5 = 2131559157;
    public static final int ID_7F0D0024 = 2131558436;
    public static final int ID_7F0D00FD = 2131558653;
    public static final int ID_7F0D02F6 = 2131559158;
    public static final int ID_7F0D0025 = 2131558437;
    public static final int ID_7F0D00FE = 2131558654;
    public static final int ID_7F0D02F7 = 2131559159;
    public static final int ID_7F0D0026 = 2131558438;
    public static final int ID_7F0D00FF = 2131558655;
    public static final int ID_7F0D02F8 = 2131559160;
    public static final int ID_7F0D0027 = 2131558439;
    public static final int ID_7F0D0103 = 2131558659;
    public static final int ID_7F0D02F9 = 2131559161;
    public static final int ID_7F0D002A = 2131558442;
    public static final int ID_7F0D010B = 2131558667;
    public static final int ID_7F0D02FA = 2131559162;
    public static final int ID_7F0D002C = 2131558444;
    public static final int ID_7F0D0111 = 2131558673;
    public static final int ID_7F0D02FB = 2131559163;
    public static final int ID_7F0D002E = 2131558446;
    public static final int ID_7F0D0113 = 2131558675;
    public static final int ID_7F0D0303 = 2131559171;
    public static final int ID_7F0D002F = 2131558447;
    public static final int ID_7F0D0118 = 2131558680;
    /**
     * ID_7F0D0305 has the largest suffix, 0x305 = 773, giving 2131559173, the highest literal
     * declared in the class.
     */
    public static final int ID_7F0D0305 = 2131559173;
    public static final int ID_7F0D0030 = 2131558448;
    public static final int ID_7F0D011B = 2131558683;
    public static final int ID_7F0D0031 = 2131558449;
    public static final int ID_7F0D0120 = 2131558688;
    public static final int ID_7F0D0035 = 2131558453;
    public static final int ID_7F0D0126 = 2131558694;
    public static final int ID_7F0D003D = 2131558461;
    public static final int ID_7F0D01A5 = 2131558821;
    public static final int ID_7F0D003E = 2131558462;
    public static final int ID_7F0D01B8 = 2131558840;
    public static final int ID_7F0D0040 = 2131558464;
    public static final int ID_7F0D01CA = 2131558858;
    public static final int ID_7F0D004B = 2131558475;
    public static final int ID_7F0D01CC = 2131558860;
    public static final int ID_7F0D004C = 2131558476;
    public static final int ID_7F0D01CD = 2131558861;
    public static final int ID_7F0D004D = 2131558477;
    public static final int ID_7F0D01DB = 2131558875;
    public static final int ID_7F0D0057 = 2131558487;
    public static final int ID_7F0D01E8 = 2131558888;
    public static final int ID_7F0D0058 = 2131558488;
    public static final int ID_7F0D01F0 = 2131558896;
    public static final int ID_7F0D0059 = 2131558489;
    public static final int ID_7F0D01F8 = 2131558904;
    public static final int ID_7F0D005A = 2131558490;
    public static final int ID_7F0D01FA = 2131558906;
    public static final int ID_7F0D005B = 2131558491;
    public static final int ID_7F0D01FB = 2131558907;
    public static final int ID_7F0D0063 = 2131558499;
    public static final int ID_7F0D01FC = 2131558908;
    public static final int ID_7F0D0064 = 2131558500;
    public static final int ID_7F0D01FD = 2131558909;
    public static final int ID_7F0D0065 = 2131558501;
    /**
     * Last literal entry: 0x1FE is 510, so it holds 2131558910. A new literal should keep the
     * name-equals-value rule so searches by either form still meet.
     */
    public static final int ID_7F0D01FE = 2131558910;

    // Named ids the screens read; they are looked up in the resource table, not pinned.
    public static final int B = R.layout.b;
    /**
     * COMPOSE_CONTAINER reads R.layout.fragment_detail_editorial_merlin, so its field name and its
     * layout name differ. To find the XML behind it, search by the R name. The named fields follow
     * case-sensitive ASCII order, with capitals first.
     */
    public static final int COMPOSE_CONTAINER = R.layout.fragment_detail_editorial_merlin;
    public static final int ENQUIRY_FORM_DIALOG = R.layout.enquiry_form_dialog;
    public static final int FRAGMENT_LISTING = R.layout.fragment_listing;
    public static final int IMAGE_TEXT_ITEM = R.layout.image_text_item;
    public static final int LIST_SCREEN = R.layout.list_screen;
    public static final int SEARCH_FILTER = R.layout.search_filter;
    public static final int TEXT_ITEM = R.layout.text_item;
    /**
     * TRADE_IN_NOTE_FORM points at a layout whose R name differs from the field name, so renaming
     * one does not rename the other.
     */
    public static final int TRADE_IN_NOTE_FORM = R.layout.fraudnet_sms_verification_fragment;
    public static final int activityContainer = R.layout.activity_container;
    public static final int activityLocationSearch = R.layout.activity_location_search;
    public static final int activityMemberCenter = R.layout.activity_member_center;
    /**
     * activity_error_state and syvoLioLayout both read R.layout.activity_error_state and so hold
     * the same int. An equality test cannot tell them apart, and any change to that layout shows
     * up on every screen that uses either field.
     */
    public static final int activity_error_state = R.layout.activity_error_state;
    public static final int activity_merlin = R.layout.activity_merlin;
    public static final int captionInput = R.layout.caption_input;
    public static final int card_action = R.layout.card_action;
    public static final int collapsedValueItem = R.layout.collapsed_value_item;
    public static final int composeView = R.layout.compose_view;
    public static final int compose_host = R.layout.compose_host;
    public static final int contactDealerLayout = R.layout.contact_dealer_layout;
    public static final int empty_state = R.layout.empty_state;
    public static final int enquiryTalleVanLayout = R.layout.enquiry_talle_van_layout;
    public static final int evteRexSheet = R.layout.evte_rex_sheet;
    public static final int fourText = R.layout.four_text;
    public static final int fragmentEditorialDetail = R.layout.fragment_editorial_detail;
    public static final int fragmentLocationSearch = R.layout.fragment_location_search;
    public static final int fragmentSavedCarEntry = R.layout.fragment_saved_car_entry;
    public static final int fragmentWebView = R.layout.fragment_web_view;
    public static final int fragment_container = R.layout.fragment_container;
    public static final int fragment_container_view = R.layout.fragment_container_view;
    public static final int fragment_host = R.layout.fragment_host;
    public static final int fragment_screen = R.layout.fragment_screen;
    public static final int fragment_splash = R.layout.fragment_splash;
    /**
     * galleryItemLarge and galleryItemSmall read item_media_image_gallery_large_content and
     * item_media_image_gallery_small_content; galleryItemTitle reads gallery_item_title. The first
     * two field names are short forms of their R names, so look them up by the R name.
     */
    public static final int galleryItemLarge = R.layout.item_media_image_gallery_large_content;
    public static final int galleryItemSmall = R.layout.item_media_image_gallery_small_content;
    public static final int galleryItemTitle = R.layout.gallery_item_title;
    public static final int group_item = R.layout.group_item;
    public static final int headerLayout = R.layout.header_layout;
    public static final int hero_media = R.layout.hero_media;
    public static final int homeFragmentLayout = R.layout.home_fragment_layout;
    public static final int home_fragment = R.layout.home_fragment;
    public static final int iconText = R.layout.icon_text;
    public static final int imageItem = R.layout.image_item;
    public static final int itemDetailList = R.layout.item_detail_list;
    public static final int itemLayout = R.layout.item_layout;
    public static final int itemLocationSearch = R.layout.item_location_search;
    public static final int itemLocationSearchStatus = R.layout.item_location_search_status;
    public static final int itemStringList = R.layout.item_string_list;
    public static final int item_alert_option = R.layout.item_alert_option;
    public static final int item_list_footer = R.layout.item_list_footer;
    public static final int item_save_search = R.layout.item_save_search;
    public static final int item_saved_search = R.layout.item_saved_search;
    public static final int keywordSheetLayout = R.layout.keyword_sheet_layout;
    public static final int labelsList = R.layout.labels_list;
    public static final int listWithEmptyStateLayout = R.layout.list_with_empty_state_layout;
    public static final int list_panel = R.layout.list_panel;
    public static final int listingLayout = R.layout.listing_layout;
    public static final int loadingToolbar = R.layout.loading_toolbar;
    public static final int numberRangeSheet = R.layout.number_range_sheet;
    public static final int panel = R.layout.panel;
    public static final int popupTextAction = R.layout.popup_text_action;
    public static final int recycler_header = R.layout.recycler_header;
    public static final int recycler_section = R.layout.recycler_section;
    public static final int recycler_section_view = R.layout.recycler_section_view;
    public static final int refinementResultItem = R.layout.refinement_result_item;
    public static final int refinementResultRow = R.layout.refinement_result_row;
    public static final int refinementSelectRootLayout = R.layout.refinement_select_root_layout;
    public static final int savedRoot = R.layout.saved_root;
    public static final int savedSearchDialog = R.layout.saved_search_dialog;
    public static final int screenLayout = R.layout.screen_layout;
    public static final int scrollableDetail = R.layout.scrollable_detail;
    public static final int searchBar = R.layout.search_bar;
    public static final int search_refinement = R.layout.search_refinement;
    /**
     * sectionDetail reads R.layout.view_item_buy_result_stock, a layout whose name shares nothing
     * with the field name.
     */
    public static final int sectionDetail = R.layout.view_item_buy_result_stock;
    public static final int sellerProfileDetails = R.layout.seller_profile_details;
    public static final int sessionJoinMember = R.layout.session_join_member;
    public static final int settingsForm = R.layout.settings_form;
    /**
     * singleVideoLayout reads R.layout.view_component_native_video_ad rather than a layout named
     * after the field. videoPlayer below reads video_player, a separate layout.
     */
    public static final int singleVideoLayout = R.layout.view_component_native_video_ad;
    public static final int sortMethodLayout = R.layout.sort_method_layout;
    /**
     * Same id as activity_error_state above; both fields resolve to R.layout.activity_error_state.
     */
    public static final int syvoLioLayout = R.layout.activity_error_state;
    public static final int tabItemLayout = R.layout.tab_item_layout;
    public static final int tabbed_pager = R.layout.tabbed_pager;
    public static final int tabs = R.layout.tabs;
    public static final int text_image_item = R.layout.text_image_item;
    public static final int titleSubtitle = R.layout.title_subtitle;
    public static final int toolbarTabs = R.layout.toolbar_tabs;
    public static final int tradeInForm = R.layout.trade_in_form;
    public static final int tradeInValuation = R.layout.trade_in_valuation;
    public static final int twoText = R.layout.two_text;
    public static final int valuationSummary = R.layout.valuation_summary;
    public static final int videoPlayer = R.layout.video_player;
    /**
     * Last named field; a new layout field goes at the place that case-sensitive order gives its
     * name.
     */
    public static final int viewPagerLayout = R.layout.view_pager_layout;
}
