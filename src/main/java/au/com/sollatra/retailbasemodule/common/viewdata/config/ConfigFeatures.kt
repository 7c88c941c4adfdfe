/*
 * Lists feature toggles, each with a string id, and lets callers look one up by id or list ids.
 * Every entry takes isEnabled from FeatureToggle's default of true except LISTING_V2, which
 * overrides it to false.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.config

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ConfigFeatures(val id: String) : FeatureToggle {
    ENABLE_IPSOS(id = "EnableIpsos"),
    LISTING_V2("ListingV2") {
        override val isEnabled: Boolean
            get() = false
    },
    MANDATORY_APP_SIGNIN(id = "MandatoryAppSignin"),
    GLOBAL_COMMUNICATION_PLATFORM(id = "GlobalCommunicationPlatform"),
    STOCK_LISTING_V2(id = "StockListingV2"),
    RETAIL_GATEWAY_API(id = "RetailGatewayAPI"),
    GLOBAL_IDENTITY(id = "GlobalIdentity"),
    MERLIN_SELL_LANDING(id = "MerlinSellLanding"),
    UNIFIED_INBOX(id = "UnifiedInbox"),
    MERLIN_SAVE_CARS(id = "MerlinSaveCars");

    companion object {
        /**
         * Returns null when no entry's id matches exactly, and case matters.
         */
        fun fromId(id: String): ConfigFeatures? = entries.firstOrNull { it.id == id }
        /**
         * Every feature's id, in declaration order.
         */
        fun getAllIds(): List<String> = entries.map { it.id }
        /**
         * Leaves out LISTING_V2, the only entry whose isEnabled is false.
         */
        fun getEnabledIds(): List<String> = entries
            .filter { it.isEnabled }
            .map { it.id }
            .toList()
    }
}
