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
     * Null pair maps to null. first is mapped in order into options, and second becomes
     * the submit key. Options that map to null are dropped.
     */
    override fun executeMapping(type: Pair<List<OptionsItemData>, String>?): OptionsSectionVD? {
        return type?.let {
            OptionsSectionVD(
                options = it.first.mapNotNull {
                    optionsItemMapper.executeMapping(it)
                },
                submitKey = it.second
            )
        }
    }
}
