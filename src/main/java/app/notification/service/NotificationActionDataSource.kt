package app.notification.service

import app.functional.UnaryFunction
import app.result.ViewResult
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

/**
 * Repository interface for fetching notification actions.
 */
interface NotificationActionDataSource {
    /**
     * Fetches the action associated with a notification by its ID.
     *
     * @param notificationId The ID of the notification to fetch the action for
     * @param source Optional source identifier
     * @param resultBlock Callback invoked with the result
     */
    fun fetchNotificationAction(
        notificationId: String,
        source: String?,
        resultBlock: UnaryFunction<in ViewResult<SelraNo>, Unit>
    )

    /**
     * Fetches the action for a deep link URL.
     *
     * @param url The deep link URL to fetch the action for
     * @param resultBlock Callback invoked with the result
     */
    fun fetchActionFromUrl(
        url: String,
        resultBlock: UnaryFunction<in ViewResult<SelraNo>, Unit>
    )
}
