/*
 * Turns result-page data into result-page view data in two passes. The first pass copies plain
 * fields and sends the controls, heading, search section and tracking through their own mappers,
 * while the options go through the specifications mapper into a results section. The second pass
 * runs on the built page and fills its display lists: the heading into the header list, the
 * results section into the form section list, and the search section into the footer. Each result
 * item is built from one mapped option and gets the action of the page's next control, so that
 * control must already be mapped in the first pass.
 */
package app.hmc.mapper

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.compose.domain.model.components.ExpandableTextListComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.FeaturesItemComponentVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlButtonSectionVD
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.sollatra.hmc.data.model.page.HMCResultPageData
import com.sollatra.hmc.domain.model.FeaturesVD
import com.sollatra.hmc.domain.model.SpecificationsItemVD
import com.sollatra.hmc.domain.model.components.ResultItemComponentVD
import com.sollatra.hmc.domain.model.components.ResultListComponentVD
import com.sollatra.hmc.domain.model.page.HMCResultPageViewData
import com.sollatra.hmc.domain.model.page.ResultsSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

import app.tracking.mapper.TrackingViewDataMapper
import app.mapping.result.Mapper
import app.mappers.SpecificationsItemMapper
import app.section.viewdata.SectionViewDataMapper

@Instrumented
internal class HMCResultPageMapper(
    private val specificationsItemMapper: SpecificationsItemMapper,
    val sectionMapper: SectionViewDataMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<HMCResultPageViewData, HMCResultPageData> {

    /**
     * Extracts SelraNo from a section view data object if it contains an action.
     */
    private fun extractSelraNo(button: SectionViewData?): SelraNo? {
        // Only these two button types carry an action; any other section type, or null, gives
        // null, which leaves the result items without an action.
        return when (button) {
            is FormControlButtonSectionVD -> button.action
            is GenericButtonVD -> button.selraNo
            else -> null
        }
    }

    /**
     * Maps features list to a ExpandableTextListComponentVD with FeaturesItemComponentVD items.
     */
    private fun mapFeatures(features: List<FeaturesVD>?): ExpandableTextListComponentVD? {
        // Null features give null items, but the component is still built, so this never
        // returns null despite its nullable type.
        val featuresItems = features?.map {
            // A null entry in the features list still yields an item, with a null title and null
            // values; the categories are copied into a new list.
            FeaturesItemComponentVD(
                title = it?.name,
                values = it?.categories?.toList()
            )
        }?.toList()

        return ExpandableTextListComponentVD(
            items = featuresItems
        )
    }

    /**
     * A null input gives null; otherwise the built page is returned, because the post-processing
     * block works on it in place and then hands the same page back.
     */
    override fun executeMapping(type: HMCResultPageData?): HMCResultPageViewData? {
        return type?.let { hmcResultPageData ->
            HMCResultPageViewData(
                pageType = hmcResultPageData.pageType,
                isFormSection = hmcResultPageData.isFormSection,
                title = hmcResultPageData.title,
                trackingViewData = trackingViewDataMapper.executeMapping(hmcResultPageData.tracking),
                nextControl = sectionMapper.executeMapping(hmcResultPageData.nextControl),
                backControl = sectionMapper.executeMapping(hmcResultPageData.backControl),
                helpControl = sectionMapper.executeMapping(hmcResultPageData.helpControl),
                vertical = hmcResultPageData.vertical,
                headingComplex = sectionMapper.executeMapping(hmcResultPageData.headingComplex),
                searchSection = sectionMapper.executeMapping(hmcResultPageData.searchSection),
                selectedSpotId = hmcResultPageData.selectedSpotId,
                validationMessage = hmcResultPageData.validationMessage,
                resultsSection = ResultsSectionVD(
                    options = hmcResultPageData.options?.mapNotNull {
                        // Options that the specifications mapper maps to null are dropped, and the
                        // mapped list is kept as the options only if the safe cast to a mutable
                        // list succeeds; otherwise the options are null.
                        specificationsItemMapper.executeMapping(it)
                    } as? MutableList<SpecificationsItemVD>
                )
            )
        }?.also { resultPage ->
            // heading goes into the headerList
            resultPage.headingComplex?.let { resultPage.headerList.add(it) }
            // Runs only when the page holds a results section, and turns its options into the
            // result list component.
            resultPage.resultsSection?.let { resultsSection ->
                // map each SpecificationsItemVD to ResultItemComponentVD and build ResultListComponentVD
                val componentList = resultsSection.options?.map { specificationsItemVD ->
                    specificationsItemVD?.let {
                        // Every item gets the same action, taken from the next control mapped in
                        // the first pass; null section entries are dropped, and a null section
                        // list falls back to an empty list.
                        ResultItemComponentVD(
                            featuresLink = it.featuresLink,
                            features = mapFeatures(it.features),
                            sectionList = it.sections?.filterNotNull().valueOrDefault(ArrayList()).toList(),
                            actionVD = extractSelraNo(resultPage.nextControl),
                            parameters = it.parameters
                        )
                    }
                }
                // With null options the component is still built, holding an empty list.
                resultsSection.composeComponentVD =
                    ResultListComponentVD(resultItemList = componentList.orEmpty() as List<ResultItemComponentVD>)
            }
            // results section goes into the formSectionList
            resultPage.formSectionList.add(resultPage.resultsSection as ComposeFormSectionVD)
            // the search section, when present, is shown as the footer
            resultPage.searchSection?.let { resultPage.footer = it }
        }
    }
}
