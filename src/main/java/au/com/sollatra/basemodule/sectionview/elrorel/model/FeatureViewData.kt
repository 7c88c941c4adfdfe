package au.com.sollatra.basemodule.sectionview.elrorel.model

import java.io.Serializable

/**
 * ViewData for a static feature comprised of an icon with corresponding text.
 */
class FeatureViewData(
    var iconName: String? = null,
    var text: String? = null,
    var iconTintHexColour: String? = null
) : Serializable
