/*
 * Holds a map widget's settings and passes its type, "Map" by default, to TQTypeBase;
 * selectedRadius is the only mutable setting.
 */
package com.sollatra.torq_android_shared.widget.map

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * As a plain class rather than a data class, equality is by reference, and each instance built
 * without an explicit id gets a fresh random UUID string.
 */
@Instrumented
class TQMapViewData(
    override var id: String = UUID.randomUUID().toString(),
    type: String? = "Map",
    val selectedLocation: LatLng? = null,
    val initialRadius: Int? = null,
    private val radiusControlId: String? = null,
    val circleColour: String? = null,
    val currentLocationAction: TQSelraNo? = null,
    var selectedRadius: Int? = null,
): TQTypeBase(type)
