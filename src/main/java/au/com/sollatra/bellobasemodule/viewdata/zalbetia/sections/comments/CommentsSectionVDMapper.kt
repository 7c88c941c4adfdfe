/*
 * Builds a CommentsSectionVD from CommentsSectionData. It copies the layout, tracking, text and
 * label fields directly, and each impression tracking entry goes through the injected
 * JaldaDorVDMapper. A null input yields null, and showReadMoreLessLabel is passed through
 * unchanged for the view data's truncation logic.
 */
package au.com.sollatra.bellobasemodule.viewdata.zalbetia.sections.comments

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.CommentsSectionData
import au.com.sollatra.bellobasemodule.renlevan.section.doubleclickad.JaldaDorVDMapper
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CommentsSectionVDMapper(
    private val jaldaDorVDMapper: JaldaDorVDMapper
) : Mapper<CommentsSectionVD, CommentsSectionData> {
    @Suppress("MoveLambdaOutsideParentheses")
    override fun executeMapping(type: CommentsSectionData?): CommentsSectionVD? {
        return type?.let { dataType ->
            CommentsSectionVD(
                sectionType = dataType.sectionType,
                separatorType = dataType.separatorType,
                separatorColour = dataType.separatorColour,
                paddingType = dataType.paddingType,
                impressionTrackings = dataType.impressionTrackings?.mapNotNull {
                    // mapNotNull drops entries the inner mapper turns into null, so the mapped
                    // list can be shorter than the source; a null source list stays null rather
                    // than becoming empty.
                    jaldaDorVDMapper.executeMapping(it)
                },
                title = dataType.title,
                comments = dataType.comments,
                readLessLabel = dataType.readLessLabel,
                readMoreLabel = dataType.readMoreLabel,
                showReadMoreLessLabel = dataType.showReadMoreLessLabel,
                backgroundColour = dataType.backgroundColour,
                viewTrackingUrl = dataType.viewTrackingUrl,
            )
        }
    }
}
