/*
 * Enumerates the action kinds and pairs each entry with the string id it arrives as; findById
 * turns an incoming id into an entry, or null when nothing matches.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class KeyActionType(val id: String) {
    SHOW_ITEM_DETAILS("showItemDetails"),
    WEB_LINK("webLink"),
    SIGN_UP("signUp"),
    SHOW_LISTING("showListings"),
    SHOW_REFINEMENTS("showRefinements"),
    SHOW_ALL_SAVED_SEARCHES("showAllSavedSearches"),
    SHOW_ALL_SAVED_ITEMS("showAllSavedItems"),
    SHOW_MEDIA_GALLERY("showMediaGallery"),
    SHOW_SELL_TAB("showSellTab"),
    SHOW_HMC("showHmc"),
    SHOW_MY_ACCOUNT("showMyAccount"),
    /**
     * Ids mix camelCase, PascalCase and hyphenated forms, and lookups compare them verbatim, so
     * casing and punctuation must match the incoming value exactly.
     */
    FORM_SUBMIT("FormSubmitAction"),
    ACTION_COLLECTION("ActionCollection"),
    REFINEMENTS_NAVIGATE("refinementsNavigate"),
    SCROLL_TO("scrollTo"),
    DISMISS_MODAL("dismissModal"),
    FILTER_CHILD_ELEMENTS("filterChildElements"),
    NAVIGATE_ACTION("NavigateAction"),
    /**
     * NAVIGATE_ACTION and NAVIGATE are separate entries, because "NavigateAction" and "navigate"
     * never match each other.
     */
    NAVIGATE("navigate"),
    SHOW_MODAL("showModal"),
    CALL("call"),
    SMS("sms"),
    SHOW_MESSAGES("showMessages"),
    BELLO_CALL("belloCall"),
    SHOW_FUEL_MAPS("showFuelMaps"),
    BP_SUPPORT_LINK("bpSupportLink"),
    PROMOTION_TERMS_AND_CONDITION("promotionTermsAndCondition"),
    UNLINK_FUEL_ACCOUNT("unlinkFuelAccount"),
    KEYWORD("keyword"),
    SHOW_PREFERENCES("showPreferences"),
    SHOW_PROMPT("showPrompt"),
    GENERIC("generic"),
    SCREEN_ACTION("ScreenAction"),
    /**
     * This id differs from the entry name, and lookups go by the id string, not the name.
     */
    OPEN_FULLSCREEN_GALLERY("openBriviFen"),

    SHOW_ADD_ODOMETER("showAddOdometer"),
    RELOAD_SAVE_ITEM("reload-save-item"),
    REFRESH_SCREEN("refresh-screen"),

    CUSTOM_SHARE("share"),
    CUSTOM_LOCATION_LOOKUP("location_lookup"),
    THREE_SIXTY_IMAGE_VIEWER("show360ImageViewer"),
    REQUEST_REVIEW("requestReview");

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose id equals the value,
         * so ids must stay distinct for a lookup to be unambiguous.
         */
        fun findById(findValue: String?): KeyActionType? {
            return entries.find { value ->
                value.id == findValue
            }
        }
    }
}
