package au.com.sollatra.notificationsmodule.notification.managers

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.mapping.result.Result2 as Result

/**
 * Holds the notification list and the unread count, shared by the list screen, the push service
 * and the main activity.
 */
interface NotificationListManager {
    /** The latest list result; null until the first fetch finished. */
    fun notifications(): Flow<Result<MerlinDataListData?>?>

    /** Loads the list and publishes the result through [notifications]. */
    suspend fun fetchNotifications()

    /** Refreshes the unread count in the background. */
    fun fetchUnreadNotifications()

    /** The last unread count the server gave; null until known. */
    val unreadCount: StateFlow<Int?>
}
