/*
 * Holds optional ad request parameters and copies them field for field into the shared
 * CustomAdParams type. The nested builder collects the same fields and returns null when none was
 * set, so callers get "no parameters" as an absent value rather than an empty object.
 */
package com.jalsalin.fuseappsdk.ads

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.CustomAdParams

@Instrumented
data class FuseAdViewParams(
    val customTargeting: Map<String, List<String>>? = null,
    val contentUrls: List<String>? = null,
    val publisherProvidedId: String? = null,
    val gamCorrelatorId: String? = null
) {
    /**
     * Each field is copied under the same name; none is defaulted or dropped.
     */
    fun toViewParams(): CustomAdParams {
        return CustomAdParams(
            customTargeting = customTargeting,
            contentUrls = contentUrls,
            publisherProvidedId = publisherProvidedId,
            gamCorrelatorId = gamCorrelatorId
        )
    }

    @Instrumented
    class FuseAdViewParamsBuilder {
        private var customTargeting: Map<String, List<String>>? = null
        private var contentUrls: List<String>? = null
        private var publisherProvidedId: String? = null
        private var gamCorrelatorId: String? = null

        fun setCustomTargeting(customTargeting: Map<String, List<String>>?): FuseAdViewParamsBuilder {
            this.customTargeting = customTargeting
            return this
        }

        fun setPublisherProvidedId(publisherProvidedId: String?): FuseAdViewParamsBuilder {
            this.publisherProvidedId = publisherProvidedId
            return this
        }

        /**
         * Returns null only when all four fields are null; an empty map or an empty string still
         * counts as set and produces an instance.
         */
        fun build(): FuseAdViewParams? {
            if (contentUrls == null &&
                customTargeting == null &&
                publisherProvidedId == null &&
                gamCorrelatorId == null
            ) {
                return null
            }

            return FuseAdViewParams(
                customTargeting = customTargeting,
                contentUrls = contentUrls,
                publisherProvidedId = publisherProvidedId,
                gamCorrelatorId = gamCorrelatorId
            )
        }
    }
}
