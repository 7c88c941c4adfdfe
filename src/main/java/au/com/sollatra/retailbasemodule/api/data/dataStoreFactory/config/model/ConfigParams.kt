/*
 * Enumerates configuration parameters, each carrying the string id used to look it up.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ConfigParams(val id: String) {
    RATE_APP_FEATURE("RateAppFeature"),
    TERMS_URL("TermsUrl"),
    PRIVACY_URL("PrivacyUrl"),
    PHONE("Phone");

    companion object {
        /**
         * Returns null when id is null or matches no entry.
         */
        fun fromId(id: String?) = values().find { it.id == id }
    }
}
