/*
 * Describes a comments section and builds its preview text. Comments longer than 200 characters
 * are cut to their first 200 when the read-more/less flag allows it, and the flag only counts past
 * that length. The flag can be replaced through its setter, so later previews follow the new
 * value.
 */
package au.com.sollatra.basemodule.common.viewdata.zalbetia.sections.comments

import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class CommentsSectionVD(
    override var sectionType: String?,
    override val separatorType: String?,
    override val separatorColour: String?,
    override val paddingType: String?,
    override val backgroundColour: String?,
    override val viewTrackingUrl: String?,
    override val impressionTrackings: List<JaldaDorViewData>?,
    val title: String?,
    private val comments: String?,
    private val readMoreLabel: String?,
    private val readLessLabel: String?,
    private var showReadMoreLessLabel: Boolean?
) : SectionViewData(), Serializable {

    private var stateShowLabel: Boolean = false
    private var commentWithMoreOrLess = ""

    /**
     * Returns an empty string when there are no comments. The 200-character substring cannot
     * overrun, because the label check reports false for text of 200 characters or fewer. For
     * example, 250 characters with the flag set give the first 200, and 150 characters come back
     * whole.
     */
    fun getPreviewComments(): String {
        var preComments = comments ?: return ""
        if (getShowReadMoreLessLabel().isNonNullTrue()) {
            stateShowLabel = true
            preComments = preComments.substring(0, 200)
        } else stateShowLabel = false

        return preComments
    }

    fun getReadMoreLabel(): String? = readMoreLabel
    fun getShowReadMoreLessLabel(): Boolean? {
        if ((comments?.length ?: 0) > 200) {
            stateShowLabel = showReadMoreLessLabel.isNonNullTrue()
            return showReadMoreLessLabel
        } else {
            stateShowLabel = false
            return false
        }
    }

    fun setShowReadMoreLessLabel(data: Boolean?) {
        this.showReadMoreLessLabel = data
    }

}
