/*
 * Enumerates named modules, each carrying a fixed string id that other code can read through the
 * id property. Ids are written with mixed casing and do not always echo the constant's name.
 */
package au.com.sollatra.basemodule.util.enviroment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TypeModule(val id: String) {
    /**
     * Every id in this list is distinct, so a search of the constants by exact id matches at most
     * one.
     */
    RETAIL_API("RetailAPI"),
    BASE_API("BaseAPI"),
    CONFIG_API("ConfigAPI"),
    NEW_CONFIG_API("NewConfigAPI"),
    DEEPLINK_API("DeepLinkAPI"),
    HELPME_CHOOSE_API("HelpMeChooseAPI"),
    SELL_API("SellAPI"),
    GLOBAL_SELL_API("MinoLioAPI"),
    CONTEXTUAL_PROMPT_API("SelteRelAPI"),
    MEMBERSHIP_BASE_API("MemberShipBaseAPI"),
    GLOBAL_AUTH_API("GlobalAuthAPI"),
    GLOBAL_PROFILE_API("GlobalProfileAPI"),
    HELPME_CHOOSE_BASE_API("HelpMeChooseBaseAPI"),
    MY_ACCOUNT_API("myAccountApiKey"),
    SWRVE_APP_ID("swrveAppId"),
    SWRVE_API_KEY("swrveApiKey"),
    OPTIMIZELY_API_KEY("optimizelyApiKey"),
    MERLIN_API("MerlinAPI"),
    MERLIN_API_EDITORIAL("MerlinAPIEditorial"),
    MERLIN_API_SEARCH("MerlinAPISearch"),
    MERLIN_API_STOCK_DETAILS("MerlinApiStockDetails"),
    MERLIN_API_ENQUIRY("MerlinApiEnquiry"),
    MERLIN_API_GALLERY("MerlinApiGallery"),
    MERLIN_API_SELL_LANDING("MerlinApiSell"),
    MERLIN_API_MEMBERSHIP_JOURNEY("MerlinMembershipJourney"),
    MERLIN_API_INBOX("MerlinInbox"),
    MERLIN_API_MEMBERSHIP_FUEL("MerlinMembershipFuel"),
    MERLIN_API_NOTIFICATIONS("MerlinNotifications"),
    MERLIN_API_SAVED_CARS("MerlinLanviRa");

    /**
     * The empty companion gives a TypeModule.Companion receiver, so extension functions such as
     * lookups can be declared on the enum type itself.
     */
    companion object
}
