/*
 * Maps a ViewButtonData into a ButtonContactSellerVD: its title becomes the text, its style goes
 * through the injected style mapper and its action through the action mapper, and the three
 * results are passed to the constructor in that order. A null input yields null without calling
 * either mapper.
 */
package contactseller.mapping

import app.mapper.style.StyleMapper
import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ButtonContactSellerVD
import au.com.sollatra.basemodule.util.Mapper
import contactseller.mapping2.ActionContactSellerMapper
import button.ViewButtonData

class ButtonContactSellerMapper(
    private val actionContactSellerButtonVDMapper: ActionContactSellerMapper,
    private val styleViewDataMapper: StyleMapper,
) : Mapper<ButtonContactSellerVD, ViewButtonData?> {

    override fun executeMapping(type: ViewButtonData?): ButtonContactSellerVD? =
        type?.let {
            val text = it.title
            val styleViewData = styleViewDataMapper.executeMapping(it.style)
            val actionStyleViewData = actionContactSellerButtonVDMapper.executeMapping(it.action)
            ButtonContactSellerVD(styleViewData, text, actionStyleViewData)
        }
}
