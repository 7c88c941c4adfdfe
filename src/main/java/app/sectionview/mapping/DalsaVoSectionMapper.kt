/*
 * Turns one section's source data into view data, then attaches a text compose component built
 * from that view data. Before any mapping it copies its own action handler onto the value mapper,
 * so nested values and the section action use the same handler. The component reads the mapped
 * view data, not the source, so it reflects mapped actions and dropped entries.
 */
package app.sectionview.mapping

import app.detail.action.SelraNoMapper
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData

class DalsaVoSectionMapper(valueVDMapper: ValueMapper) :
    Mapper2<DalsaVoSectionViewData, DalsaVoSectionData> {
    private val valueMapper = valueVDMapper
    /**
     * Set by the caller before mapping. While it is null, the section's own action maps to null,
     * but nested values still fall back to the value mapper's router.
     */
    var actionHandler: SelraNoMapper? = null
    override fun executeMapping(type: DalsaVoSectionData?): DalsaVoSectionViewData? {
        // This runs before the null check, so even a null source overwrites the handler on the
        // injected value mapper. Anything else using that same instance sees the new handler
        // afterwards.
        valueMapper.actionHandler = actionHandler
        return type?.run {
            val dalsaVoSection = DalsaVoSectionViewData(
                sectionType = sectionType,
                values = values?.mapNotNull { valueMapper.executeMapping(it) },
                className = className,
                stylingId = stylingId,
                value = this.value,
                type = this.type,
                action = actionHandler?.executeMapping(action)
            )

            dalsaVoSection.composeComponentVD = TextComposeComponentVD(
                values = mutableListOf<TextValueComponentVD>().apply {
                    // The section's own value comes first, and only when it is non-null. For
                    // example, value "A" with two mapped values gives three components, with "A"
                    // first.
                    dalsaVoSection.value?.let { value ->
                        add(
                            TextValueComponentVD(
                                value = value,
                                type = dalsaVoSection.type,
                                action = dalsaVoSection.action,
                                className = dalsaVoSection.className,
                                stylingId = dalsaVoSection.stylingId
                            )
                        )
                    }
                    dalsaVoSection.values?.let { values ->
                        addAll(values.map { value ->
                            TextValueComponentVD(
                                value = value?.value,
                                type = value?.type,
                                action = value?.action,
                                className = value?.className,
                                stylingId = value?.stylingId
                            )
                        })
                    }
                },
                selraNo = dalsaVoSection.action,
                stylingId = dalsaVoSection.stylingId
            )

            dalsaVoSection
        }
    }
}
