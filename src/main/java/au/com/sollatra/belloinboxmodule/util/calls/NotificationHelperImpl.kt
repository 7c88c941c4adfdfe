package au.com.sollatra.belloinboxmodule.util.calls

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.service.call.CallService
import au.com.sollatra.belloinboxmodule.ui.call.CallActivity

/**
 * Implementation of [NotificationHelper] that manages notifications for incoming and ongoing calls.
 *
 * This implementation uses Android's [NotificationManagerCompat] and [NotificationCompat.CallStyle]
 * to display call notifications with appropriate actions (accept/reject for incoming, end call for ongoing).
 *
 * @property context The context used for creating notifications and checking permissions.
 * @property smallIconResId The drawable resource ID for the notification's small icon. If null, no small icon is shown.
 */
internal class NotificationHelperImpl(
    private val context: Context,
    private val smallIconResId: Int?
) : NotificationHelper {

    /**
     * Manager for handling notifications using the compatibility library.
     */
    private val notificationManager = NotificationManagerCompat.from(context)
    
    /**
     * List of notification IDs used for call-related notifications.
     * Currently uses a single ID for both incoming and ongoing calls.
     */
    private val callNotificationIds = listOf(100)

    /**
     * Creates a [Person] object representing the participant in the call.
     * @param participant The name or identifier of the other party in the call
     * @return A [Person] object for use in [NotificationCompat.CallStyle]
     */
    private fun buildCaller(participant: String): Person = Person.Builder()
        .setName(participant)
        .setImportant(true)
        .build()

    /**
     * Creates a notification for either incoming or ongoing calls.
     *
     * @param context The context used to create the notification
     * @param participant The name or identifier of the other party in the call
     * @param vehicleName The name of the vehicle involved in the call (shown in the notification text)
     * @param callState The current state of the call (used to update the notification content)
     * @param isIncomingCall Whether this is an incoming call (true) or ongoing call (false)
     * @return The built [Notification] ready to be displayed
     */
    private fun createNotification(
        context: Context,
        participant: String,
        vehicleName: String,
        callState: CallState,
        isIncomingCall: Boolean
    ): Notification {
        // CallStyle needs a Person with a non-empty name, so an empty participant string makes
        // building the style fail.
        val callerPerson = buildCaller(participant)

        // Full-screen intent that launches the call screen
        val fullScreenIntent: PendingIntent = PendingIntent.getActivity(
            context, REQUEST_CODE_LAUNCH_AS_FULL_SCREEN_INTENT,
            getCallScreenIntentForNotifications(context, "incoming_call"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Intent for when the notification content is tapped
        val contentIntent: PendingIntent = getContentIntent(context) ?: fullScreenIntent

        // Intent for the accept call action button
        val acceptCallIntent = getCallScreenIntentForNotifications(
            context = context,
            action = "answer_call"
        )

        // Extras are ignored when the system matches PendingIntents, so the full-screen, content
        // and accept intents all target CallActivity and are kept apart only by their request
        // codes. FLAG_UPDATE_CURRENT overwrites the extras of a matching PendingIntent that
        // already exists.
        val acceptIntentFlag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val acceptCallPendingIntent: PendingIntent = PendingIntent.getActivity(
            context, REQUEST_CODE_LAUNCH_TO_ANSWER_CALL, acceptCallIntent, acceptIntentFlag
        )

        // Intent for the decline call action button
        val declineCallIntent = Intent(context, CallService::class.java)
            .setAction("decline_call")
        // Decline reuses the accept flags but targets CallService, so it runs without opening any
        // screen.
        val declineCallPendingIntent: PendingIntent = PendingIntent.getService(
            context, REQUEST_CODE_LAUNCH_TO_DECLINE_CALL, declineCallIntent, acceptIntentFlag
        )

        // Create the appropriate call style based on call direction
        val callStyle = when (isIncomingCall) {
            // Argument order is person, then decline, then answer. Swapping the last two would
            // swap the buttons.
            true -> NotificationCompat.CallStyle.forIncomingCall(
                callerPerson,
                declineCallPendingIntent,
                acceptCallPendingIntent
            )
            // The end-call button goes to CallBroadcast rather than the activity, so hanging up
            // does not bring the app forward.
            false -> NotificationCompat.CallStyle.forOngoingCall(
                callerPerson,
                getBroadcastPendingIntent(context, "end_call")
            )
        }

        // Set the appropriate channel ID and content text
        val channelId = when (isIncomingCall) {
            // These IDs must match the channels built in createNotificationChannels. Posting to an
            // ID with no channel leaves the notification unshown on platforms that use channels.
            true -> "incoming_call"
            false -> "ongoing_call"
        }

        // The title is only used inside the content text below. The style supplies the caller
        // name.
        val title: String = when (isIncomingCall) {
            true -> context.getString(R.string.label_incoming_call)
            false -> context.getString(R.string.label_ongoing_call)
        }

        // Build the notification
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentIntent(contentIntent)
            .setFullScreenIntent(fullScreenIntent, true)

        // Set the small icon if provided
        smallIconResId?.let {
            builder.setSmallIcon(it)
        }

        // Ongoing stops the user from swiping the call notification away while the call lasts.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setStyle(callStyle)

        // Configure the chronometer based on call state
        val status = callState.status
        // The chronometer counts up from startTimeInMillis. For example, a start 90 seconds ago
        // shows 1:30.
        if (status is CallStatus.Started) {
            builder.setWhen(status.startTimeInMillis)
            builder.setUsesChronometer(true)
        } else {
            // Chronometer use is switched off explicitly, because an updated notification would
            // otherwise keep counting from a previous Started state.
            builder.setUsesChronometer(false)
        }

        // The content text reads, for example, "<incoming title> • <vehicleName>".
        builder
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentText("$title \u2022 $vehicleName")
            .setSubText(null)
            .setAutoCancel(false)

        return builder.build()
    }

    /**
     * Creates the necessary notification channels for call notifications.
     *
     * Creates two channels with different priorities:
     * - Incoming calls: High importance with no sound
     * - Ongoing calls: Default importance
     *
     * @param notificationManager The [NotificationManagerCompat] to use for channel creation
     */
    private fun createNotificationChannels(notificationManager: NotificationManagerCompat) {
        // This runs on every show or update. Re-creating an existing channel ID only refreshes its
        // name and description. Importance and sound stay as first created, so changing them here
        // does not affect channels that already exist.
        val channels = listOf(
            // Channel for incoming calls - high importance but no sound
            NotificationChannelCompat.Builder("incoming_call", NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.resources.getString(R.string.notification_channel_name_incoming_calls))
                .setDescription(context.resources.getString(R.string.notification_channel_descroption_incoming_calls))
                .setShowBadge(true)
                .setSound(null, null)
                .build(),

            // Channel for ongoing calls - default importance
            NotificationChannelCompat.Builder("ongoing_call", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.resources.getString(R.string.notification_channel_name_ongoing_calls))
                .setDescription(context.resources.getString(R.string.notification_channel_descroption_ongoing_calls))
                .build()
        )

        notificationManager.createNotificationChannelsCompat(channels)
    }

    /**
     * Creates a broadcast [PendingIntent] for handling call actions.
     *
     * @param context The context to use for creating the [PendingIntent]
     * @param action The action to be performed when the [PendingIntent] is triggered
     * @return A [PendingIntent] that will broadcast the specified action
     */
    private fun getBroadcastPendingIntent(context: Context, action: String): PendingIntent {
        // The action travels as an extra, not the Intent action, so only the request code
        // separates PendingIntents built here.
        val intent = Intent(context, CallBroadcast::class.java)
        intent.putExtra("CALL_NOTIFICATION_ACTION", action)
        // The request code comes from this new Intent object's hash, so it varies from one call to
        // the next.
        return PendingIntent.getBroadcast(
            context, intent.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Creates an [Intent] to launch the call screen, optionally with a specific action.
     *
     * @param context The context to use for creating the intent
     * @param action The action to include in the intent (e.g., accept/decline call)
     * @param navigateToConversationOnCallEnd Whether to navigate to the conversation when the call ends
     * @return The configured [Intent] for launching the call screen
     */
    private fun getCallScreenIntentForNotifications(
        context: Context,
        action: String? = null,
        navigateToConversationOnCallEnd: Boolean = true
    ): Intent {
        val callScreenIntent = Intent(context, CallActivity::class.java)

        // Add the action if provided
        action?.let {
            callScreenIntent.putExtra("call_screen_action", action)
        }

        // Add flag for post-call navigation
        callScreenIntent.putExtra("redirect_on_call_end", navigateToConversationOnCallEnd)

        return callScreenIntent
    }

    /**
     * Creates a [PendingIntent] for the notification's content intent.
     *
     * @param context The context to use for creating the [PendingIntent]
     * @return A [PendingIntent] that will launch the app to the call screen
     */
    private fun getContentIntent(context: Context): PendingIntent? {
        // This uses the same screen action as the full-screen intent but request code 1, so both
        // PendingIntents can exist side by side.
        val openAppIntent = getCallScreenIntentForNotifications(
            context = context,
            action = "incoming_call"
        )

        return PendingIntent.getActivity(
            context, REQUEST_CODE_LAUNCH_ACTIVE_CALL_SCREEN, openAppIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * This only cancels IDs in callNotificationIds. Any other ID posted elsewhere stays visible.
     */
    override fun dismissAll() {
        callNotificationIds.forEach { notificationId ->
            notificationManager.cancel(notificationId)
        }
    }

    /**
     * This checks only notifications this app has posted and that are still active.
     */
    override fun isCallNotificationShowing(): Boolean {
        return notificationManager.activeNotifications.any { notification ->
            callNotificationIds.contains(notification.id)
        }
    }

    /**
     * Displays or updates a call notification based on the current call state.
     *
     * @param callState The current state of the call, including participant information
     * @param isIncomingCall Whether this is an incoming call (true) or ongoing call (false)
     * @return A [Pair] containing the notification and its ID
     * @throws SecurityException if the [Manifest.permission.POST_NOTIFICATIONS] permission is not granted
     */
    @SuppressLint("MissingPermission")
    override fun showOrUpdateCallNotification(
        callState: CallState,
        isIncomingCall: Boolean
    ): Pair<Notification, Int> {
        // Check for required permission
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) 
            != PackageManager.PERMISSION_GRANTED) {
            // The check fails before channels are created or anything is built, so a denied
            // permission leaves no partial state.
            throw SecurityException("Missing permission: ${android.Manifest.permission.POST_NOTIFICATIONS}")
        }

        // Ensure notification channels are created
        createNotificationChannels(notificationManager)

        // Create the notification
        val notification = createNotification(
            context = context,
            participant = callState.otherParticipant,
            vehicleName = callState.vehicleName,
            callState = callState,
            isIncomingCall = callState.status is CallStatus.Incoming
        )

        // Show the notification if it's not an incoming call
        if (!isIncomingCall) {
            // The style and channel follow callState.status, not this flag. The flag only decides
            // posting, and an incoming notification is returned without being posted here.
            notificationManager.notify(100, notification)
        }

        // ID 100 must stay in callNotificationIds, or dismissAll and isCallNotificationShowing
        // will miss this notification.
        return notification to 100
    }

    /**
     * Each code must stay distinct, or two PendingIntents for CallActivity would collapse into one
     * and share extras.
     */
    companion object {
        private const val REQUEST_CODE_LAUNCH_AS_FULL_SCREEN_INTENT = 0
        private const val REQUEST_CODE_LAUNCH_ACTIVE_CALL_SCREEN = 1
        private const val REQUEST_CODE_LAUNCH_TO_ANSWER_CALL = 2
        private const val REQUEST_CODE_LAUNCH_TO_DECLINE_CALL = 3
    }
}
