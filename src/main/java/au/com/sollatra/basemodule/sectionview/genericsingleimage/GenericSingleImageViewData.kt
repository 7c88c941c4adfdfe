/*
 * Describes a single-image section and, on request, builds a resized image URL from its stored
 * imageUrl.
 */
package au.com.sollatra.basemodule.sectionview.genericsingleimage

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.UUID

/**
 * Every parameter has a default, so the view data can be built with no arguments; id gets a fresh
 * random UUID per instance, so two instances with otherwise equal fields are unequal unless the
 * same id is passed.
 */
@Instrumented
data class GenericSingleImageViewData(
    override var sectionType: String? = null,
    override var paddingType: String? = null,
    override var separatorType: String? = null,
    val stylingId: String? = null,
    val imageUrl: String? = null,
    val maxHeight: Int? = null,
    val aspectRatio: Double? = null,
    val selraNo: SelraNo? = null,
    val id: String = UUID.randomUUID().toString()
) : SectionViewData() {

    /**
     * Passes the stored imageUrl and the caller's computed width and height straight to
     * ImageUtils.resizeUrl; the result may be null.
     */
    fun getResizedImageUrl(widthCalculated: Int, heightCalculated: Int): String? {
        return ImageUtils.resizeUrl(imageUrl, widthCalculated, heightCalculated)
    }
}
