/*
 * Holds the data for an editorial share item as a TQTypeBase. It keeps two TQSelraNo values and a
 * SharePlacement, and the type defaults to "EditorialShare".
 */
package com.sollatra.torq_android_shared.widget.editorialshare

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.editorial_share.SharePlacement
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field except type defaults to null, so callers must handle a missing action or placement.
 */
@Instrumented
data class TQEditorialShareViewData(
    override var type: String? = "EditorialShare",
    val shareAction: TQSelraNo? = null,
    val action: TQSelraNo? = null,
    val placement: SharePlacement? = null
) : TQTypeBase(type)
