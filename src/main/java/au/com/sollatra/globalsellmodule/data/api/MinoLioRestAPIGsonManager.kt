/*
 * Sets up Gson so that five shared model base types are read by custom deserializers, and defines
 * the wire strings for page, section, tentacle, action and form-control types. Callers go through
 * the companion's create(), which makes one private manager on first use and asks it for a
 * GsonBuilder with the five adapters registered. The caller then adds any further settings and
 * builds the Gson itself. Each enum constant keeps the exact string sent in a type field. Only the
 * page and section enums carry their own lookups, which scan entries in declaration order and
 * compare strings exactly, case included.
 */
package au.com.sollatra.globalsellmodule.data.api

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.globalsellmodule.data.api.deserializer.MinoLioActionDeserializer
import au.com.sollatra.globalsellmodule.data.api.deserializer.MinoLioControlDeserializer
import au.com.sollatra.globalsellmodule.data.api.deserializer.MinoLioDataDeserializer
import au.com.sollatra.globalsellmodule.data.api.deserializer.MinoLioPageDeserializer
import au.com.sollatra.globalsellmodule.data.api.deserializer.MinoLioSectionDeserializer
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData

import com.google.gson.GsonBuilder

/**
 * The private constructor leaves the companion as the only code that can create an instance. The
 * class has no fields, so the instance does nothing except carry createGsonBuilder.
 */
