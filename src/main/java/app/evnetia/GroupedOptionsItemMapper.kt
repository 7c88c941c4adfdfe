package app.evnetia

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.GroupedOptionsItemData
import au.com.sollatra.basemodule.sectionview.hmc.model.GroupedOptionsItemVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GroupedOptionsItemMapper(
    private val optionsItemMapper: OptionsItemMapper,
) : Mapper2<GroupedOptionsItemVD, GroupedOptionsItemData> {

    /**
     * Null input maps to null. A null options list stays null, and options that map to null are
     * dropped.
     */
    override fun executeMapping(type: GroupedOptionsItemData?): GroupedOptionsItemVD? {
        return type?.let {
            GroupedOptionsItemVD(
                group = it.group,
                options = it.options?.mapNotNull { optionsItemMapper.executeMapping(it) }
            )
        }
    }
}
