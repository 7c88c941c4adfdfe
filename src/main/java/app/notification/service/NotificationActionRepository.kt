/*
 * Fetches the action for a notification id or a deep link URL by forwarding the call to a
 * DeepLinkConfig taken from the Hilt ConfigProvider entry point on first use. The config is cached
 * in a companion field, so every instance shares it, and it is looked up again only while it is
 * still null. Results reach the caller only through resultBlock.
 */
package app.notification.service

import dagger.hilt.android.EntryPointAccessors
import app.functional.UnaryFunction
import app.network3.ConfigProvider
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import data.media.MediaSource
import deeplink.DeepLinkConfig

/**
 * Repository that wraps the notification action fetching functionality.
 * Provides a clean interface for fetching actions from notification content.
 */
internal class NotificationActionRepository : NotificationActionDataSource {
    companion object NotificationRepositoryCompanion {
        private var deepLinkConfig: DeepLinkConfig? = null
    }

    override fun fetchNotificationAction(
        notificationId: String,
        source: String?,
        resultBlock: UnaryFunction<in ViewResult<SelraNo>, Unit>
    ) {
        // Needs AppContextProvider.appContext to be available before the first fetch; later calls
        // reuse the cached config.
        if(deepLinkConfig == null) {
            val configProvider = EntryPointAccessors.fromApplication(AppContextProvider.appContext, ConfigProvider::class.java)
            deepLinkConfig = configProvider.config
        }
        // If the config is still null, nothing is fetched and resultBlock is never invoked.
        deepLinkConfig?.fetchNotificationAction(notificationId, source, resultBlock)
    }

    override fun fetchActionFromUrl(
        url: String,
        resultBlock: UnaryFunction<in ViewResult<SelraNo>, Unit>
    ) {
        if(deepLinkConfig == null) {
            val configProvider = EntryPointAccessors.fromApplication(AppContextProvider.appContext, ConfigProvider::class.java)
            deepLinkConfig = configProvider.config
        }
        // The URL is wrapped in a MediaSource and paired with the "v1" key, which is the form
        // fetchAction takes.
        val mediaSource = Pair<String, MediaSource>("v1", MediaSource(url = url))
        deepLinkConfig?.fetchAction(mediaSource, resultBlock)
    }
}
