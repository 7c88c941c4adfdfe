package au.com.sollatra.bellobasemodule.sectionview.approved.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.ValueData
import au.com.sollatra.bellobasemodule.renlevan.action.BaseRetailActionMapper
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.bellobasemodule.util.orElse

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ValueVDMapper(
    private val selraNoMapper: RenleVanBaseActionMapper
) : Mapper<ValueViewData, ValueData> {

    var baseRetailActionMapper: BaseRetailActionMapper? = null

    /**
     * Null input gives null. Actions use baseRetailActionMapper, with selraNoMapper passed
     * to orElse. Owners assign baseRetailActionMapper just before each mapping, so on a shared
     * instance the last assignment wins.
     */
    override fun executeMapping(type: ValueData?): ValueViewData? {
        return type?.let {
            ValueViewData(
                value = type.value,
                type = type.type,
                stylingId = type.stylingId,
                action = baseRetailActionMapper.orElse(selraNoMapper).executeMapping(type.action),
                className = type.className
            )
        }
    }
}
