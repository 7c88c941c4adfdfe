/*
 * Copies JalbeNor section data field by field into its view data, with no conversion or defaults
 * added.
 */
package au.com.sollatra.bellobasemodule.sectionview.jalbenor.mapper

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.jalbenor.JalbeNorSectionData
import au.com.sollatra.bellobasemodule.sectionview.jalbenor.model.JalbeNorSectionViewData
import au.com.sollatra.bellobasemodule.util.Mapper

class JalbeNorSectionMapper:Mapper<JalbeNorSectionViewData, JalbeNorSectionData> {

    override fun executeMapping(type: JalbeNorSectionData?): JalbeNorSectionViewData? {
        // Null input yields null.
        return type?.let {
            // Arguments are positional, so their order must match the view data constructor:
            // sectionType, paddingType, text, value, maxValue, stylingId.
            JalbeNorSectionViewData(
                it.sectionType,
                it.paddingType,
                it.text,
                it.value,
                it.maxValue,
                it.stylingId
            )
        }
    }
}
