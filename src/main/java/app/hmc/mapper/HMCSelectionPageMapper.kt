/*
 * Turns selection-page data into selection-page view data and picks one of three compose
 * components for the choices. Grouped options become a fast-scroll list with group headers and
 * jump targets. Flat options become an image selector when the first option has an image URL, and
 * a plain scroll list otherwise. The next control is mapped before any option section because its
 * action is copied into every component and item. Once the page is built, the header list gets the
 * breadcrumbs and then the heading, and one option section, with grouped options preferred, goes
 * into the form section list.
 */
package app.hmc.mapper

import app.evnetia.BreadCrumbsMapper
import app.evnetia.GroupedOptionsSectionMapper
import app.evnetia.ImageSelectorSectionMapper
import app.evnetia.OptionsSectionMapper

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.GroupedOptionsItemData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.OptionsItemData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.compose.domain.model.components.FastScrollComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ImageSelectorComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ScrollComponentVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlButtonSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.GroupedOptionsItemVD
import au.com.sollatra.basemodule.sectionview.hmc.model.GroupedOptionsSectionVD
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.sollatra.hmc.data.model.page.HMCSelectionPageData
import com.sollatra.hmc.domain.model.page.HMCSelectionPageVD
import com.newrelic.agent.android.instrumentation.Instrumented

import app.tracking.mapper.TrackingViewDataMapper
import app.mapping.result.Mapper
import app.section.viewdata.SectionViewDataMapper

