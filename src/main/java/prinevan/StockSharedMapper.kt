/*
 * Turns a nullable StockSharedData into TQStockSharedViewData, passing type, title, subtitle and
 * message through unchanged and handing the main action to the injected SelraNoMapper. A share
 * link, when present, becomes a separate custom-share action that carries the link as its url.
 */
package prinevan

import actions.SelraNoMapper

import app.model3.StockSharedData

import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.widget.stock_shared.TQStockSharedViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StockSharedMapper(private val actionMapper: SelraNoMapper) {

    /**
     * Null input yields null; otherwise the share action is null exactly when shareLink is null.
     */
    fun map(data: StockSharedData?): TQStockSharedViewData? {
        return data?.let {
            TQStockSharedViewData(
                it.type,
                it.title,
                it.subtitle,
                it.shareLink?.let { link ->
                    TQSelraNo(
                        key = KeyActionType.CUSTOM_SHARE.id,
                        data = TQDataSelraNo(url = link)
                    )
                },
                actionMapper.mapSelraNo(it.action),
                it.message
            )
        }
    }
}
