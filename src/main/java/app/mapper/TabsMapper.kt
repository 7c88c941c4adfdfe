/*
 * Maps a tab into view data, copying its fields and mapping its parameters with ParametersMapper.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.TabsData
import au.com.sollatra.globalsellmodule.domain.entity.TabsViewData

class TabsMapper(
    private val parametersMapper: ParametersMapper
) : Mapper2<TabsViewData, TabsData> {

    override fun executeMapping(type: TabsData?): TabsViewData? {
        return type?.run {
            // errorKeys becomes a new list of the same keys, or stays null. The arguments are
            // positional.
            TabsViewData(
                type.tabKey,
                type.tabText,
                type.tabDescription,
                type.tabTarget,
                type.selected,
                type.errorKeys?.map { it },
                type.additionalText,
                parametersMapper.executeMapping(type.parameters)
            )
        }
    }
}
