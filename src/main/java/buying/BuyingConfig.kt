package buying

import android.content.Context
import app.resources2.ProfileAccessor

/**
 * The buying screens' settings from the app configuration: the base url that relative form post
 * back urls are resolved against, and whether saved searches are offered.
 */
class BuyingConfig(
    val formSubmitUrl: String?,
    val hasSavedSearch: Boolean,
)

/** Null while no session (and so no app configuration) is registered. */
fun buyingConfig(context: Context): BuyingConfig? {
    val appConfig = ProfileAccessor.getSessionApi(context)?.getAppConfig() ?: return null
    return BuyingConfig(
        formSubmitUrl = appConfig.getSetting("FormSubmitUrl"),
        hasSavedSearch = appConfig.isFeatureEnabled("SavedSearch"),
    )
}
