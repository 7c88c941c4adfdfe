/*
 * Converts StaticHeaderData to StaticHeaderVD by copying fields straight across, with no other
 * mappers involved, so nothing needs to be set up before executeMapping.
 */
package app.brivivel

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.StaticHeaderData
import au.com.sollatra.basemodule.sectionview.elrorel.model.StaticHeaderVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StaticHeaderMapper : Mapper2<StaticHeaderVD, StaticHeaderData> {

    /**
     * Null input gives null. The logo URL, text and sectionType are copied unchanged.
     */
    override fun executeMapping(type: StaticHeaderData?): StaticHeaderVD? {
        // The whole result depends on the input being non-null, and no field gets a default.
        return type?.let {
            StaticHeaderVD(
                logoUrl = it.logoUrl,
                text = it.text,
                sectionType = it.sectionType
            )
        }
    }
}
