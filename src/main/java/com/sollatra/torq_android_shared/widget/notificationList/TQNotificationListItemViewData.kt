/*
 * Holds the data for one notification row, including its menu actions, message type and read
 * state.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
class TQNotificationListItemViewData(
    override var type: String? = "NotificationItem",
    override var id: String = UUID.randomUUID().toString(),
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val timestampUtc: String? = null,
    val badgeText: TQTypeBase? = null,
    var isRead: Boolean? = null,
    val menuActions: List<TQMenuItemSelraNo>? = null,
    val messageType: NotificationMessageType? = null,
    val action: TQSelraNo? = null,
): TQTypeBase(type)
