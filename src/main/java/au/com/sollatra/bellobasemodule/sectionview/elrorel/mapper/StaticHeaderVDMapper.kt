/*
 * Copies logo URL, text and sectionType from StaticHeaderData into a StaticHeaderVD without
 * transforming any field. Null input gives null output.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.StaticHeaderData
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StaticHeaderVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StaticHeaderVDMapper : Mapper<StaticHeaderVD, StaticHeaderData> {
    override fun executeMapping(type: StaticHeaderData?): StaticHeaderVD? {
        if (type != null) {
            return StaticHeaderVD(
                logoUrl = type.logoUrl,
                text = type.text,
                sectionType = type.sectionType
            )
        }
        return null
    }

}
