/*
 * Picks the build environment and maps each TypeModule to the matching string from
 * EnvironmentEndpoints for that environment. The environment is persisted in AppSettings as its
 * type string: readBuildEnvironment looks it up, saveBuildEnvironment stores it, and the
 * buildEnvironment property goes through both. getUrl does not read AppSettings. It takes the
 * toggle held in GlobalRetailApplication.buildEnvironmentToggle, falling back to DEBUG, and hands
 * it to resolveUrl.
 */
package au.com.sollatra.globalapp.ui.preferences

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalapp.EnvironmentEndpoints
import au.com.sollatra.globalapp.GlobalRetailApplication
import app.prefs.AppSettings

class ApiEndpointResolver {

    /**
     * Falls back to the toggle found for "release" in two cases: when nothing is stored, and when
     * the stored string is one that findByType does not match. For example, a null stored value
     * yields the release toggle.
     */
    fun readBuildEnvironment(): BuildEnvironmentToggle {
        val apiValue = BuildEnvironmentToggle.findByType("release")
        val globalValue = AppSettings.getEnvironment()
        return when {
            globalValue != null -> BuildEnvironmentToggle.findByType(globalValue) ?: apiValue as BuildEnvironmentToggle
            else -> apiValue as BuildEnvironmentToggle
        }
    }

    /**
     * Reads the application-wide toggle, not AppSettings, so a value saved through
     * buildEnvironment changes the URLs only once GlobalRetailApplication.buildEnvironmentToggle
     * reflects it.
     */
    fun getUrl(typeUrl: TypeModule): String {
        return resolveUrl(
            typeUrl,
            GlobalRetailApplication.buildEnvironmentToggle.valueOrDefault(BuildEnvironmentToggle.DEBUG)
        )
    }

    /**
     * Has no backing field: each read queries AppSettings again, and each write stores the
     * toggle's type string.
     */
    var buildEnvironment: BuildEnvironmentToggle
        get() = readBuildEnvironment()
        set(newEnvironment) = saveBuildEnvironment(newEnvironment)

    fun saveBuildEnvironment(value: BuildEnvironmentToggle) {
        AppSettings.setEnvironment(value.type)
    }

    /**
     * The when has no else branch and is exhaustive over TypeModule, so a new TypeModule value
     * fails to compile until it gets a branch here. Each call builds a fresh EnvironmentEndpoints,
     * runs only the matching getter and passes the environment through unchanged. Being internal,
     * it can be called directly with any environment, bypassing the application toggle.
     */
    internal fun resolveUrl(typeUrl: TypeModule, buildEnvironment: BuildEnvironmentToggle): String {
        return when (typeUrl) {
            TypeModule.RETAIL_API -> EnvironmentEndpoints().getRetailApiBaseUrl(buildEnvironment)
            TypeModule.BASE_API -> EnvironmentEndpoints().getBaseApiUrl(buildEnvironment)
            TypeModule.CONFIG_API -> EnvironmentEndpoints().getRetailApiOriginUrl(buildEnvironment)
            TypeModule.NEW_CONFIG_API -> EnvironmentEndpoints().getGlobalConfigUrl(buildEnvironment)
            TypeModule.DEEPLINK_API -> EnvironmentEndpoints().getDeeplinkApiUrl(buildEnvironment)
            TypeModule.HELPME_CHOOSE_API -> EnvironmentEndpoints().getHmcApiUrl(buildEnvironment)
            TypeModule.SELL_API -> EnvironmentEndpoints().getSellerApiUrl(buildEnvironment)
            TypeModule.GLOBAL_SELL_API -> EnvironmentEndpoints().getManageAdsUrl(buildEnvironment)
            // RETAIL_API, CONFIG_API and CONTEXTUAL_PROMPT_API each call a different retail getter
            // (base, origin and plain URL), so these branches are not interchangeable.
            TypeModule.CONTEXTUAL_PROMPT_API -> EnvironmentEndpoints().getRetailApiUrl(
                buildEnvironment
            )
            TypeModule.MEMBERSHIP_BASE_API -> EnvironmentEndpoints().getMembershipApiUrl(
                buildEnvironment
            )
            TypeModule.GLOBAL_AUTH_API -> EnvironmentEndpoints().getGlobalAuthApiUrl(buildEnvironment)
            TypeModule.GLOBAL_PROFILE_API -> EnvironmentEndpoints().getGlobalProfileApiUrl(buildEnvironment)
            TypeModule.HELPME_CHOOSE_BASE_API -> EnvironmentEndpoints().getHelpMeChooseBaseUrl(
                buildEnvironment
            )
            TypeModule.SWRVE_APP_ID -> EnvironmentEndpoints().getSiteId(buildEnvironment)
            TypeModule.SWRVE_API_KEY -> EnvironmentEndpoints().getApiKey(buildEnvironment)
            TypeModule.OPTIMIZELY_API_KEY -> EnvironmentEndpoints().getApiToken(buildEnvironment)
            TypeModule.MY_ACCOUNT_API -> EnvironmentEndpoints().getMyAccountApiUrl(buildEnvironment)
            TypeModule.MERLIN_API -> EnvironmentEndpoints().getMerlinHomepageUrl(buildEnvironment)
            TypeModule.MERLIN_API_EDITORIAL -> EnvironmentEndpoints().getEditorialApiUrl(
                buildEnvironment
            )
            TypeModule.MERLIN_API_SEARCH -> EnvironmentEndpoints().getMerlinSearchUrl(buildEnvironment)
            TypeModule.MERLIN_API_STOCK_DETAILS -> EnvironmentEndpoints().getMerlinDetailsUrl(
                buildEnvironment
            )
            TypeModule.MERLIN_API_ENQUIRY -> EnvironmentEndpoints().getMerlinEnquiryUrl(
                buildEnvironment
            )
            TypeModule.MERLIN_API_GALLERY -> EnvironmentEndpoints().getMerlinGalleryUrl(buildEnvironment)
            TypeModule.MERLIN_API_SELL_LANDING -> EnvironmentEndpoints().getSellMyBikeUrl(
                buildEnvironment
            )
            TypeModule.MERLIN_API_MEMBERSHIP_JOURNEY -> EnvironmentEndpoints().getMembershipJourneyApiUrl(
                buildEnvironment
            )
            TypeModule.MERLIN_API_MEMBERSHIP_FUEL -> EnvironmentEndpoints().getFuelMerlinApiUrl(
                buildEnvironment
            )
            TypeModule.MERLIN_API_INBOX -> EnvironmentEndpoints().getMerlinHomepageApiUrl(
                buildEnvironment
            )
            TypeModule.MERLIN_API_NOTIFICATIONS -> EnvironmentEndpoints().getNotificationsApiUrl(
                buildEnvironment
            )
            // Unlike the other Merlin types, which each have their own getter, saved cars map to
            // getEmptyBaseUrl.
            TypeModule.MERLIN_API_SAVED_CARS -> EnvironmentEndpoints().getEmptyBaseUrl(buildEnvironment)
        }
    }

}
