// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads

/**
 * Holds only test device ids and the personalization state, while the SDK's class also carries
 * child-directed, under-age and content-rating settings.
 */
class RequestConfiguration private constructor(
    val testDeviceIds: List<String>,
    val publisherPrivacyPersonalizationState: PublisherPrivacyPersonalizationState,
) {
    fun toBuilder(): Builder = Builder()
        .setTestDeviceIds(testDeviceIds)
        .setPublisherPrivacyPersonalizationState(publisherPrivacyPersonalizationState)

    enum class PublisherPrivacyPersonalizationState { DEFAULT, ENABLED, DISABLED }

    class Builder {
        private var testDeviceIds: List<String> = emptyList()
        private var publisherPrivacyPersonalizationState = PublisherPrivacyPersonalizationState.DEFAULT

        fun setTestDeviceIds(testDeviceIds: List<String>?): Builder {
            this.testDeviceIds = testDeviceIds.orEmpty()
            return this
        }

        fun setPublisherPrivacyPersonalizationState(state: PublisherPrivacyPersonalizationState): Builder {
            publisherPrivacyPersonalizationState = state
            return this
        }

        fun build(): RequestConfiguration = RequestConfiguration(testDeviceIds, publisherPrivacyPersonalizationState)
    }
}
