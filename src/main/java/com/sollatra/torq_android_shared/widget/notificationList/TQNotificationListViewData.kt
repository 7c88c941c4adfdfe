/*
 * Holds a notification list: nullable items of any TQTypeBase subtype and a nullable flag for
 * dividers.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQNotificationListViewData(
    override var type: String?,
    val items: List<TQTypeBase>?,
    val showDividers: Boolean?,
): TQTypeBase(type)
