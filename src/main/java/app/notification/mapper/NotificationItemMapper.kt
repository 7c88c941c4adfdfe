/*
 * Converts a MessageItem into notification list item view data. Missing ids become random UUIDs, a
 * non-empty UTC timestamp becomes a local display string, and actions go through SelraNoMapper.
 * The badge is mapped by an optional ComponentMapper kept in mutable state, so setDividerStyle
 * must be called with a non-null mapper first, or badgeText is always null.
 */
package app.notification.mapper

import actions.SelraNoMapper
import app.model3.MessageItem
import com.sollatra.torq_android_shared.widget.notificationList.NotificationMessageType
import com.sollatra.torq_android_shared.widget.notificationList.TQMenuItemSelraNo
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import torq.mapper.ComponentMapper

@Instrumented
class NotificationItemMapper(
    private val actionMapper: SelraNoMapper
) {

    private var dividerStyle: ComponentMapper? = null

    private fun formatTime(utcDate: String): String {
        // Instant.parse throws on text that is not an ISO-8601 instant, and nothing here catches
        // it, so the exception leaves toNotificationListItem.
        val localDate = Instant.parse(utcDate).atZone(ZoneId.systemDefault())
        val now = ZonedDateTime.now(ZoneId.systemDefault())

        // A timestamp on today's date in the device zone shows the clock time, such as "2:05 PM".
        // Any other day, earlier or later, shows month and day, such as "Mar 7". Names and AM/PM
        // follow the default locale.
        return if (localDate.toLocalDate().isEqual(now.toLocalDate())) {
            // Format as h:mm AM/PM
            val formatter = DateTimeFormatter.ofPattern("h:mm a")
            localDate.format(formatter)
        } else {
            // Format as Month Day
            val formatter = DateTimeFormatter.ofPattern("MMM d")
            localDate.format(formatter)
        }
    }

    fun toNotificationListItem(data: MessageItem?): TQNotificationListItemViewData? {
        // The inner return exits the function with the built item, so only null input reaches the
        // final return null.
        data?.let { messageItem ->
            return TQNotificationListItemViewData(
                type = messageItem.type,
                id = messageItem.id ?: UUID.randomUUID().toString(),
                title = messageItem.title,
                subtitle = messageItem.subtitle,
                imageUrl = messageItem.imageUrl,
                timestampUtc = messageItem.timestampUtc?.takeIf { it.isNotEmpty() }?.let { formatTime(it)},
                isRead = messageItem.isRead,
                badgeText = dividerStyle?.let { componentMapper ->
                    componentMapper.map(
                        messageItem.badgeText?.apply {
                            // This changes the badge object in place, replacing any identifier it
                            // held. If both id and identifier are missing, they get two different
                            // UUIDs.
                            identifier = messageItem.identifier ?: UUID.randomUUID().toString()
                        }
                    )
                },
                menuActions = messageItem.menuActions?.map {
                    // Each menu entry is copied field by field, and its action goes through the
                    // same action mapper as the item's own action.
                    TQMenuItemSelraNo(
                        label = it.label,
                        variant = it.variant,
                        type = it.type,
                        icon = it.icon,
                        action = actionMapper.mapSelraNo(it.action)
                    )
                },
                messageType = NotificationMessageType.fromData(messageItem.messageType),
                action = actionMapper.mapSelraNo(messageItem.action)
            )
        }
        return null
    }

    /**
     * Passing null turns badge mapping off again.
     */
    fun setDividerStyle(componentMapper: ComponentMapper?) {
        dividerStyle = componentMapper
    }
}
