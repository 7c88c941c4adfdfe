/*
 * Maps a section's data into its view data, copying its layout and title fields and turning each
 * child item into section view data through the injected WelnoBexSectionMapper.
 */
package welnobex

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.SyvoLioSectionData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.SyvoLioSectionViewData

class SyvoLioSectionMapper(
    private val welnoBexSectionMapper: WelnoBexSectionMapper
): Mapper2<SyvoLioSectionViewData, SyvoLioSectionData> {

    override fun executeMapping(type: SyvoLioSectionData?): SyvoLioSectionViewData? {

        return type?.let { data ->

            SyvoLioSectionViewData(

                sectionType = data.sectionType,
                separatorType = data.separatorType,
                paddingType = data.paddingType,
                title = data.title,
                itemsSection = data.item?.mapNotNull {
                    // Items that mapper returns null for, such as unknown section types, are
                    // dropped; a null item list stays null.
                    welnoBexSectionMapper.executeMapping(it)
                },

            )



        }

    }

}
