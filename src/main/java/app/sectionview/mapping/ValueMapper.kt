/*
 * Maps one text value to view data. Its action is resolved through actionHandler when that is set,
 * and otherwise through the injected router. Section mappers assign actionHandler before each
 * mapping, and the assignment persists, so later calls keep using it until it is reassigned.
 */
package app.sectionview.mapping

import app.detail.action.SelraNoMapper
import app.detail.action.SelraNoRouter
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.util.valueOrDefault

class ValueMapper(selraNoMapper: SelraNoRouter) :
    Mapper2<ValueViewData, ValueData> {
    private val actionMapper = selraNoMapper

    /**
     * While this is null, the router given at construction handles actions.
     */
    var actionHandler: SelraNoMapper? = null

    override fun executeMapping(type: ValueData?): ValueViewData? {
        return type?.run {
            ValueViewData(
                value = value,
                type = this.type,
                action = valueOrDefault<SelraNoMapper>(
                    actionHandler,
                    actionMapper
                ).executeMapping(action),
                stylingId = stylingId,
                className = className
            )
        }
    }
}
