/*
 * Names the sell screens' layouts by their generated R.layout ids. Three naming styles sit side by
 * side: a few upper-case constants, fields spelled exactly like their resource, and camel-case
 * names. A camel-case name carries the id of whatever layout its initializer reads, which need not
 * resemble the name, so the initializer, not the name, says what gets inflated. Up to three fields
 * share one id, as with the payment web view, and any of them inflates the same layout. The class
 * only holds constants and cannot be instantiated.
 */
package app.injection;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Layout resources of the sell (MinoLio) screens. Where a screen is bound through data
 * binding, two names may stand for one layout.
 */
@Instrumented
public final class LayoutIds {
    /**
     * CREATE_AD_VEHICLE_SUMMARY equals fragment_ad_vehicle_summary and mainScreen;
     * SELLER_CREATE_AD_PAYMENT_CASH equals fragment_seller_create_ad_payment_cash and
     * sellerCreateAdPaymentSection.
     */
    public static final int CREATE_AD_VEHICLE_SUMMARY = R.layout.fragment_ad_vehicle_summary;
    public static final int SELLER_CREATE_AD_PAYMENT_CASH = R.layout.fragment_seller_create_ad_payment_cash;
    /**
     * actionButton reads a minolio_ layout; those layouts (actionButton, cardItem, combineText,
     * pagerSection, paymentMethodItem, paymentMethodRow, paymentSection, postCodeListItem and
     * singleText) have only a camel-case name here.
     */
    public static final int actionButton = R.layout.minolio_action_button;
    /**
     * actionFooter holds the same id as the view_component_bottom_controller field below.
     */
    public static final int actionFooter = R.layout.view_component_bottom_controller;
    public static final int activity_global_sell_flow = R.layout.activity_global_sell_flow;
    /**
     * advertListCard and autoCompleteSearch are the advert list item and the postcode input text
     * layouts.
     */
    public static final int advertListCard = R.layout.view_component_advert_list_item;
    public static final int autoCompleteSearch = R.layout.view_component_postcode_input_text;
    /**
     * buttonSection is the mark-as-sold popup layout, one id with
     * view_component_seller_mark_as_sold_popup.
     */
    public static final int buttonSection = R.layout.view_component_seller_mark_as_sold_popup;
    public static final int cardItem = R.layout.minolio_card_item;
    /**
     * checkboxSection is view_component_ui_img_checkbox.
     */
    public static final int checkboxSection = R.layout.view_component_ui_img_checkbox;
    public static final int combineText = R.layout.minolio_combine_text;
    /**
     * contentLayout is the seller advert cart, one id with view_component_seller_advert_cart.
     */
    public static final int contentLayout = R.layout.view_component_seller_advert_cart;
    /**
     * dialogActions is view_component_single_selection, not one of the dialog_ layouts.
     */
    public static final int dialogActions = R.layout.view_component_single_selection;
    public static final int dialog_seller_upsell_learn_more_details = R.layout.dialog_seller_upsell_learn_more_details;
    public static final int dialog_single_video = R.layout.dialog_single_video;
    public static final int dialog_upload_video_progress = R.layout.dialog_upload_video_progress;
    public static final int dialog_vehicle_details = R.layout.dialog_vehicle_details;
    /**
     * fragmentSellerCreateAdPaymentCreditCard, fragment_seller_create_ad_payment_credit_card and
     * sellerCreateAdForm all hold the credit card payment layout's id.
     */
    public static final int fragmentSellerCreateAdPaymentCreditCard = R.layout.fragment_seller_create_ad_payment_credit_card;
    public static final int fragment_ad_vehicle_summary = R.layout.fragment_ad_vehicle_summary;
    public static final int fragment_payment_web_view = R.layout.fragment_payment_web_view;
    /**
     * fragment_seller_create_ad_payment has no alias, and it is separate from the cash, credit
     * card and offsite payment layouts.
     */
    public static final int fragment_seller_create_ad_payment = R.layout.fragment_seller_create_ad_payment;
    public static final int fragment_seller_create_ad_payment_cash = R.layout.fragment_seller_create_ad_payment_cash;
    public static final int fragment_seller_create_ad_payment_credit_card = R.layout.fragment_seller_create_ad_payment_credit_card;
    public static final int fragment_seller_create_ad_payment_offsite = R.layout.fragment_seller_create_ad_payment_offsite;
    public static final int fragment_seller_create_ad_post_address_page = R.layout.fragment_seller_create_ad_post_address_page;
    /**
     * heroSection is the photos summary layout.
     */
    public static final int heroSection = R.layout.view_component_photos_summary;
    /**
     * imageScroll is the vehicle details dialog, the same id as dialog_vehicle_details.
     */
    public static final int imageScroll = R.layout.dialog_vehicle_details;
    /**
     * imageText is the bullet item layout.
     */
    public static final int imageText = R.layout.view_component_bullet_item;
    public static final int item_dropdown_selection = R.layout.item_dropdown_selection;
    /**
     * learnMoreDetailsDialog holds the same id as dialog_seller_upsell_learn_more_details.
     */
    public static final int learnMoreDetailsDialog = R.layout.dialog_seller_upsell_learn_more_details;
    /**
     * listLoading and postAddressPage both hold the post address page's id.
     */
    public static final int listLoading = R.layout.fragment_seller_create_ad_post_address_page;
    public static final int mainScreen = R.layout.fragment_ad_vehicle_summary;
    public static final int pagerSection = R.layout.minolio_pager_section;
    public static final int paymentMethodItem = R.layout.minolio_payment_method_item;
    public static final int paymentMethodRow = R.layout.minolio_payment_method_row;
    public static final int paymentSection = R.layout.minolio_payment_section;
    public static final int postAddressPage = R.layout.fragment_seller_create_ad_post_address_page;
    public static final int postCodeListItem = R.layout.minolio_post_code_list_item;
    /**
     * radioButton is the tab option layout.
     */
    public static final int radioButton = R.layout.view_component_tab_option;
    /**
     * selectSection is view_component_form_control_select, while spinnerSection below is the
     * different layout view_component_form_selection.
     */
    public static final int selectSection = R.layout.view_component_form_control_select;
    public static final int sellerCreateAdForm = R.layout.fragment_seller_create_ad_payment_credit_card;
    /**
     * sellerCreateAdPaymentConsent and sellerCreateAdPaymentOffsite are one id, the offsite
     * payment layout, the same as fragment_seller_create_ad_payment_offsite.
     */
    public static final int sellerCreateAdPaymentConsent = R.layout.fragment_seller_create_ad_payment_offsite;
    public static final int sellerCreateAdPaymentOffsite = R.layout.fragment_seller_create_ad_payment_offsite;
    public static final int sellerCreateAdPaymentSection = R.layout.fragment_seller_create_ad_payment_cash;
    public static final int singleText = R.layout.minolio_single_text;
    /**
     * singleVideoDialog equals dialog_single_video.
     */
    public static final int singleVideoDialog = R.layout.dialog_single_video;
    public static final int spinnerSection = R.layout.view_component_form_selection;
    /**
     * statefulList is the seller registration car layout.
     */
    public static final int statefulList = R.layout.view_component_seller_registration_car;
    /**
     * textAreaSection equals view_component_form_control_textarea.
     */
    public static final int textAreaSection = R.layout.view_component_form_control_textarea;
    /**
     * uploadVideoDialog equals dialog_upload_video_progress.
     */
    public static final int uploadVideoDialog = R.layout.dialog_upload_video_progress;
    /**
     * Fields spelled like their resources run from here; only some of them also answer to a
     * camel-case name above.
     */
    public static final int view_component_add_tentacle_summary = R.layout.view_component_add_tentacle_summary;
    public static final int view_component_advert_cart_item = R.layout.view_component_advert_cart_item;
    public static final int view_component_advert_list_group = R.layout.view_component_advert_list_group;
    public static final int view_component_advert_list_item = R.layout.view_component_advert_list_item;
    public static final int view_component_bottom_controller = R.layout.view_component_bottom_controller;
    public static final int view_component_bullet_item = R.layout.view_component_bullet_item;
    public static final int view_component_car_selection = R.layout.view_component_car_selection;
    public static final int view_component_content_popup = R.layout.view_component_content_popup;
    public static final int view_component_create_ad_vehicle_summary = R.layout.view_component_create_ad_vehicle_summary;
    public static final int view_component_detail_list = R.layout.view_component_detail_list;
    public static final int view_component_extra_options_card = R.layout.view_component_extra_options_card;
    public static final int view_component_form_control_select = R.layout.view_component_form_control_select;
    public static final int view_component_form_control_textarea = R.layout.view_component_form_control_textarea;
    public static final int view_component_form_control_textbox = R.layout.view_component_form_control_textbox;
    public static final int view_component_form_selection = R.layout.view_component_form_selection;
    public static final int view_component_input_text_with_unit = R.layout.view_component_input_text_with_unit;
    public static final int view_component_link_control = R.layout.view_component_link_control;
    public static final int view_component_other_payment_method = R.layout.view_component_other_payment_method;
    public static final int view_component_payment_method = R.layout.view_component_payment_method;
    public static final int view_component_photos_summary = R.layout.view_component_photos_summary;
    public static final int view_component_postcode_input_text = R.layout.view_component_postcode_input_text;
    public static final int view_component_price_range = R.layout.view_component_price_range;
    public static final int view_component_privacy_policy_consent = R.layout.view_component_privacy_policy_consent;
    public static final int view_component_select_showcase = R.layout.view_component_select_showcase;
    public static final int view_component_seller_advert_cart = R.layout.view_component_seller_advert_cart;
    public static final int view_component_seller_create_ad_payment = R.layout.view_component_seller_create_ad_payment;
    public static final int view_component_seller_create_ad_payment_promo_code = R.layout.view_component_seller_create_ad_payment_promo_code;
    public static final int view_component_seller_create_ad_upsell = R.layout.view_component_seller_create_ad_upsell;
    public static final int view_component_seller_mark_as_sold_popup = R.layout.view_component_seller_mark_as_sold_popup;
    public static final int view_component_seller_registration_car = R.layout.view_component_seller_registration_car;
    public static final int view_component_single_selection = R.layout.view_component_single_selection;
    public static final int view_component_tab_option = R.layout.view_component_tab_option;
    public static final int view_component_text_item_list = R.layout.view_component_text_item_list;
    public static final int view_component_ui_img_checkbox = R.layout.view_component_ui_img_checkbox;
    public static final int view_component_upgrade_advert = R.layout.view_component_upgrade_advert;
    /**
     * webViewScreen and web_view_screen both equal fragment_payment_web_view.
     */
    public static final int webViewScreen = R.layout.fragment_payment_web_view;
    public static final int web_view_screen = R.layout.fragment_payment_web_view;

    private LayoutIds() {
    }
}
