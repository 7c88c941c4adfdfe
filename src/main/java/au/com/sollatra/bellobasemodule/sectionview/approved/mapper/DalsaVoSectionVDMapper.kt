/*
 * Maps a DalsaVo section into view data, then attaches a text compose component built from that
 * view data. Text entries go through the injected ValueVDMapper, and the section's own action goes
 * through baseRetailActionMapper, which is copied into the ValueVDMapper first. The owner sets
 * baseRetailActionMapper, calls executeMapping, and gets back one object that carries both the
 * plain fields and composeComponentVD.
 */
package au.com.sollatra.bellobasemodule.sectionview.approved.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.renlevan.action.BaseRetailActionMapper
import au.com.sollatra.bellobasemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.bellobasemodule.sectionview.dalsavo.model.DalsaVoSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalsaVoSectionVDMapper(
    private val valueVDMapper: ValueVDMapper
) : Mapper<DalsaVoSectionViewData, DalsaVoSectionData> {

    /**
     * When this is null, the section's own action is null; on every call it is also handed to
     * valueVDMapper.
     */
    var baseRetailActionMapper: BaseRetailActionMapper? = null

    override fun executeMapping(type: DalsaVoSectionData?): DalsaVoSectionViewData? {
        // This runs before the null check, so even a null input overwrites the action mapper held
        // by the injected ValueVDMapper.
        valueVDMapper.baseRetailActionMapper = baseRetailActionMapper
        val dalsaVoSectionViewData = type?.let {
            // values drops null entries and entries that map to null; a null values list stays
            // null.
            DalsaVoSectionViewData(
                sectionType = type.sectionType,
                separatorType = type.separatorType,
                paddingType = type.paddingType,
                values = type.values?.mapNotNull { valueVDMapper.executeMapping(it) },
                className = type.className,
                stylingId = type.stylingId,
                value = type.value,
                type = type.type,
                action = baseRetailActionMapper?.executeMapping(type.action)
            )
        }
        dalsaVoSectionViewData?.composeComponentVD = (
            TextComposeComponentVD(
                values = mutableListOf<TextValueComponentVD>().apply {
                    // The single value goes first when present, followed by each entry of values.
                    // For example, value "A" with two values gives three text entries, with A
                    // first; if neither is present the list is empty.
                    dalsaVoSectionViewData.value?.let {
                        add(
                            TextValueComponentVD(
                                value = dalsaVoSectionViewData.value,
                                type = dalsaVoSectionViewData.type,
                                action = dalsaVoSectionViewData.action,
                                className = dalsaVoSectionViewData.className,
                                stylingId = dalsaVoSectionViewData.stylingId
                            )
                        )
                    }
                    dalsaVoSectionViewData.values?.let {
                        addAll(it.map { value ->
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
                selraNo = dalsaVoSectionViewData.action,
                stylingId = dalsaVoSectionViewData.stylingId
            )
        )
        // Null input returns null; otherwise it returns the same object, now with
        // composeComponentVD set.
        return dalsaVoSectionViewData
    }
}
