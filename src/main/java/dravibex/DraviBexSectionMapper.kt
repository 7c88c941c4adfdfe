/*
 * Turns a DraviBexSectionData into its view data. The section's type, separator, padding, title
 * and subtitle are copied as they are, and each spec variant is passed through the injected
 * SpecDataVariantsMapper.
 */
package dravibex

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model.DraviBexSectionData
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.DraviBexSectionViewData

/**
 * Maps pricing specs section view data from [DraviBexSectionData].
 *
 * @param specDataVariantsMapper An instance of [SpecDataVariantsMapper].
 */
class DraviBexSectionMapper(private val specDataVariantsMapper: SpecDataVariantsMapper) : Mapper2<DraviBexSectionViewData, DraviBexSectionData> {

    override fun executeMapping(type: DraviBexSectionData?): DraviBexSectionViewData? {
        return type?.run {
            // Variants that the spec mapper maps to null are dropped, and a null variant list
            // stays null rather than becoming empty.
            val mappedSpecs = specDataVariants?.mapNotNull { specDataVariantsMapper.executeMapping(it) }
            DraviBexSectionViewData(sectionType, separatorType, paddingType, title, subTitle, mappedSpecs)
        }
    }
}
