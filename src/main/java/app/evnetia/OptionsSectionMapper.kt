package app.evnetia

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.OptionsItemData
import au.com.sollatra.basemodule.sectionview.hmc.model.OptionsSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OptionsSectionMapper(
    private val optionsItemMapper: OptionsItemMapper
) : Mapper2<OptionsSectionVD, Pair<List<OptionsItemData>, String>> {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null pair maps to null. first is mapped in order into selectorListItem, and second becomes
     * the name. Options that map to null stay as null entries.
     */
    override fun executeMapping(type: Pair<List<OptionsItemData>, String>?): OptionsSectionVD? {
        return type?.let {
            OptionsSectionVD(
                selectorListItem = it.first.map {
                    optionsItemMapper.executeMapping(it)
                },
                name = it.second
            )
        }
    }
}
