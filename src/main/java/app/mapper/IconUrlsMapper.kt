/*
 * Copies the medium and large icon URLs into IconUrlsViewData, and a null input gives null.
 * ItemsMapper uses it for each item's iconUrls.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.IconUrlsData
import au.com.sollatra.globalsellmodule.domain.entity.IconUrlsViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class IconUrlsMapper : Mapper2<IconUrlsViewData, IconUrlsData> {
    override fun executeMapping(type: IconUrlsData?): IconUrlsViewData? {
        return type?.let {
            IconUrlsViewData(
                medium = it.medium, large = it.large
            )
        }
    }
}
