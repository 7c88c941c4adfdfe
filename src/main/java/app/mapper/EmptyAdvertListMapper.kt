/*
 * Builds EmptyAdvertListViewData from a title, a subtitle and an action control mapped by
 * ControlMapper.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.EmptyAdvertListData
import au.com.sollatra.globalsellmodule.domain.entity.EmptyAdvertListViewData
import controlmapper.ControlMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmptyAdvertListMapper(private val controlMapper: ControlMapper) : Mapper2<EmptyAdvertListViewData, EmptyAdvertListData> {
    override fun executeMapping(type: EmptyAdvertListData?): EmptyAdvertListViewData? {
        // There is no null guard here. A null input still yields a view data object with a null
        // title and subtitle, and whatever ControlMapper returns for a null control.
        return EmptyAdvertListViewData(
            title = type?.title,
            subtitle = type?.subtitle,
            actionControl = controlMapper.executeMapping(type?.actionControl)
        )
    }
}