@Instrumented
internal class HMCSelectionPageMapper(
    private val breadCrumbsMapper: BreadCrumbsMapper,
    private val groupedOptionsMapper: GroupedOptionsSectionMapper,
    private val optionsMapper: OptionsSectionMapper,
    private val imageSelectorMapper: ImageSelectorSectionMapper,
    val sectionMapper: SectionViewDataMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper,
) : Mapper<HMCSelectionPageVD, HMCSelectionPageData> {

    /**
     * Extracts SelraNo from section view data button
     */
    private fun extractSelraNo(button: SectionViewData?): SelraNo? {
        // Only these two button types carry an action; any other section, or a null next control,
        // leaves every options component without one.
        return when (button) {
            is FormControlButtonSectionVD -> button.action
            is GenericButtonVD -> button.selraNo
            else -> null
        }
    }

    /**
     * Maps grouped options section to appropriate view data
     */
    private fun mapGroupedOptionsSection(
        groupedOptionsData: List<GroupedOptionsItemData>?,
        submitKey: String?,
        nextControlSection: SectionViewData?
    ): GroupedOptionsSectionVD? {
        // Both the data and the submit key must be non-empty; otherwise no grouped section is
        // built and the page has none.
        return if (!groupedOptionsData.isNullOrEmpty() && !submitKey.isNullOrEmpty()) {
            // The fast-scroll component is built from the mapped section's grouped options and not
            // from the raw data, so anything that mapper drops or changes is dropped or changed in
            // the list as well.
            groupedOptionsMapper.executeMapping(Pair(groupedOptionsData, submitKey))?.also { sectionVD ->
                sectionVD.composeComponentVD = buildFastScrollComponent(
                    groupedOptions = sectionVD.groupedOptions,
                    selraNo = extractSelraNo(nextControlSection)
                )
            }
        } else null
    }

    /**
     * Maps options section to compose components
     */
    private fun mapOptionsSection(
        optionsData: List<OptionsItemData>?,
        submitKey: String?,
        nextControlSection: SectionViewData?
    ): ComposeFormSectionVD? {
        // This uses the same guard as the grouped section: empty options or an empty submit key
        // give null.
        return if (!optionsData.isNullOrEmpty() && !submitKey.isNullOrEmpty()) {
            optionsMapper.executeMapping(Pair(optionsData, submitKey))?.also { sectionVD ->
                // Map options to display/value pairs for the scroll component
                val scrollOptions = sectionVD.options?.map {
                    // A null option, display or value becomes an empty string, so a null entry
                    // still takes a row, with empty text.
                    Pair(it?.display.orEmpty(), it?.value.orEmpty())
                }
                
                sectionVD.composeComponentVD = ScrollComponentVD(
                    itemsList = scrollOptions.valueOrDefault(emptyList()),
                    selraNo = extractSelraNo(nextControlSection)
                )
            }
        } else null
    }

    /**
     * Maps image selector section to compose components
     */
    private fun mapImageSelectorSection(
        optionsData: List<OptionsItemData>?,
        submitKey: String?,
        nextControlSection: SectionViewData?
    ): ComposeFormSectionVD? {
        // This path is reached only through the fallback chooser when the first option has an
        // image URL, and the non-empty guard is checked again here.
        return if (!optionsData.isNullOrEmpty() && !submitKey.isNullOrEmpty()) {
            imageSelectorMapper.executeMapping(Pair(optionsData, submitKey))?.also { sectionVD ->
                // Map the non-null options to clickable ImageTextComponentVD items
                val imageSelectorOptions = sectionVD.options?.filterNotNull()?.map { optionVD ->
                    ImageTextComponentVD(
                        imageUrl = optionVD.imageUrl,
                        title = optionVD.display,
                        value = optionVD.value,
                        actionVD = extractSelraNo(nextControlSection)
                    ).apply { isClickable = true }
                } ?: emptyList()

                // Each image item and the selector itself carry the same action, taken from the
                // next control.
                sectionVD.composeComponentVD = ImageSelectorComponentVD(
                    itemsList = imageSelectorOptions,
                    selraNo = extractSelraNo(nextControlSection)
                )
            }
        } else null
    }

    /**
     * Uses the image selector when the first option has an image, otherwise the plain options section
     */
    private fun mapOptionsWithFallback(
        optionsData: List<OptionsItemData>?,
        submitKey: String?,
        nextControlSection: SectionViewData?
    ): ComposeFormSectionVD? {
        // Only the first option is checked. If it has an image URL, every option goes to the image
        // selector, even options without images. An empty or null list, or a first option without
        // an image URL, takes the plain options path, which then returns null for empty input.
        return when {
            !optionsData.isNullOrEmpty() && 
            !optionsData.firstOrNull()?.imageUrl.isNullOrEmpty() -> 
                mapImageSelectorSection(optionsData, submitKey, nextControlSection)
            else -> 
                mapOptionsSection(optionsData, submitKey, nextControlSection)
        }
    }

    /**
     * Builds fast scroll component from grouped options
     */
    private fun buildFastScrollComponent(
        groupedOptions: List<GroupedOptionsItemVD?>?,
        selraNo: SelraNo?
    ): FastScrollComponentVD {
        // Builds one flat row list: each group adds a header row with a null value, then one
        // display and value row per option.
        val list = mutableListOf<Pair<String, String?>>()
        // Pairs each group name with the index of its header row in the flat list, so the
        // component can jump to a group.
        val groupIndexes = mutableListOf<Pair<String, Int>>()
        var count = 0
        groupedOptions?.forEach { item ->
            list.add(Pair(item?.group.orEmpty(), null))
            groupIndexes.add(Pair(item?.group.orEmpty(), count))
            // Skips the header and all of the group's options, so count stays the index of the
            // next header. For group A with 2 options and group B with 3, A sits at 0, B at 3, and
            // count ends at 7. A null group still adds a header with an empty name and moves count
            // by one.
            count += 1 + (item?.options?.size ?: 0)
            item?.options?.forEach {
                // Null options still add a row, with empty display and value, which keeps the rows
                // in step with the option count added above.
                list.add(Pair(it?.display.orEmpty(), it?.value.orEmpty()))
            }
        }

        return FastScrollComponentVD(
            selraNo = selraNo,
            itemsList = list,
            goToList = groupIndexes
        )
    }

    /**
     * A null input gives null; otherwise every section is mapped into a local first, and the page
     * is built from those locals.
     */
    override fun executeMapping(type: HMCSelectionPageData?): HMCSelectionPageVD? {
        return type?.let {

            // Process sections in order
            val tempNextControl = sectionMapper.executeMapping(it.nextControl)
            val tempPageType = it.pageType
            val tempBackControl = sectionMapper.executeMapping(it.backControl)
            val tempHelpControl = sectionMapper.executeMapping(it.helpControl)
            val tempBreadCrumbs = breadCrumbsMapper.executeMapping(it.breadCrumbs)
            // Both option mappers take the already mapped next control for its action, so that
            // control has to be mapped first. When both grouped and flat options exist, both are
            // mapped, and the choice between them is made only in the post-processing block.
            val tempGroupedOptions = mapGroupedOptionsSection(it.groupedOptions, it.submitKey, tempNextControl)
            val tempOptions = mapOptionsWithFallback(it.options, it.submitKey, tempNextControl)
            val tempBackToRegoStepComplex = sectionMapper.executeMapping(it.backToRegoStepComplex)
            val tempHeadingComplex = sectionMapper.executeMapping(it.headingComplex)
            val tempCantFindVehicle = sectionMapper.executeMapping(it.cantFindVehicle)
            val tempTracking = trackingViewDataMapper.executeMapping(it.tracking)

            HMCSelectionPageVD(
                pageType = tempPageType,
                isFormSection = it.isFormSection,
                title = it.title,
                nextControl = tempNextControl,
                backControl = tempBackControl,
                helpControl = tempHelpControl,
                trackingViewData = tempTracking,
                heading = it.heading,
                backToRegoStepComplex = tempBackToRegoStepComplex,
                headingComplex = tempHeadingComplex,
                cantFindVehicle = tempCantFindVehicle,
                breadCrumbsVD = tempBreadCrumbs,
                groupedOptions = tempGroupedOptions,
                options = tempOptions,
                stepType = it.stepType,
                stepSubType = it.stepSubType
            )
        }?.also { selectionPage ->

            // breadcrumbs are added to the headerList first
            selectionPage.breadCrumbsVD?.let { selectionPage.headerList.add(it) }
            // heading is added to the headerList after the breadcrumbs
            selectionPage.headingComplex?.let { selectionPage.headerList.add(it) }
            // grouped options, else the options, go into the formSectionList
            selectionPage.optionsList = selectionPage.groupedOptions.valueOrDefault(selectionPage.options)
            // At most one option section enters the form section list, and nothing is added when
            // neither exists.
            selectionPage.optionsList?.let { selectionPage.formSectionList.add(it) }
        }
    }

}
