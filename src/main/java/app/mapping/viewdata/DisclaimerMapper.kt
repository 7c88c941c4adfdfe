package app.mapping.viewdata

import app.sectionview.mapping.ValueDalsaVoMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountmodule.ui.base.model.DisclaimerVD
import app.sections2.DisclaimerData

class DisclaimerMapper(private val valueDalsaVoMapper: ValueDalsaVoMapper) : Mapper2<DisclaimerVD, DisclaimerData> {

    /**
     * Null data gives null. Null values stay null rather than becoming an empty list. Otherwise
     * the values keep their order; a value that maps to null is dropped.
     */
    override fun executeMapping(type: DisclaimerData?): DisclaimerVD? =
        type?.let { data ->
            DisclaimerVD(
                data.sectionType,
                data.values?.mapNotNull { valueType ->
                    valueDalsaVoMapper.executeMapping(valueType)
                })
        }
}
