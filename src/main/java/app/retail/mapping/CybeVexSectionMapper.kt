/*
 * Converts section response data into its view data, copying the type, separator and padding
 * fields and passing any button through CybeVexButtonMapper.
 */
package app.retail.mapping

import app.mapping.result.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.CybeVexSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.cybeVex.CybeVexSectionVD

class CybeVexSectionMapper(
    private val cybeVexSectionButtonVDMapper: CybeVexButtonMapper
) :
    Mapper2<CybeVexSectionVD, CybeVexSectionData> {
    /**
     * Null input gives null. The section fields are copied unchanged.
     */
    override fun executeMapping(type: CybeVexSectionData?): CybeVexSectionVD? =
        type?.run {
            CybeVexSectionVD(
                sectionType = this.sectionType,
                separatorType = this.separatorType,
                separatorColour = this.separatorColour,
                paddingType = this.paddingType,
                button = this.button?.run {
                    // Only a button that is present reaches the button mapper, so a missing one
                    // stays null in the view data.
                    cybeVexSectionButtonVDMapper.executeMapping(this)
                }
            )
        }
}
