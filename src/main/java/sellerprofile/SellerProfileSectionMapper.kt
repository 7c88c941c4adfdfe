/*
 * Maps SellerProfileSectionData into SellerProfileSectionViewData, returning null for null input.
 * Layout and text fields are copied as they are. The ad list, verification details, link text and
 * rating indicator are each converted by their own injected mapper.
 */
package sellerprofile

import app.mapping.result.ViewDataMapper
import app.mapper.labelvalue.RatingIndicatorMapper
import app.sectionview.mapping.TextIconSectionMapper
import jaldador.JaldaDorMapper
import selvozo.LinkTextViewDataMapper
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.SellerProfileSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerProfileSectionMapper(
        private val linkTextViewDataMapper: LinkTextViewDataMapper,
        private val jaldaDorVDMapper: JaldaDorMapper,
        private val ratingIndicatorVDMapper: RatingIndicatorMapper,
        private val textIconSectionVDMapper: TextIconSectionMapper) : ViewDataMapper<SellerProfileSectionViewData, SellerProfileSectionData> {
    override fun executeMapping(type: SellerProfileSectionData?): SellerProfileSectionViewData? {
        if (type != null) {
            val id = type.sectionType
            val style = type.separatorType
            val theme = type.separatorColour
            val data = type.paddingType
            // The ad list stays null when the source list is null; otherwise ads that map to null
            // are skipped, so three inputs with one unmapped give two entries.
            val adSections = type.jaldaDor?.let { adSections ->
                ArrayList<JaldaDorViewData>().apply {
                    for (jaldaDor in adSections) {
                        val jaldaDorData = jaldaDorVDMapper.executeMapping(jaldaDor)
                        if (jaldaDorData != null) {
                            this.add(jaldaDorData)
                        }
                    }
                }
            }
            val title = type.title
            val subtitle = type.subtitle
            val logoUrl = type.logoUrl
            // Each sub-mapper may receive null input, and its result is passed through unchanged.
            val verificationDetails = textIconSectionVDMapper.executeMapping(type.verificationDetails)
            val linkText = linkTextViewDataMapper.executeMapping(type.linkText)
            val ratingIndicator = ratingIndicatorVDMapper.executeMapping(type.ratingIndicator)
            // The arguments are positional: link text comes before verification details here,
            // which is the reverse of the order they are mapped above.
            return SellerProfileSectionViewData(id, style, theme, data, adSections, title, subtitle, logoUrl, linkText, verificationDetails, ratingIndicator)
        }
        return null
    }
}
