/*
 * Holds the data for an empty notification page: an icon, a title, a subtitle and optional
 * buttons, all nullable.
 */
package com.sollatra.torq_android_shared.widget.notificationEmpty

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQNotificationPageEmptyViewData(
    override var type: String?,
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val buttons: List<TQTypeBase>?,
): TQTypeBase(type)
