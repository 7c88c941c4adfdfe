/*
 * Converts one SellerLink from the response model into a SellerLinksVD. Title and icon URL are
 * copied as they are, style goes through StyleMapper, the separator is copied field by field, and
 * the action goes through SelraNoMapper. A null link gives null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerlocationinfotype

import app.mapper.action.SelraNoMapper
import app.mapper.style.StyleMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.SellerLocationInfoTypeSection
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerLinksVDMapper(
    private val styleViewDataMapper: StyleMapper,
    private val selraNoMapper: SelraNoMapper
) : DataMapper<
        SellerLocationInfoTypeSectionVD.SellerLinksVD,
        SellerLocationInfoTypeSection.SellerLink> {

    /**
     * Copies style, colour and position one to one; a null input would give a separator whose
     * fields are all null.
     */
    private fun mapSeparator(data: SellerLocationInfoTypeSection.Separator2?): SellerLocationInfoTypeSectionVD.SeparatorVD {
        return SellerLocationInfoTypeSectionVD.SeparatorVD(
            style = data?.style,
            colour = data?.colour,
            position = data?.position
        )
    }

    /**
     * Separator and action stay null when absent and are never handed to their mappers, while
     * style is always passed to StyleMapper, even when null, so that mapper decides the result.
     */
    override fun executeMapping(type: SellerLocationInfoTypeSection.SellerLink?): SellerLocationInfoTypeSectionVD.SellerLinksVD? {
        return type?.let { sections ->
            SellerLocationInfoTypeSectionVD.SellerLinksVD(
                title = type.title,
                titleIconUrl = type.titleIconUrl,
                style = styleViewDataMapper.executeMapping(type.style),
                separator = type.separator?.let { data -> mapSeparator(data) },
                action = type.action?.let { data -> selraNoMapper.executeMapping(data) },
            )
        }
    }
}
