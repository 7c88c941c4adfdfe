/*
 * Holds advert details summary data as an open SectionViewData subclass; no property has a
 * default, so callers must pass every argument, even if null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * idDetails, moreName, lessName and status are private, so only this class can read them.
 */
@Instrumented
open class AdvertDetailsSummaryViewData(
    val title: String?,
    val imageUrl: String?,
    val keyDetails: List<DetailsViewData>?,
    private val idDetails: DetailsViewData?,
    private val moreName: String?,
    private val lessName: String?,
    private val status: String?,
    val action: MinoLioSelraNo?,
) : SectionViewData()
