package notification

import app.config5.AppConfig
import app.notification.service.NotificationClientConfig
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.ApiEndpointResolver
import notifications.api.MerlinInterceptor
import okhttp3.Interceptor
import router.Router

/**
 * The notification client's settings, read from the app config the router holds each time they
 * are asked for. Without an app config the strings are empty and the Merlin header interceptor is
 * used. The API key is what the deep-link client (app.network3.NetworkModule) takes as its base
 * URL: the deep-link API's base of the current environment.
 */
class DefaultNotificationClientConfig : NotificationClientConfig {

    private val appConfig: AppConfig?
        get() = Router.instance.getService(AppConfig::class.java)

    override val baseUrl: String
        get() = appConfig?.getBaseUrl().orEmpty()

    override val interceptor: Interceptor
        get() = appConfig?.createInterceptor() ?: MerlinInterceptor()

    override val apiKey: String
        get() = ApiEndpointResolver().getUrl(TypeModule.DEEPLINK_API)

    override val appVersion: String
        get() = appConfig?.getAppVersion().orEmpty()
}
