/*
 * Builds section view data from section data. Three fields are copied unchanged. The distance,
 * button and postCode parts are each handed to their own mapper. PostCodeQuaveRelMapper in turn
 * sends each validator through ValidatorsItemMapper, so one call here covers the whole section
 * tree.
 */
package mapping.quaverel

import app.button.mapping.ButtonViewDataMapper2
import app.sectionview.mapping.TextIconSectionMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel.QuaveRelSectionData
import au.com.sollatra.basemodule.sectionview.quaverel.model.QuaveRelSectionViewData
import au.com.sollatra.basemodule.util.Mapper2

class QuaveRelSectionMapper2(
    private val textIconSectionVDMapper: TextIconSectionMapper,
    private val buttonMapper: ButtonViewDataMapper2,
    private val postCodeQuaveRelMapper: PostCodeQuaveRelMapper,
) : Mapper2<QuaveRelSectionViewData?, QuaveRelSectionData?> {

    override fun executeMapping(type: QuaveRelSectionData?): QuaveRelSectionViewData? {
        // A null section returns null before any child mapper runs. A non-null section always
        // yields view data, whatever the three child mappers return for their parts.
        return type?.let {
            // Section type, separator type and padding type are copied unchanged.
            QuaveRelSectionViewData(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                paddingType = it.paddingType,
                distance = textIconSectionVDMapper.executeMapping(it.distance),
                button = buttonMapper.executeMapping(it.button),
                postCode = postCodeQuaveRelMapper.executeMapping(it.postCode)
            )
        }

    }

}
