package app.hmc.mapper

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormGroupSectionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.compareAppVersion
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.tracking.mapper.TrackingViewDataMapper2
import app.mapping.result.Mapper2
import app.section.viewdata.SectionViewDataMapper
import com.sollatra.hmc.data.model.page.HMCOdometerPageData
import com.sollatra.hmc.domain.model.page.HMCOdometerPageVD

/**
 * Implementation of the interfaces to convert [HMCOdometerPageData] to immutable [HMCOdometerPageVD].
 *
 *
 * @param sectionMapper  - A mapper from POJO to [SectionViewData] object.
 * @param trackingViewDataMapper - A mapper from POJO to [TrackingViewData] object.
 */
class HMCOdometerPageMapper(
    val sectionMapper: SectionViewDataMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2
) :
    Mapper2<HMCOdometerPageVD, HMCOdometerPageData> {

    /**
     * A null input returns null without calling either mapper.
     */
    override fun executeMapping(type: HMCOdometerPageData?) = type?.let {
        HMCOdometerPageVD(
            pageType = it.pageType,
            title = it.title,
            headingComplex = sectionMapper.executeMapping(it.headingComplex),
            items = it.items?.map { sectionMapper.executeMapping(it) } as ArrayList<SectionViewData>?,
            nextControl = sectionMapper.executeMapping(it.nextControl),
            cantFindVehicle = sectionMapper.executeMapping(it.cantFindVehicle),
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        ).apply {
            // A null mapped heading is skipped, so this adds at most one entry to headerList.
            headingComplex?.let {
                headerList.add(it)
            }
            items?.let {
                sectionList.addAll(it)
            }

            if (compareAppVersion("5.16.0.0") >= 0) {
                // Uses the first FormGroupSectionViewData in sectionList; a missing group
                // or null controls give an empty list.
                formSectionList.addAll(sectionList.filterIsInstance<FormGroupSectionViewData>().firstOrNull()
                    ?.controls?.filterIsInstance<ComposeFormSectionVD>() ?: emptyList())
            } else {
                // Older versions take ComposeFormSectionVD entries straight from sectionList;
                // nextControl and cantFindVehicle are never put in sectionList, so they cannot
                // contribute here.
                formSectionList.addAll(sectionList.filterIsInstance<ComposeFormSectionVD>())
            }

        }
    }
}
