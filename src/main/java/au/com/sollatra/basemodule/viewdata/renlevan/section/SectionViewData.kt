package au.com.sollatra.basemodule.viewdata.renlevan.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import java.io.Serializable

/**
 * The view data of one section of a page. sectionType says which view shows it; the other fields
 * say how it is framed (background, separator, padding) and what to track when it is seen. Each
 * kind of section extends it with its own content.
 */
open class SectionViewData(
    open var sectionType: String? = null,
    open val isFormSection: Boolean = false,
    open val trackingViewData: TrackingViewData? = null,
    open val backgroundColour: String? = null,
    open val separatorType: String? = null,
    open val separatorColour: String? = null,
    open val paddingType: String? = null,
    open val viewTrackingUrl: String? = null,
) : Serializable {

    open val impressionTrackings: List<JaldaDorViewData>? = null

    /** The component of a section drawn with Compose; null for sections drawn without Compose. */
    open var composeComponentVD: ComposeComponentVD? = null

    /** The name of the section where the API gives one. */
    open var secName: String? = null

    /** The sections a wrapping section carries (e.g. the enquiry form's or an edit page's). */
    var sectionList: List<SectionViewData>? = null

    /** HEADER marks the section a list draws as its (sticky) header; null for plain items. */
    var sectionVieDataType: SectionViewDataType? = null

    enum class SectionViewDataType { HEADER }
}