internal class MinoLioRestAPIGsonManager private constructor() {
    /**
     * Makes a new GsonBuilder and new deserializer objects on every call. Settings that one caller
     * adds to its builder therefore never reach a builder handed to another caller.
     */
    private fun createGsonBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        // Gson applies an adapter registered this way to that exact declared type only, not to
        // subclasses. A field declared as a subclass of TypeData, Section, BaseControlData,
        // MinoLioActionData or PageData does not go through these deserializers.
        gsonBuilder.registerTypeAdapter(TypeData::class.java, MinoLioDataDeserializer())
        // Each registration targets a different class, so the order of these calls does not change
        // which deserializer handles a given type.
        gsonBuilder.registerTypeAdapter(Section::class.java, MinoLioSectionDeserializer())
        gsonBuilder.registerTypeAdapter(
            BaseControlData::class.java,
            MinoLioControlDeserializer()
        )
        gsonBuilder.registerTypeAdapter(
            MinoLioActionData::class.java,
            MinoLioActionDeserializer()
        )
        gsonBuilder.registerTypeAdapter(PageData::class.java, MinoLioPageDeserializer())
        // The builder comes back unbuilt. Nothing here calls create() on it, so the caller must do
        // that to get a Gson that uses these adapters.
        return gsonBuilder
    }

    /**
     * Because the companion is named, Kotlin calls MinoLioRestAPIGsonManager.create(), while
     * Java must go through MinoLioRestAPIGsonManager.GsonManagerFactory.create().
     */
    companion object GsonManagerFactory {

        /**
         * Stays null until the first create() call and is then reused for as long as the class
         * stays loaded. It holds no data beyond the empty manager itself.
         */
        private var instance: MinoLioRestAPIGsonManager? = null

        // Lazily creates the shared manager and returns a builder with all deserializers registered
        fun create(): GsonBuilder {
            if (instance == null) instance = MinoLioRestAPIGsonManager()
            // The !! depends on the line above having just filled instance. Only the manager is
            // reused; every call still returns a new builder with new adapters, as
            // createGsonBuilder shows.
            return instance!!.createGsonBuilder()
        }
    }

    /**
     * Each constant keeps the exact page identifier that appears as a type string. For example,
     * findByType("ad-package") gives PAGE_AD_PACKAGE, while "Ad-Package" or "ad_package" gives
     * null, because the comparison is exact.
     */
    enum class MinoLioPage(val type: String) {
        PAGE_CREATE_AD_EDIT_SUMMARY("create-ad-edit-summary"),
        PAGE_CREATE_CUSTOM_AD_EDIT_SUMMARY("create-custom-ad-edit-summary"),
        PAGE_ADDITIONAL_FEATURES_TENTACLE("additional-features-tentacle"),
        PAGE_KEY_DETAILS_TENTACLE_SECTION("key-details-tentacle-section"),
        PAGE_VEHICLE_DETAILS_SECTION("vehicle-details-section"),
        PAGE_PHOTOS_TENTACLE_SECTION("photos-tentacle-section"),
        PAGE_PHOTOS_TENTACLE_EDIT_SECTION("photos-tentacle-edit-section"),
        PAGE_AD_QUALITY_MEDIA_SECTION("adquality-media-section"),
        PAGE_COMMENTS_TENTACLE_SECTION("comments-tentacle-section"),
        PAGE_SELLER_DETAILS_SECTION("seller-details-section"),
        PAGE_SELLER_BADGES_TENTACLE_SECTION("seller-badges-tentacle-section"),
        PAGE_TENTACLE_SECTION("tentacle-section"),
        PAGE_AD_PACKAGE("ad-package"),
        PAGE_TERMS_AND_CONDITIONS_TENTACLE_SECTION("terms-and-conditions-tentacle-section"),
        PAGE_SELLER_CREATE_AD_SELECT_UPSELL("seller-create-ad-select-upsell"),
        PAGE_SELLER_CREATE_AD_PAYMENT("seller-create-ad-payment"),
        PAGE_SELLER_CREATE_AD_POST_ADDRESS("seller-create-ad-post-address"),
        PAGE_SELLER_CREATE_AD_CHOOSE_VERTICAL("seller-create-ad-choose-vertical"),
        PAGE_SELLER_CREATE_AD_SELECT_PACKAGE("seller-create-ad-select-package"),
        PAGE_SELLER_CREATE_AD_PACKAGE_FEATURES("seller-create-ad-package-features"),
        PAGE_SELLER_CREATE_AD_PAYMENT_COMPLETE("seller-create-ad-payment-complete"),
        PAGE_MANAGE_AD("manage-ad"),
        PAGE_AD_STATS_TABS("ad-stats-tabs"),
        PAGE_AD_UPSELLS("ad-upsells-tab"),
        /**
         * The next four values are camelCase rather than kebab-case. The lookup is case-sensitive,
         * so findByType("pricepage") returns null, and only "pricePage" gives PAGE_AD_PRICE.
         */
        PAGE_AD_PRICE("pricePage"),
        PAGE_AD_PACKAGES("packagePage"),
        PAGE_AD_LOCATION("locationPage"),
        PAGE_VERIFICATION_NUMBER("userVerificationPage"),
        PAGE_ADVERT_QUALITY("seller-advert-quality"),
        PAGE_AD_QUALITY_VEHICLE("adquality-vehicle-section"),
        PAGE_AD_COMMENTS("adquality-comments-section"),
        PAGE_AD_QUALITY_PRICE("adquality-price-section"),
        PAGE_C2C_PAYMENTS("c2c-payments-section"),
        PAGE_OFFERS_TAB("offers-tab");

        companion object {
            /**
             * Returns the first entry, in declaration order, whose type equals id. A null id
             * matches nothing, because every type here is a non-null string, so the result is
             * null. An unknown string also gives null. For example, "offers-tab" is reached only
             * after every earlier entry has been compared and gives PAGE_OFFERS_TAB.
             */
            fun findByType(id: String?): MinoLioPage? {
                // entries is the Kotlin enum list in declaration order. Unlike values(), it does
                // not build a new array on each call, so repeated lookups only pay for the linear
                // scan.
                return MinoLioPage.entries.firstOrNull { it.type == id }
            }

            /**
             * Called as MinoLioPage.matchesType(page, type). A null or unrecognised type never
             * matches, because findByType then returns null and page is never null.
             */
            fun matchesType(page: MinoLioPage, type: String?) = MinoLioPage.findByType(type) == page
        }
    }

    /**
     * Maps section type strings to constants. The values mix kebab-case, such as "ui-tabs", with
     * camelCase, such as "genericButton". Lookups compare them exactly, so the casing must match
     * what arrives in the data.
     */
    enum class MinoLioSections(val type: String) {
        SECTION_ADVERT_PAYMENT_SUMMARY_BANNER("seller-advert-payment-summary-banner"),
        SECTION_AD_VEHICLE_SUMMARY("create-ad-vehicle-summary"),
        SECTION_ADVERT_NAVIGATION("advert-navigation"),
        SECTION_ADVERT_DETAILS_SUMMARY("advert-details-summary"),
        SECTION_AD_TENTACLE_SUMMARY("create-ad-tentacle-summary"),
        SECTION_CUSTOM_AD_TENTACLE_SUMMARY("custom-ad-tentacle-summary"),
        SECTION_C2C_PAYMENTS_TENTACLE_SUMMARY("c2c-payments-tentacle-summary"),
        SECTION_FORM_GROUP("form-group"),
        SECTION_SELECT_GROUP("select-group"),
        SECTION_UNICORN_DROP_POINT("unicorn-drop-point"),
        SECTION_ADDITIONAL_FEATURES_SUMMARY("additional-features-summary"),
        SECTION_TENTACLE_ADDITIONAL_FEATURES_FEATURE("tentacle-additional-features-feature"),
        SECTION_TENTACLE_ADDITIONAL_FEATURES_EDIT("tentacle-additional-features-edit"),
        SECTION_UI_IMG_CHECKBOX("ui-img-checkbox"),
        SECTION_KEY_DETAILS_TENTACLE_SUMMARY("key-details-tentacle-summary"),
        SECTION_FORM_CONTROL_POSTCODE_LOOKUP("form-control-postcode-lookup"),
        SECTION_FORM_CONTROL_ODOMETER_EDITOR("form-control-odometer-editor"),
        SECTION_FORM_CONTROL_TEXTBOX("form-control-textbox"),
        SECTION_FORM_CONTROL_PRICE_EDITOR("form-control-price-editor"),
        SECTION_AD_QUALITY_PRICE_EDITOR("ad-quality-price-editor"),
        SECTION_UI_TEXT_BLOCK("ui-text-block"),
        SECTION_VEHICLE_DETAILS_TENTACLE_SUMMARY("vehicle-details-tentacle-summary"),
        SECTION_FORM_CONTROL_SELECT("form-control-select"),
        SECTION_WHERES_MY_VIN_POPUP("wheres-my-vin-popup"),
        SECTION_FORM_CONTROL_SELECT_LIST("form-control-select-list-group"),
        SECTION_WHAT_IS_COMPLIANCE_DATE("what-is-compliance-date"),
        SECTION_WHATSA_WRITE_OFF_POPUP("whatsa-write-off-popup"),
        SECTION_READWORTHY_CERT_HELP_POPUP("roadworthy-cert-help-popup"),
        SECTION_PHOTOS_SUMMARY("photos-summary"),
        SECTION_PHOTOS_LEARN_MORE_POPUP("photos-learn-more-popup"),
        SECTION_SELLER_PHOTO_EXAMPLE_TOOLTIP("seller-photo-example-tooltip"),
        SECTION_PHOTO_EXAMPLES("photo-examples"),
        SECTION_CREATE_AD_COMMENTS_SUMMARY("create-ad-comments-summary"),
        SECTION_FORM_FILED_TEXTAREA("form-control-textarea"),
        SECTION_SELLER_DETAILS_TENTACLE_SUMMARY("seller-details-tentacle-summary"),
        SECTION_SELLER_ADVERT_PRIVACY_POLICY_CONSENT("seller-advert-privacy-policy-consent"),
        SECTION_CREATE_AD_SELLER_BADGES_SUMMARY("create-ad-seller-badges-summary"),
        SECTION_SELLER_BADGES_MODAL("seller-seller-badges-modal"),
        SECTION_SELLER_REGISTRATION_CAR("seller-registration-car"),
        SECTION_YES_NO_SWITCH_CONTROL("ui-yes-no-switch-control"),
        SECTION_SELECT_VEHICLE_WIZARD("select-vehicle-wizard-section"),
        SECTION_SELECT_VEHICLE_WIZARD_FINAL_STEP("select-vehicle-wizard-final-step-section"),
        SECTION_TERMS_AND_CONDITIONS("create-ad-terms-and-conditions-summary"),
        SECTION_CHILEAUTOS_TERMS_AND_CONDITIONS("form-control-chileautos-terms-and-conditions"),
        /**
         * This is the same string as MinoLioPage.PAGE_SELLER_CREATE_AD_PAYMENT_COMPLETE. Each
         * enum is searched on its own, so the overlap causes no clash.
         */
        SECTION_CREATE_AD_PAYMENT_COMPLETE("seller-create-ad-payment-complete"),
        SECTION_SELLER_CREATE_AD_UPGRADE_ADVERT("seller-create-ad-upgrade-advert"),
        SECTION_SELLER_CREATE_AD_UPSELL("seller-create-ad-upsell"),
        SECTION_SELLER_UPSELL_LEARN_MORE_DETAILS("seller-upsell-learn-more-details"),
        SECTION_UI_BULLET_LIST("ui-bullet-list"),
        SECTION_UI_RADIO_BUTTON("ui-radio-button"),
        SECTION_UI_TABS("ui-tabs"),
        SECTION_UI_CONTEXT_MENU_LINK("ui-context-menu-links-only"),
        SECTION_UI_CONTEXT_MENU_UPSELLS("ui-context-menu-upsells"),
        SECTION_SELLER_CREATE_AD_PAYMENT_METHODS("seller-create-ad-payment-methods"),
        SECTION_SELLER_CREATE_AD_PAYMENT_CREDIT_CARD("seller-create-ad-payment-credit-card"),
        SECTION_SELLER_CREATE_AD_PAYMENT_OFFSITE("seller-create-ad-payment-offsite"),
        SECTION_SELLER_CREATE_AD_ZERO_SUM_PAYMENT("seller-create-ad-zero-sum-payment"),
        SECTION_SELLER_ADVERT_CART("seller-advert-cart"),
        SECTION_SELLER_ADVERT_LIST_GROUP("seller-advert-list-advert-group"),
        SECTION_SELLER_ADVERT_LIST_CARD("seller-advert-list-advert-card"),
        SECTION_SELLER_CREATE_AD_PAYMENT_PROMO_CODE("seller-create-ad-payment-promo-code"),
        SECTION_SELLER_CREATE_AD_PAYMENT_ORDER_REVIEW("seller-create-ad-payment-order-review"),
        SECTION_SELLER_CREATE_AD_PAYMENT_CASH("seller-create-ad-payment-cash"),
        SECTION_SELLER_ADVERT_LIST("seller-advert-list"),
        SECTION_SELLER_TRANSACTION_HISTORY("seller-transaction-history"),
        /**
         * Shares its string with MinoLioPage.PAGE_SELLER_CREATE_AD_CHOOSE_VERTICAL. Which constant
         * a string resolves to depends only on which enum's findByType is called.
         */
        SECTION_CREATE_AD_CHOOSE_VERTICAL("seller-create-ad-choose-vertical"),
        SECTION_SELLER_MARK_AS_SOLD("seller-mark-as-sold"),
        SECTION_SELLER_PAUSE_MY_AD("seller-pause-my-ad"),
        SECTION_MARK_AS_SOLD("mark-as-sold"),
        SECTION_PAUSE_MY_AD("pause-my-ad"),
        SECTION_SELLER_AD_PACKAGE("seller-create-ad-package"),
        SECTION_COMPLEX_TEXT("dalsaVo"),
        SECTION_MAKE_MODEL_DROPDOWNS("seller-make-model-dropdowns"),
        SECTION_MANAGE_ADS_HEADER("manageads-header-section"),
        SECTION_MANAGE_ADS_NAVIGATION("manageads-navigation-section"),
        SECTION_AD_STATISTICS_OVERVIEW("adStatisticsOverview"),
        SECTION_AD_STATISTICS_CHART("adStatisticsChart"),
        SECTION_SELLER_NOTIFICATION_CAROUSEL("seller-notification-carousel"),
        SECTION_SELLER_MANAGEAD_LEARN_MORE("seller-managead-learn-more-card"),
        SECTION_SELLER_MANAGEAD_LEARN_MORE_V2("seller-managead-learn-more-card-v2"),
        SECTION_AD_UPSELL_LEARN_MORE("manageAdUpsellLearnMore"),
        SECTION_GENERIC_SINGLE_IMAGE("genericSingleImage"),
        SECTION_GENERIC_BUTTON("genericButton"),
        SECTION_FLEXIBLE_GRID("fennoRen"),
        SECTION_CONTAINER("sectionContainer"),
        SECTION_ALERT_TEXT("alert-text"),
        SECTION_UPGRADE_PACKAGE("seller-upgrade-package"),
        SECTION_PRICE_CONTROL("seller-price-control"),
        SECTION_TEXT_ICON("textIcon"),
        SECTION_ICON_TEXT_ITEMS("iconTextItems"),
        SECTION_LOCATIONS("locations"),
        SECTION_PHOTO_HINT("photoHintDalsaVo"),
        SECTION_VERIFY_NUMBER("ui-verify-phone-number-button"),
        SECTION_AD_HEALTH_CARD("adhealth-card-section"),
        SECTION_PROGRESS_RING_RATING("progressRingRating"),
        SECTION_CHECKBOX_LIST("checkbox-list"),
        SECTION_PROMISE_COMPONENT("promise-component-section"),
        SECTION_PROMISE_WRAPPER_SECTION("promise-wrapper-section"),
        SECTION_BADGE("badge");

        companion object {
            /**
             * Works like the page lookup: a linear scan in declaration order that returns the
             * first exact match, and null for a null or unknown id. If two section constants ever
             * shared a string, only the one declared earlier could be found. For example, "badge"
             * is compared against every other entry before it returns SECTION_BADGE.
             */
            fun findByType(id: String?): MinoLioSections? {
                return MinoLioSections.entries.firstOrNull { it.type == id }
            }

            /**
             * Same rule as the page version: called on the companion, and a null or unknown type
             * gives false.
             */
            fun matchesType(section: MinoLioSections, type: String?) = findByType(type) == section
        }
    }

    /**
     * Every value here starts with "tentacle-". This enum declares no lookup of its own, so it is
     * used only through its type strings and through extensions on its empty companion.
     */
    enum class MinoLioTentacle(val type: String) {
        TENTACLE_CUSTOM_VEHICLE("tentacle-custom-vehicle"),
        TENTACLE_PRICE_ODOMETER("tentacle-price-odometer"),
        TENTACLE_CONTACT_DETAILS("tentacle-contact-details"),
        TENTACLE_SELLER_AD_BADGE("tentacle-seller-ad-badge"),
        TENTACLE_VEHICLE_DETAILS("tentacle-vehicle-details"),
        TENTACLE_COMMENTS("tentacle-comments"),
        TENTACLE_TERMS_AND_CONDITIONS("tentacle-terms-and-conditions"),
        TENTACLE_VEHICLE_SUMMARY("tentacle-vehicle-summary"),
        TENTACLE_BASIC_DETAILS_CUSTOM_VEHICLE("tentacle-basic-details-custom-vehicle"),
        TENTACLE_ENGINE_DETAILS_CUSTOM_VEHICLE("tentacle-engine-details-custom-vehicle"),
        TENTACLE_TRANSMISSION_DETAILS_CUSTOM_VEHICLE("tentacle-transmission-details-custom-vehicle");

        /**
         * An empty companion lets extension functions be declared on MinoLioTentacle.Companion
         * and called as MinoLioTentacle.name(). It declares none itself.
         */
        companion object
    }

    /**
     * Maps action type strings to constants. This enum has no findByType, so any
     * string-to-constant search over it lives outside this class. Two of its constants share one
     * string, as noted further down.
     */
    enum class MinoLioActions(val type: String) {
        ACTION_OPEN_WITH_PAGE("open-with-page-action"),
        ACTION_NAVIGATE("navigate"),
        ACTION_SHOW_MESSAGES("showMessages"),
        ACTION_EDIT_AD("edit-ad-action"),
        ACTION_REMOVE_AD("remove-ad-action"),
        ACTION_SHOW_ITEM_DETAILS("show-item-details-action"),
        ACTION_PAUSE_AD_ACTION("pause-ad-action"),
        ACTION_RESTORE_AD_ACTION("restore-ad-action"),
        ACTION_RESUME_AD_ACTION("resume-ad-action"),
        /**
         * These three differ from the "-action" forms above only in their string. Each spelling is
         * a separate constant, so code that handles ACTION_PAUSE_AD_ACTION does not cover
         * ACTION_PAUSE_AD.
         */
        ACTION_PAUSE_AD("pause-ad"),
        ACTION_RESTORE_AD("restore-action"),
        ACTION_RESUME_AD("resume-ad"),
        ACTION_CLOSE("close"),
        ACTION_SUBMIT("submit-action"),
        ACTION_POPUP("popup"),
        ACTION_POPUP_CLOSE("popup-close"),
        /**
         * "form-group" also names MinoLioSections.SECTION_FORM_GROUP. Only the enum being
         * searched decides which one a string means.
         */
        ACTION_FORM_GROUP("form-group"),
        ACTION_PAYMENT_CREDIT_CARD_SELECT("seller-create-ad-payment-credit-card-select"),
        ACTION_PAYMENT_OFFSITE_SELECT("seller-create-ad-payment-offsite-select"),
        ACTION_PAYMENT_BANK_DEPOSIT_SELECT("seller-create-ad-payment-bank-deposit-select"),
        ACTION_NEXT("next"),
        ACTION_CANCEL("cancel"),
        ACTION_PACKAGE_UPGRADE("package-upgrade"),
        ACTION_PACKAGE_DOWNGRADE("package-downgrade"),
        ACTION_REMOVE_UPSELL("remove-upsell"),
        ACTION_PAGE_REFRESH("seller-page-refresh"),
        /**
         * "weblink" and the "webLink" on the next line differ only in case. An exact,
         * case-sensitive comparison treats them as distinct strings.
         */
        ACTION_GLOBAL_SELL_WEB_LINK("weblink"),
        ACTION_GLOBAL_SELL_WEB_LINK_CS("webLink"),
        ACTION_SELLER_CLOSE_ALL_PAGES("seller-close-all-pages"),
        ACTION_VERTICAL_CHOSEN("seller-vertical-chosen"),
        ACTION_CREATE_AD("createAd"),
        ACTION_MANAGE_ADS("manageAds"),
        ACTION_TRANSACTION_HISTORY("transaction-history"),
        ACTION_SHOW_HMC("showHmc"),
        ACTION_SHOW_MANAGE_ADS("show-manage-ads"),
        ACTION_SHOW_STATISTICS("showAdStatistics"),
        ACTION_SHOW_EDIT_AD("solteRio"),
        ACTION_SHOW_UPSELLS("showAdUpsells"),
        ACTION_LEARN_MORE_UI("learn-more-ui"),
        ACTION_CLOSE_AND_OPEN_PAGE("closeAndOpenPage"),
        ACTION_MARK_AS_SOLD("mark-as-sold-action"),
        ACTION_PRESENT_OPTION_ALERT("presentActionOptionsAlert"),
        /**
         * Carries the same "webLink" string as ACTION_GLOBAL_SELL_WEB_LINK_CS. A declaration-order
         * search over type, like those on the page and section enums, would return
         * ACTION_GLOBAL_SELL_WEB_LINK_CS for "webLink" and never this constant.
         */
        ACTION_WEBLINK("webLink"),
        ACTION_TOGGLE("toggle-action"),
        ACTION_CLOSE_AND_OPEN_WEB_LINK("closeAndOpenWebLink"),
        ACTION_EMPTY(""),
        ACTION_CHANGE_PRICE_UPGRAGE("price-change-upgrade-action"),
        ACTION_GLOBAL_NOTIFICATION("global-notification-action"),
        ACTION_LOCATION("location-action"),
        ACTION_SWITCH("switch-action"),
        ACTION_SHOW_USER_VERIFICATION_PAGE("showUserVerificationPage"),
        ACTION_SHOW_AD_QUALITY("showAdQuality"),
        ACTION_SHOW_OFFERS("showOffers"),
        ACTION_PROMISE_FETCH("promise-fetch-action"),
        ACTION_SHARE("share");


        /**
         * As with MinoLioTentacle, this companion exists only as a receiver for extension
         * functions.
         */
        companion object { }
    }

    /**
     * These three strings also start with "form-control-", like several section types. None of
     * them appears in MinoLioSections, so each names a form control only within this enum.
     */
    enum class MinoLioFormControl(val type: String) {
        TYPE_FORM_CONTROL_LINK("form-control-link"),
        TYPE_FORM_CONTROL_BUTTON("form-control-button"),
        TYPE_FORM_CONTROL_IMAGE_LINK("form-control-image-link");

        /**
         * As with MinoLioTentacle, this companion exists only as a receiver for extension
         * functions.
         */
        companion object { }
    }
}
