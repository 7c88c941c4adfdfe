package app.hmc

import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.ApiEndpointResolver
import oq.AuthClient
import okhttp3.Interceptor

/**
 * What the HMC network set-up reads from the app (app.di.network2.NetworkModule): the session's
 * brand and app version for the bot-protection SDK, and the HELPME_CHOOSE_API host. No extra
 * interceptor is added.
 */
class HmcComponent : AuthClient {
    override val clientKey: String?
        get() = AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.brand
    override val appVersion: String?
        get() = AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.appVersion
    override val baseUrl: String
        get() = ApiEndpointResolver().getUrl(TypeModule.HELPME_CHOOSE_API)
    override val interceptor: Interceptor? get() = null
}
