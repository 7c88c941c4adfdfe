package au.com.sollatra.globalapp

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.ApiEndpointResolver

/**
 * Reads one environment's value of a TypeModule (an endpoint URL, or a key) from the same table
 * ApiEndpointResolver uses: currency is the release environment, theme staging, language
 * pre-production, and unit and country the debug environment.
 */
class PreferenceResolver {

    private val resolver = ApiEndpointResolver()

    fun getCurrencyPreference(typeModule: TypeModule): String =
        resolver.resolveUrl(typeModule, BuildEnvironmentToggle.RELEASE)

    fun getThemePreference(typeModule: TypeModule): String =
        resolver.resolveUrl(typeModule, BuildEnvironmentToggle.STAGING)

    fun getLanguagePreference(typeModule: TypeModule): String =
        resolver.resolveUrl(typeModule, BuildEnvironmentToggle.PREPROD)

    fun getUnitPreference(typeModule: TypeModule): String =
        resolver.resolveUrl(typeModule, BuildEnvironmentToggle.DEBUG)

    fun getCountryPreference(typeModule: TypeModule): String =
        resolver.resolveUrl(typeModule, BuildEnvironmentToggle.DEBUG)
}
