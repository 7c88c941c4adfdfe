/*
 * Maps location data into QuaveRelFindOutViewData by passing each entry of its values list through
 * ValueMapper.
 */
package mapping.quaverel

import app.quaverel.QuaveRelFindOutViewData
import app.sectionview.mapping.ValueMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.QuaveRelFindOutLocationData
import au.com.sollatra.basemodule.util.Mapper2

class QuaveRelFindOutMapper(private val valueViewDataMapper: ValueMapper) :
    Mapper2<QuaveRelFindOutViewData?, QuaveRelFindOutLocationData?> {

    override fun executeMapping(type: QuaveRelFindOutLocationData?): QuaveRelFindOutViewData? {
        // A null input and a null values list both give null. An empty list gives view data with
        // an empty list. map keeps the order and length of the input list.
        return type?.values?.let { valueList ->
            QuaveRelFindOutViewData(valueList.map { valueViewDataMapper.executeMapping(it) })
        }
    }

}
