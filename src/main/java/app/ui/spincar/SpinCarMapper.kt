package app.ui.spincar

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.SpinCarSectionData
import au.com.sollatra.ugvmodule.section.spincar.model.SpinCarSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SpinCarMapper: Mapper2<SpinCarSectionViewData, SpinCarSectionData> {

    /**
     * Null input maps to null; fields copy one-to-one as sectionId, title, imageUrl, url,
     * tracking.
     */
    override fun executeMapping(type: SpinCarSectionData?): SpinCarSectionViewData? {
        return type?.run {
            SpinCarSectionViewData(sectionId, title, imageUrl, url, tracking)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
