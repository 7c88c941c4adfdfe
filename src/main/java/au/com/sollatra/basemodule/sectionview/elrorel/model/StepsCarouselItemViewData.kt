/*
 * Serializable steps carousel item with an optional title, text and image URL, all mutable.
 */
package au.com.sollatra.basemodule.sectionview.elrorel.model

import java.io.Serializable

class StepsCarouselItemViewData(
    var title: String? = null,
    var text: String? = null,
    var imageUrl: String? = null
) : Serializable
