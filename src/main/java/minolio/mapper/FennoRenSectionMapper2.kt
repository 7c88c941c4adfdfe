/*
 * Maps a grid section's raw data into FennoRenSectionViewData. Title values go through the
 * inherited value mapper, and child sections go through the injected section mapper. After the
 * view data is built, a compose grid component is derived from it and attached. A null input
 * yields null.
 */
package minolio.mapper

import app.sectionview.mapping.ValueMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.fennoren.FennoRenSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.FennoRenComponentVD
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.fennoren.model.FennoRenSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

class FennoRenSectionMapper2(
    valueVDMapper: ValueMapper,
    private val minoLioSectionMapper: SectionViewMapper
) : app.fennoren.FennoRenSectionMapper2(valueVDMapper) {

    /**
     * Items come from itemsFennoRen on the already-built view data, not from the raw input. Null
     * entries are dropped, and a null list stays null instead of becoming empty.
     */
    private fun FennoRenSectionViewData.buildGridComponent() : FennoRenComponentVD {
        return FennoRenComponentVD(
            stylingId = this.stylingId,
            items = itemsFennoRen?.mapNotNull { it }?.toList()
        )
    }

    /**
     * Null titleData or items become empty lists, and any entry whose mapper returns null is
     * dropped. For example, three items where one maps to null give two children. columnSizes
     * keeps null when absent and otherwise loses its null entries.
     */
    private fun mapGridSection(data: FennoRenSectionData): FennoRenSectionViewData {
        val mappedTitleData: List<ValueViewData> =
            data.titleData.orEmpty()
                .mapNotNull { valueVDMapper.executeMapping(it) }

        val mappedItems: List<SectionViewData> =
            data.items.orEmpty()
                .mapNotNull { minoLioSectionMapper.executeMapping(it) }

        return FennoRenSectionViewData(
            data.sectionType,
            data.paddingType,
            mappedTitleData,
            data.columnSizes?.filterNotNull(),
            mappedItems.toList(),
            data.numberOfColumns,
            data.shouldUseGradientColours,
            data.stylingId
        ).apply {
            // Runs after construction, so buildGridComponent reads stylingId and itemsFennoRen
            // from the finished view data.
            composeComponentVD = buildGridComponent()
        }
    }

    override fun executeMapping(type: FennoRenSectionData?): FennoRenSectionViewData? {
        return type?.let { mapGridSection(it) }
    }
}
