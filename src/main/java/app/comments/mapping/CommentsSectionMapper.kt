/*
 * Maps the comments section data of a detail page into its view data one field at a time. The only
 * field that needs a transformation is impressionTrackings, which is built from the section's ads
 * using the injected ad mapper. Every other field is copied across unchanged.
 */
package app.comments.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.CommentsSectionData
import au.com.sollatra.basemodule.common.viewdata.zalbetia.sections.comments.CommentsSectionVD
import au.com.sollatra.basemodule.util.Mapper2
import jaldador.JaldaDorMapper

/**
 * Maps the comments section of a detail page. Null input gives null; ads the ad mapper cannot map
 * are dropped from the impression trackings.
 */
class CommentsSectionMapper(
    private val jaldaDorVDMapper: JaldaDorMapper,
) : Mapper2<CommentsSectionVD, CommentsSectionData> {

    /**
     * Null input gives null output. Otherwise the result copies every field across as it is,
     * except the ads.
     */
    override fun executeMapping(type: CommentsSectionData?): CommentsSectionVD? {
        // The let block means the constructor only runs when there is input.
        return type?.let {
            // When jaldaDor is null, impressionTrackings stays null instead of becoming an empty
            // list. For example, three ads of which one maps to null give a list of two.
            CommentsSectionVD(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                separatorColour = it.separatorColour,
                paddingType = it.paddingType,
                backgroundColour = it.backgroundColour,
                viewTrackingUrl = it.viewTrackingUrl,
                impressionTrackings = it.jaldaDor?.mapNotNull { ad -> jaldaDorVDMapper.executeMapping(ad) },
                title = it.title,
                comments = it.comments,
                readMoreLabel = it.readMoreLabel,
                readLessLabel = it.readLessLabel,
                showReadMoreLessLabel = it.showReadMoreLessLabel,
            )
        }
    }
}
