package com.sollatra.torq_android_shared.domain.mapper.editorial_share

import actions.SelraNoMapper
import app.model3.EditorialShareData
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.torq_android_shared.widget.editorialshare.TQEditorialShareViewData

@Instrumented
class EditorialShareMapper(
    private val actionMapper: SelraNoMapper
) {

    /**
     * Null input gives null. Both actions go through the action mapper; an unknown placement
     * stays null.
     */
    fun map(data: EditorialShareData?): TQEditorialShareViewData? = data?.let {
        TQEditorialShareViewData(
            type = it.type,
            shareAction = actionMapper.mapSelraNo(it.shareAction),
            action = actionMapper.mapSelraNo(it.action),
            placement = SharePlacement.findByValue(it.placement)
        )
    }
}
