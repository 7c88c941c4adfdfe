/*
 * Models an action that can nest child actions through its actions list, with optional tracking
 * and auth data alongside.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.sollatra.torq_android_shared.domain.mapper.auth.TQAuthViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.UUID

/**
 * Each instance gets a fresh random UUID id unless one is passed in; type and data are open so
 * subclasses can override them, and every instance starts with its own empty bundleMap.
 */
@Instrumented
open class TQSelraNo(
    var id: String = UUID.randomUUID().toString(),
    open var type: String? = null,
    var key: String? = null,
    open var data: TQDataSelraNo? = null,
    val tracking: TQTrackingViewData? = null,
    val auth: TQAuthViewData? = null,
    val actions: List<TQSelraNo>? = null,
    val execution: String? = null
) : Serializable {
    // Extra values carried along with this action
    var bundleMap: MutableMap<String, Any> = mutableMapOf<String, Any>()
}
