package app.hmc.mapper

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormGroupSectionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.compareAppVersion
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.tracking.mapper.TrackingViewDataMapper2
import app.mapping.result.Mapper2
import app.section.viewdata.SectionViewDataMapper
import com.sollatra.hmc.data.model.page.HMCRegistrationPageData
import com.sollatra.hmc.domain.model.page.HMCRegistrationPageVD

/**
 * Implementation of the interfaces to convert [HMCRegistrationPageData] to immutable [HMCRegistrationPageVD].
 *
 *
 * @param sectionMapper  - A mapper from POJO to [SectionViewData] object.
 * @param trackingViewDataMapper - A mapper from POJO to [TrackingViewData] object.
 *
 */
class HMCRegistrationPageMapper(
    val sectionMapper: SectionViewDataMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2
) :
    Mapper2<HMCRegistrationPageVD, HMCRegistrationPageData> {

    /**
     * A null input returns null, and the safe call before apply then skips all list population.
     */
    override fun executeMapping(type: HMCRegistrationPageData?) = type?.let {
        HMCRegistrationPageVD(
            pageType = it.pageType,
            isFormSection = it.isFormSection,
            title = it.title,
            headingComplex = sectionMapper.executeMapping(it.headingComplex),
            nextControl = sectionMapper.executeMapping(it.nextControl),
            items = it.items?.map { sectionMapper.executeMapping(it) } as ArrayList<SectionViewData>?,
            searchMakeModel = sectionMapper.executeMapping(it.searchMakeModel),
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }?.apply {
        if (compareAppVersion("5.16.0.0") >= 0) {
            items?.let {
                sectionList.addAll(it)
            }
            // Takes controls from the first FormGroupSectionViewData among items; a missing
            // group or null controls add nothing.
            formSectionList.addAll(sectionList.filterIsInstance<FormGroupSectionViewData>().firstOrNull()
                    ?.controls?.filterIsInstance<ComposeFormSectionVD>() ?: emptyList())
        } else {
            // These three steps fix list order: heading first, then items, then the make/model
            // search; nextControl is never added.
            sectionList.add(headingComplex)
            items?.let { sectionList.addAll(it) }
            sectionList.add(searchMakeModel)
            // Only top-level ComposeFormSectionVD entries count here, so if the heading, one item
            // and the search are all of that type, formSectionList gets those three in the same
            // order.
            formSectionList.addAll(sectionList.filterIsInstance<ComposeFormSectionVD>())
        }
    }
}
