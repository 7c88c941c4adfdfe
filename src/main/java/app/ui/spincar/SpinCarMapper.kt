package app.ui.spincar

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.SpinCarSectionData
import au.com.sollatra.ugvmodule.section.spincar.model.SpinCarSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SpinCarMapper: Mapper2<SpinCarSectionViewData, SpinCarSectionData> {

    /**
     * Null input maps to null; the section's type, separator and padding, its url and its image
     * (as the thumbnail) copy one-to-one.
     */
    override fun executeMapping(type: SpinCarSectionData?): SpinCarSectionViewData? {
        return type?.run {
            SpinCarSectionViewData(sectionType, separatorType, paddingType, url, imageUrl)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
