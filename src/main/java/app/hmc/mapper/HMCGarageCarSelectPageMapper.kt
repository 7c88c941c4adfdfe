package app.hmc.mapper

import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.sectionview.hmc.model.GenericListSectionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.tracking.mapper.TrackingViewDataMapper2
import app.mapping.result.Mapper2
import app.section.viewdata.SectionViewDataMapper
import com.sollatra.hmc.data.model.page.HMCGarageCarSelectPageData
import com.sollatra.hmc.domain.model.page.HMCGarageCarSelectPageVD

/**
 * Implementation of the interfaces to convert [HMCGarageCarSelectPageData] to immutable [HMCGarageCarSelectPageVD].
 *
 * @param sectionMapper  - A mapper from POJO to [SectionViewData] object.
 * @param trackingVDMapper - A mapper from POJO to [TrackingViewData] object.
 *
 */
class HMCGarageCarSelectPageMapper(val sectionMapper: SectionViewDataMapper,
                              private val trackingVDMapper: TrackingViewDataMapper2) :
    Mapper2<HMCGarageCarSelectPageVD, HMCGarageCarSelectPageData> {

    /**
     * Returns null for null input; otherwise the view data is built, then derived lists are
     * filled.
     */
    override fun executeMapping(type: HMCGarageCarSelectPageData?) = type?.let {
        HMCGarageCarSelectPageVD(
            pageType = it.pageType,
            title = it.title,
            items = it.items?.map { sectionMapper.executeMapping(it) } as ArrayList<SectionViewData>?,
            trackingViewData = trackingVDMapper.executeMapping(it.tracking)
        ).apply {
            // Derived lists are filled only when items were present; otherwise sectionList stays
            // as constructed and footer is not assigned.
            items?.let {
                // Only GenericListSectionViewData items go into sectionList; other section types
                // are dropped from it.
                sectionList.addAll(it.filterIsInstance<GenericListSectionViewData>())
                // The footer is the last SectionContainerViewData in items; without one it keeps
                // its default.
                footer = it.filterIsInstance<SectionContainerViewData>().lastOrNull() ?: footer
            }
        }
    }
}
