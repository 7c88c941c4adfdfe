/*
 * Builds the page view model from a page response, passing each section to SectionMapper and the
 * tracking block to TrackingViewDataMapper2; a null response yields null.
 */
package bravotra

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BravoTraPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mapping.Mapper2
import app.pagemodel.PageResponse
import app.mapping.viewdata.SectionMapper
import trackingmapping.TrackingViewDataMapper2

@Instrumented
class BravoTraPageMapper(private val sectionViewDataMapper: SectionMapper,
                              private val trackingViewDataMapper:TrackingViewDataMapper2) : Mapper2<BravoTraPageViewData, PageResponse> {

    override fun executeMapping(type: PageResponse?): BravoTraPageViewData? {
        if (type != null) {
            val title = type.title
            val pageType = type.pageType
            val tracking = type.tracking?.let { trackingViewDataMapper.executeMapping(it) }

            // map keeps one result per section, whatever the section mapper returns, so the output
            // count matches type.sections; a missing list stays null.
            val sections = if(type.sections!=null){
                type.sections.map { section: Section -> sectionViewDataMapper.executeMapping(section) }
            } else {
                null
            }

            return BravoTraPageViewData(title, sections,
                    pageType, tracking
            )
        }

        return null
    }
}
