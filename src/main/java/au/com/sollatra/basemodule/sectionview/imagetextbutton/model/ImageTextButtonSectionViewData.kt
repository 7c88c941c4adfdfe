/*
 * Carries the settings of one section with an image, a button section and nested sections. It
 * derives a height limit from maxHeight and aspectRatio; the other values are only stored.
 */
package au.com.sollatra.basemodule.sectionview.imagetextbutton.model

import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.sectionview.genericbutton.model.GenericButtonSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

class ImageTextButtonSectionViewData(override var sectionType: String?, override val separatorType: String?, override val paddingType: String?, val imageUrl: String?, val maxHeight: Int?, private val aspectRatio: Double?, val stylingId: String?, val dalsaVo: List<DalsaVoSectionViewData>?, private val buttonSection: GenericButtonSectionViewData?) : SectionViewData() {

    // maxHeight scaled by aspectRatio; an aspect ratio of 0 leaves it unscaled
    val scaledMaxHeight: Int?
        get() {
            // A null aspectRatio fails this check, and the code below then returns null.
            if (aspectRatio == 0.0) {
                return maxHeight
            }

            val doubleAspectRatio = aspectRatio?.toDouble()
            val max = maxHeight

            // Example: maxHeight 200 at aspectRatio 1.5 gives 300.0. A missing maxHeight gives
            // null.
            val outMax = if (doubleAspectRatio != null && max != null) {
                doubleAspectRatio * max
            } else {
                null
            }

            if (outMax != null) {
                // toInt drops the fraction, so 200 at 0.333 gives 66.6 and returns 66.
                return outMax.toInt()
            }
            return null
        }
}
