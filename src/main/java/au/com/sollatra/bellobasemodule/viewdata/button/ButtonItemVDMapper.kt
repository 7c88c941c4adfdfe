/*
 * Converts a contact-seller button response into its view-data form, copying the title and handing
 * style and action conversion to the two injected mappers.
 */
package au.com.sollatra.bellobasemodule.viewdata.button

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.section.ButtonContactSellerData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.viewdata.section.contactNorbeNia.ActionContactSellerButtonVDMapper
import au.com.sollatra.bellobasemodule.viewdata.section.contactNorbeNia.ButtonContactSellerVD
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewDataMapper

class ButtonItemVDMapper(
        private val actionContactSellerButtonVDMapper: ActionContactSellerButtonVDMapper,
        private val styleViewDataMapper: StyleViewDataMapper
) :
        Mapper<ButtonContactSellerVD, ButtonContactSellerData> {

    override fun executeMapping(type: ButtonContactSellerData?): ButtonContactSellerVD? {
        // A null input returns null without calling either sub-mapper; otherwise style and action
        // are mapped independently, and either may come back null.
        return type?.let {
            val title = it.title
            val style = styleViewDataMapper.executeMapping(it.style)
            val action = actionContactSellerButtonVDMapper.executeMapping(it.action)
            ButtonContactSellerVD(
                    style,
                    title,
                    action
            )
        }
    }

}
