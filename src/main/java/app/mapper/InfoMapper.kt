/*
 * Copies each InfoData field used here into InfoViewData without any change, and a null input
 * gives null. FaqInfoMapper uses it for the phone entry and for every opening-hours entry.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.InfoData
import au.com.sollatra.globalsellmodule.domain.entity.InfoViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InfoMapper : Mapper2<InfoViewData, InfoData> {
    override fun executeMapping(type: InfoData?): InfoViewData? {
        return type?.let {
            InfoViewData(
                subTitle = it.subTitle,
                description = it.description,
                days = it.days,
                hours = it.hours,
                number = it.number,
                imageUrl = it.imageUrl
            )
        }
    }
}
