/*
 * Maps an info page into its view data, copying the plain fields as they are and sending each
 * feature through the feature mapper; features that mapper maps to null are dropped, and a null
 * page gives null.
 */
package app.hmc.mapper

import com.sollatra.hmc.data.model.InfoPage
import com.sollatra.hmc.domain.model.page.InfoPageVD
import com.newrelic.agent.android.instrumentation.Instrumented

import app.mapping.result.Mapper
import app.mappers.InfoPageFeatureMapper

@Instrumented
class InfoPageMapper(
    private val infoPageFeatureMapper: InfoPageFeatureMapper
) : Mapper<InfoPageVD, InfoPage> {
    override fun executeMapping(type: InfoPage?): InfoPageVD? {
        return type?.let { infoPage: InfoPage? ->
            InfoPageVD(
                type = infoPage?.type,
                title = infoPage?.title,
                price = infoPage?.price,
                features = infoPage?.features?.mapNotNull { infoPageFeatureMapper.executeMapping(it) },
                color = infoPage?.color,
                iconResId = infoPage?.iconResId
            )
        }
    }
}
