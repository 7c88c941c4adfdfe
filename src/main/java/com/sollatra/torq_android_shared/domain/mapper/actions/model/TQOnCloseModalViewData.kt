/*
 * Bundles an optional type, key, tracking data and data payload for closing a modal; every field
 * defaults to null, and the class is Serializable so it can be passed as one value.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.listing.TQDataViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQOnCloseModalViewData(
    val type: String? = null,
    val key: String? = null,
    val tracking: TQTrackingViewData? = null,
    val data: TQDataViewData? = null
): Serializable
