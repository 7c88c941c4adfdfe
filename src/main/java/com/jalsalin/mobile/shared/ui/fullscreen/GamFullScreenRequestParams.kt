/*
 * Value object describing one full-screen ad request, plus its telemetry view.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.ui.CustomAdParams
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.utils.parseCustomTargeting

data class GamFullScreenRequestParams(
    val adUnitId: String,
    val adType: FuseFullScreenAdType,
    val prebidConfigId: String?,
    val amazonSlotUuid: String?,
    val params: CustomAdParams?,
) {
    /**
     * Recomputed on every read by combining adUnitId with the custom targeting from params.
     */
    val fullAdUnitId: String
        get() = adUnitId.parseCustomTargeting(params?.customTargeting)

    fun toTelemetryParams() =
        listOf(SectionProvider.Section(
            title = "Ad Params",
            items = mutableMapOf(
                "Ad Unit ID" to fullAdUnitId,
                "Ad Type" to adType.name,
            ).apply {
                // Custom param entries are added after the two fixed ones, so on a key clash they
                // replace them.
                params?.toReportSection()?.items?.let { putAll(it) }
            }
        ))
}
