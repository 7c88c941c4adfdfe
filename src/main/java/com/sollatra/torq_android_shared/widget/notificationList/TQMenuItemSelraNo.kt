/*
 * Describes one menu entry of a notification item; every field defaults to null, and the class is
 * marked Serializable.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class TQMenuItemSelraNo(
    val label: String? = null,
    val variant: String? = null,
    val type: String? = null,
    val icon: String? = null,
    val action: TQSelraNo? = null,
): Serializable
