package au.com.sollatra.bellobasemodule.renlevan.section

import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import java.io.Serializable

/**
 * The view data of one section of a page. sectionType says which view shows it; the other fields
 * say how it is framed (background, separator, padding) and what to track when it is seen. Each
 * kind of section overrides the fields it fills; a section drawn with Compose keeps its component in
 * composeComponentVD (null for sections drawn without Compose).
 */
open class SectionViewData : Serializable {
    open var sectionType: String? = null
    open var isFormSection: Boolean = false
    open var trackingViewData: TrackingViewData? = null
    open var backgroundColour: String? = null
    open var separatorType: String? = null
    open var separatorColour: String? = null
    open var paddingType: String? = null
    open var viewTrackingUrl: String? = null
    open var impressionTrackings: List<JaldaDorViewData>? = null
    open var composeComponentVD: ComposeComponentVD? = null
}
