/*
 * Builds and posts system notifications that open an app activity when tapped and pass the push
 * data to it as intent extras. Both public methods follow the same order: build the tap intent,
 * wrap it in a PendingIntent with a random request code, set up a new builder, create the channel,
 * then notify. The notification id comes from the constructor's notificationItem and not from the
 * method arguments. So two notifications with the same known action type replace each other.
 */
package app.notifications2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import androidx.core.app.NotificationCompat
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.base64UrlEncode
import app.evvovo.getSessionService
import au.com.sollatra.notificationsmodule.getCoreComponent
import au.com.sollatra.notificationsmodule.notification.ui.list.model.NotificationItemSectionViewData

/**
 * Helper class to show notifications
 */
class NotificationHelper2(
    private val context: Context,
    private val notificationItem: NotificationItemSectionViewData? = null
) {
    /**
     * This is fetched from the system on each show call and is only read after it has been set
     * there.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * A fresh builder replaces this on every call, so no settings carry over from one notification
     * to the next.
     */
    private var builder: NotificationCompat.Builder? = null

    companion object {
        /**
         * showNotification uses this channel, and it is also sent to the activity as the
         * notificationChannelId extra.
         */
        private var channelIdAlerts = "10001"
        /**
         * showCustomNotification uses this channel id. The channel is created with
         * IMPORTANCE_HIGH, lights and vibration, the same as the alerts channel.
         */
        private var channelIdSilent = "10003"
    }

    /**
     * Called to show a notificationMessage, it also detects the type of action to take when tapping it
     *
     * @param title The title of the notification
     * @param message The notificationMessage to be shown
     * @param notificationSelraNo The action data to perform
     * @param activityClass The Activity class. From here we most likely start the application once
     * the user taps a notification
     */
    fun <T> showNotification(title: String?, message: String?, activityClass: Class<T>?, notificationSelraNo: SelraNo?) {
        // When activityClass is null, nothing is built or shown.
        activityClass?.run {
            val recreateAppIntent = Intent(context, this)
            recreateAppIntent.putExtra("section", "notifications")
            recreateAppIntent.putExtra("from_push", true)
            recreateAppIntent.putExtra("push_notification_data", notificationItem)
            recreateAppIntent.putExtra("push_notification_action_data", notificationSelraNo)
            recreateAppIntent.putExtra("notificationChannelId", channelIdAlerts)
            recreateAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // For example, an item whose actionType is "openInbox" gives id 10. A null item or a
            // null action gives "" and so gives -1.
            val actionIntentCode = mapActionTypeToCode(notificationItem?.viewAction?.actionType ?: "")
            // A random request code from 0 to 999998 makes each PendingIntent distinct. This stops
            // a later notification from replacing the extras of an earlier one that is still
            // showing.
            val pIntent = PendingIntent.getActivity(context, (0 until 999999).random(), recreateAppIntent, PendingIntent.FLAG_IMMUTABLE)

            // If a nav host id exists, it is converted to Int and used as the notification's
            // accent color.
            val navHostId = context.getCoreComponent()?.getNavHostId()

            builder = NotificationCompat.Builder(context)
            navHostId?.let { builder!!.setColor(it.toInt()) }
            builder!!.setContentTitle(title ?: "")
                .setContentText(message ?: "")
                .setContentTitle(title)
                .setContentText(message)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                .setStyle(NotificationCompat.BigTextStyle())
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)

            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Creating a channel whose id already exists does not change its importance, so a
            // later change to these settings may not reach existing installs.
            val notificationChannel = NotificationChannel(
                channelIdAlerts,
                "NOTIFICATION_CHANNEL_NAME",
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            // On Android O and later, the channel decides how the notification alerts, not the
            // builder's priority or vibration settings.
            builder!!.setChannelId(channelIdAlerts)

            builder?.setPriority(NotificationCompat.PRIORITY_HIGH)

            notificationManager!!.createNotificationChannel(notificationChannel)
            // Notifications with the same code replace each other, and every unknown type shares
            // -1, so those also replace each other.
            notificationManager!!.notify(actionIntentCode, builder!!.build())
        }
    }

    /**
     * Called to show a notificationMessage, it also detects the type of action to take when tapping it
     *
     * @param title The title of the notification
     * @param message The notificationMessage to be shown
     */
    fun showCustomNotification(title: String?, message: String?, predicate: String?, type: String?, webViewURL: String?) {

        val recreateAppIntent = Intent(context, context.getSessionService()?.getLaunchActivity())
        recreateAppIntent.putExtra("custom_notification_type", type)
        recreateAppIntent.putExtra("from_push", true)
        // The predicate is base64-url encoded before it is stored, and a null predicate stays
        // null.
        recreateAppIntent.putExtra("custom_predicate", predicate?.let { it.base64UrlEncode() })
        recreateAppIntent.putExtra("custom_webView", webViewURL)
        recreateAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The id still comes from the constructor's notificationItem and not from type, so custom
        // notifications built without an item all share -1.
        var actionIntentCode = mapActionTypeToCode(notificationItem?.viewAction?.actionType ?: "")
        val pIntent = PendingIntent.getActivity(context, (0 until 999999).random(), recreateAppIntent, PendingIntent.FLAG_IMMUTABLE)

        val navHostId = context.getCoreComponent()?.getNavHostId()

        builder = NotificationCompat.Builder(context)
        navHostId?.let { builder!!.setColor(it.toInt()) }

        // Unlike showNotification, auto-cancel is off here, so the notification stays after it is
        // tapped.
        builder!!.setContentTitle(title)
            .setContentText(message)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setStyle(NotificationCompat.BigTextStyle())
            .setAutoCancel(false)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setContentIntent(pIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationChannel =
            NotificationChannel(channelIdSilent, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH)

        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.RED
        notificationChannel.enableVibration(true)
        notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        builder!!.setChannelId(channelIdSilent)
        builder?.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationManager!!.createNotificationChannel(notificationChannel)
        notificationManager!!.notify(actionIntentCode, builder!!.build())
    }

    /**
     * Maps known action types to notification ids, so that a new notification of a known type
     * replaces the previous one of the same type
     */
    private fun mapActionTypeToCode(actionType: String): Int =
        when {
            // The cases are checked from top to bottom and the first match wins, so
            // "addCarWebLink" gives 2 and not 9. This check is case-sensitive.
            actionType.startsWith("addCar") -> 2
            // This is a case-insensitive substring match, so "openShowBarcode" also gives 3.
            actionType.contains("showBarcode", ignoreCase = true) -> 3
            actionType.contains("showVehicles", ignoreCase = true) -> 4
            // Only an exact, case-sensitive match gives 5.
            actionType == "showMemberBenefits" -> 5
            actionType.contains("showItemDetails", ignoreCase = true) -> 6
            actionType.contains("showListing", ignoreCase = true) -> 7
            actionType.contains("selbeVan", ignoreCase = true) -> 8
            actionType.contains("webLink", ignoreCase = true) -> 9
            // Anything not matched above, including an empty string, falls through to -1.
            actionType.contains("openInbox", ignoreCase = true) -> 10
            else -> {
                -1
            }
        }
}
