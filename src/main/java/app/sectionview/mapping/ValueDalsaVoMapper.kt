/*
 * Maps one text value with a web link action into view data. It copies type, value and styling,
 * and passes the action through the web link mapper. A null source gives null. Unlike the value
 * mapper, it takes no action handler.
 */
package app.sectionview.mapping

import app.htmlview.model.WebLinkMapper
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueDalsaVoData
import au.com.sollatra.basemodule.sectionview.approved.model.ValueDalsaVoViewData

class ValueDalsaVoMapper(webLinkActionVDMapper: WebLinkMapper) :
    Mapper2<ValueDalsaVoViewData, ValueDalsaVoData> {

    private val webLinkMapper = webLinkActionVDMapper
    override fun executeMapping(type: ValueDalsaVoData?): ValueDalsaVoViewData? {
        return type?.run {
            ValueDalsaVoViewData(
                type = this.type,
                value = value,
                action = webLinkMapper.executeMapping(action),
                stylingId = stylingId
            )
        }
    }

}
