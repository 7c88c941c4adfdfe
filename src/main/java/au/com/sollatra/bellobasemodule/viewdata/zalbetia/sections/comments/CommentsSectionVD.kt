/*
 * Carries a comments section's text and labels and works out how much of the comment to show.
 * commentWithMoreOrLess reads isShowMoreLabelAction, which applies the 200-character limit and the
 * showReadMoreLessLabel flag, and both getters write stateShowLabel as a side effect.
 */
package au.com.sollatra.bellobasemodule.viewdata.zalbetia.sections.comments

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.bellobasemodule.util.orFalse

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class CommentsSectionVD(
    override var sectionType: String?,
    override var separatorType: String?,
    override var separatorColour: String?,
    override var paddingType: String?,
    override var backgroundColour: String? = null,
    override var viewTrackingUrl: String? = null,
    override var impressionTrackings: List<JaldaDorViewData>? = null,
    var title: String? = null,
    var comments: String? = null,
    var readMoreLabel: String? = null,
    var readLessLabel: String? = null,
    private var showReadMoreLessLabel: Boolean? = null
) : SectionViewData(), Serializable {

    /**
     * Rewritten on every read of either getter, so after commentWithMoreOrLess it is true only
     * when the returned text was cut.
     */
    private var stateShowLabel = false

    // Comments longer than 200 characters may be shown truncated with a read more/less label
    private val isShowMoreLabelAction: Boolean?
        get() {
            // orEmpty gives a null comment length 0, so it never takes the truncation branch.
            return if (comments.orEmpty().length > 200) {
                stateShowLabel = showReadMoreLessLabel.orFalse()
                showReadMoreLessLabel
            } else {
                stateShowLabel = false
                false
            }
        }

    val commentWithMoreOrLess: String
        get() {
            return comments?.let { comments ->
                if (isShowMoreLabelAction.orFalse()) {
                    stateShowLabel = true
                    // Example: a 250-character comment with the flag true returns its first 200
                    // characters; with the flag false or null, all 250 are returned.
                    comments.substring(startIndex = 0, endIndex = 200)
                } else {
                    stateShowLabel = false
                    comments
                }
            }.orEmpty()
        }
}
