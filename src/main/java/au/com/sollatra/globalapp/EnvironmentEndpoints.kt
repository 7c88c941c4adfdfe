package au.com.sollatra.globalapp

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle

/**
 * The endpoints and keys of each build environment. Every URL is built from the environment's API
 * host and ends with "/", as Retrofit base URLs must. The hosts of the other environments and the
 * keys are placeholders to be replaced with the real ones of each environment.
 */
class EnvironmentEndpoints {

    /**
     * QA shares the debug host. Release, the app's build type, is served by the back end on this
     * machine: the host the system property "app.api.host" names, else http://127.0.0.1:8080 (also the
     * host of the ad SDK's remote config and telemetry).
     */
    fun apiHost(environment: BuildEnvironmentToggle): String = when (environment) {
        BuildEnvironmentToggle.RELEASE -> System.getProperty("app.api.host") ?: "http://127.0.0.1:8080"
        BuildEnvironmentToggle.PREPROD -> "https://api.preprod.marketplace.example"
        BuildEnvironmentToggle.STAGING -> "https://api.staging.marketplace.example"
        BuildEnvironmentToggle.DEBUG,
        BuildEnvironmentToggle.QA -> "https://api.dev.marketplace.example"
    }

    private fun url(environment: BuildEnvironmentToggle, path: String): String =
        "${apiHost(environment)}/$path/"

    fun getRetailApiBaseUrl(environment: BuildEnvironmentToggle) = url(environment, "retail")

    fun getBaseApiUrl(environment: BuildEnvironmentToggle) = url(environment, "base")

    fun getRetailApiOriginUrl(environment: BuildEnvironmentToggle) = url(environment, "retail-origin")

    fun getGlobalConfigUrl(environment: BuildEnvironmentToggle) = url(environment, "config")

    fun getDeeplinkApiUrl(environment: BuildEnvironmentToggle) = url(environment, "deeplink")

    fun getHmcApiUrl(environment: BuildEnvironmentToggle) = url(environment, "hmc")

    // the host itself: the seller calls name their paths from seller/api/v1/ on
    fun getSellerApiUrl(environment: BuildEnvironmentToggle) = "${apiHost(environment)}/"

    fun getManageAdsUrl(environment: BuildEnvironmentToggle) = url(environment, "manage-ads")

    fun getRetailApiUrl(environment: BuildEnvironmentToggle) = url(environment, "retail/prompts")

    fun getMembershipApiUrl(environment: BuildEnvironmentToggle) = url(environment, "membership")

    fun getGlobalAuthApiUrl(environment: BuildEnvironmentToggle) = url(environment, "auth")

    fun getGlobalProfileApiUrl(environment: BuildEnvironmentToggle) = url(environment, "profile")

    fun getHelpMeChooseBaseUrl(environment: BuildEnvironmentToggle) = url(environment, "helpmechoose")

    fun getMyAccountApiUrl(environment: BuildEnvironmentToggle) = url(environment, "myaccount")

    fun getMerlinHomepageUrl(environment: BuildEnvironmentToggle) = url(environment, "merlin/home")

    fun getEditorialApiUrl(environment: BuildEnvironmentToggle) = url(environment, "merlin/editorial")

    fun getMerlinSearchUrl(environment: BuildEnvironmentToggle) = url(environment, "merlin/search")

    fun getMerlinDetailsUrl(environment: BuildEnvironmentToggle) = url(environment, "merlin/details")

    fun getMerlinEnquiryUrl(environment: BuildEnvironmentToggle) = url(environment, "merlin/enquiry")

    fun getMerlinGalleryUrl(environment: BuildEnvironmentToggle) = url(environment, "merlin/gallery")

    fun getSellMyBikeUrl(environment: BuildEnvironmentToggle) = url(environment, "merlin/sell")

    fun getMembershipJourneyApiUrl(environment: BuildEnvironmentToggle) =
        url(environment, "merlin/membership")

    fun getFuelMerlinApiUrl(environment: BuildEnvironmentToggle) = url(environment, "merlin/fuel")

    fun getMerlinHomepageApiUrl(environment: BuildEnvironmentToggle) = url(environment, "merlin/inbox")

    fun getNotificationsApiUrl(environment: BuildEnvironmentToggle) =
        url(environment, "merlin/notifications")

    /** The inbox and call requests (belloinboxmodule) name their paths from the host on. */
    fun getInboxApiUrl(environment: BuildEnvironmentToggle) = "${apiHost(environment)}/"

    /** The saved-cars screens call absolute URLs, so their base is the bare host. */
    fun getEmptyBaseUrl(environment: BuildEnvironmentToggle) = "${apiHost(environment)}/"

    /** The push-messaging app id; numeric, since callers parse it as an Int. */
    fun getSiteId(environment: BuildEnvironmentToggle): String = "0"

    fun getApiKey(environment: BuildEnvironmentToggle): String = "YOUR_SWRVE_API_KEY"

    fun getApiToken(environment: BuildEnvironmentToggle): String = "YOUR_OPTIMIZELY_SDK_KEY"
}
