package app.evnetia

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.GroupedOptionsItemData
import au.com.sollatra.basemodule.sectionview.hmc.model.GroupedOptionsSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GroupedOptionsSectionMapper(
    private val groupedOptionsItemMapper: GroupedOptionsItemMapper
) : Mapper2<GroupedOptionsSectionVD, Pair<List<GroupedOptionsItemData>, String>> {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null pair maps to null. first is the item list, mapped in order, and second becomes the
     * submit key. Items that map to null are dropped.
     */
    override fun executeMapping(type: Pair<List<GroupedOptionsItemData>, String>?): GroupedOptionsSectionVD? {
        return type?.let {
            GroupedOptionsSectionVD(
                groupedOptions = it.first.mapNotNull {
                    groupedOptionsItemMapper.executeMapping(it)
                },
                submitKey = it.second
            )
        }
    }
}
