/*
 * Converts a FennoRenSectionData into FennoRenSectionViewData. Title values go through the
 * injected ValueVDMapper, and each nested item goes through sectionViewDataMapper. The result then
 * gets a FennoRenComponentVD built from those mapped items. Because sectionViewDataMapper is a
 * mutable property set from outside, it should be assigned before executeMapping runs.
 */
package au.com.sollatra.bellobasemodule.sectionview.fennoren.mapper

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.fennoren.FennoRenSectionData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.FennoRenComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.sectionview.approved.mapper.ValueVDMapper
import au.com.sollatra.bellobasemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.bellobasemodule.sectionview.fennoren.model.FennoRenSectionViewData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.viewdata.section.BaseSectionVDMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FennoRenSectionMapper(
    private val valueVDMapper: ValueVDMapper
) : Mapper<FennoRenSectionViewData, FennoRenSectionData> {

    /**
     * While this is still null, every entry of itemsFennoRen maps to null rather than being
     * dropped, so that list keeps the source length.
     */
    var sectionViewDataMapper: BaseSectionVDMapper? = null

    /**
     * Null input yields null output. The remaining scalar fields are copied across unchanged.
     */
    override fun executeMapping(type: FennoRenSectionData?): FennoRenSectionViewData? {

        return type?.let {
            FennoRenSectionViewData(
                sectionType = type.sectionType,
                paddingType = type.paddingType,
                title = type.titleData?.map { valueData -> valueVDMapper.executeMapping(valueData) },
                columnSizes = type.columnSizes,
                itemsFennoRen = type.items?.map { section ->
                    sectionViewDataMapper?.executeMapping(section)
                },
                numberOfColumns = type.numberOfColumns,
                shouldUseGradientColours = type.shouldUseGradientColours,
                stylingId = type.stylingId,
            ).apply {
                // Set after construction, so it reads the already-mapped items. filterNotNull
                // means this list can be shorter than itemsFennoRen, so indexes may not line
                // up.
                composeComponentVD = FennoRenComponentVD(
                    stylingId = stylingId,
                    items = itemsFennoRen?.filterNotNull()
                )
            }
        }
    }

    /**
     * A null receiver yields null. A null entry still produces a TextValueComponentVD whose fields
     * are all null, so the output length always matches the input.
     */
    private fun List<ValueViewData?>?.getValueItemList(): List<TextValueComponentVD>? {
        return this?.map {
            TextValueComponentVD(
                value = it?.value,
                type = it?.type,
                action = it?.action,
                className = it?.className,
                stylingId = it?.stylingId
            )
        }?.toMutableList()
    }
}
