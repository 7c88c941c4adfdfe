/*
 * Holds a text-and-icon section and, at construction, resolves the icon side and picks the icon
 * source: either a resource from IconNameResource or the URL itself.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import au.com.sollatra.basemodule.util.IconNameResource
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class TextIconSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    var dalsaVo: List<ValueViewData>?,
    val iconPosition: String?,
    val maxHeight: Int?,
    val iconName: String?,
    val iconUrl: String?,
    val aspectRatio: Double?,
    val stylingID: String?,
    val iconStylingId: String?,
    val iconRoundedCorners: Boolean,
    val iconTintHexColour: String?,
    val backgroundColor: String?
) : SectionViewData(), Serializable {

    /**
     * The suffix test is case-sensitive, so a URL ending in ".SVG", or with a query string after
     * ".svg", is treated as not SVG.
     */
    private val isSVGImage = iconUrl?.endsWith(".svg") == true
    /**
     * Computed once when constructed; an unrecognised or null iconPosition leaves it null.
     */
    val iconPositionType = IconPositionType.findByPosition(iconPosition)

    // SVG or missing URLs fall back to a bundled icon looked up by name
    val nameResource = if (isSVGImage || iconUrl == null) {
        IconNameResource.fromIconName(iconName)
    } else {
        iconUrl
    }
}
