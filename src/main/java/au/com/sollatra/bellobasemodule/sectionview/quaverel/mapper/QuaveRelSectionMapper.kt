/*
 * Builds a section's view data from its data form by copying the three layout strings as they are
 * and handing the distance, button and postcode parts to their own injected mappers. Each
 * sub-mapper receives its child value as is, so what happens when a child is null depends on that
 * mapper. PostCodeQuaveRelMapper returns null for a null child, so the resulting postCode stays
 * null.
 */
package au.com.sollatra.bellobasemodule.sectionview.quaverel.mapper

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.quaverel.QuaveRelSectionData
import au.com.sollatra.bellobasemodule.sectionview.approved.mapper.TextIconSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.quaverel.model.QuaveRelSectionViewData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.viewdata.detail.button.ButtonViewDataMapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QuaveRelSectionMapper(private val textIconSectionVDMapper: TextIconSectionVDMapper,
                                        private val buttonMapper: ButtonViewDataMapper,
                                        private val postCodeQuaveRelMapper: PostCodeQuaveRelMapper) : Mapper<QuaveRelSectionViewData, QuaveRelSectionData> {

    override fun executeMapping(type: QuaveRelSectionData?): QuaveRelSectionViewData? {
        // A null section input gives null, and no sub-mapper is called.
        return type?.let {
            QuaveRelSectionViewData(
                    it.sectionType,
                    it.separatorType,
                    it.paddingType,
                    textIconSectionVDMapper.executeMapping(it.distance),
                    buttonMapper.executeMapping(it.button),
                    postCodeQuaveRelMapper.executeMapping(it.postCode)
            )
        }
    }
}
