package app.evnetia

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.OptionsItemData
import au.com.sollatra.basemodule.sectionview.hmc.model.ImageSelectorSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ImageSelectorSectionMapper(
    private val optionsItemMapper: OptionsItemMapper
) : Mapper2<ImageSelectorSectionVD, Pair<List<OptionsItemData>, String>> {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Null pair maps to null. first supplies the options, mapped in order (dropping those that map to null) into
     * options, and second becomes the submit key.
     */
    override fun executeMapping(type: Pair<List<OptionsItemData>, String>?): ImageSelectorSectionVD? {
        return type?.let {
            ImageSelectorSectionVD(
                options = it.first.mapNotNull {
                    optionsItemMapper.executeMapping(it)
                },
                submitKey = it.second
            )
        }
    }
}
