/*
 * Holds display data for an image shown with a title and value, optionally tied to an action, with
 * size limits, aspect ratio and rotation. Only the eight constructor values feed equals, hashCode
 * and toString. Image position, press and click state, styling and the callback are mutable body
 * fields that are left out of comparison.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

@Instrumented
class ImageTextComponentVD(
    val imageUrl: String? = null,
    val title: String? = null,
    val value: String? = null,
    val actionVD: SelraNo? = null,
    val maxHeight: Int? = null,
    val maxWidth: Int? = null,
    val aspectRatio: Double? = null,
    val rotationDegrees: Float = 0f,
) : ComposeComponentVD() {

    /**
     * Not a constructor parameter, so every instance places the image at TOP.
     */
    val imagePosition: ImagePosition = ImagePosition.TOP
    var isPressed: Boolean = false
    override var stylingId: String? = null
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams()
    var isClickable: Boolean = false
    /**
     * Marked transient so serializers that honour the JVM transient flag skip the lambda.
     */
    @Transient
    var clickCallback: ((Boolean) -> Unit)? = null

    /**
     * Two instances that differ only in isPressed, isClickable, styling or callback still compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageTextComponentVD) return false

        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (value != other.value) return false
        if (actionVD != other.actionVD) return false
        if (maxHeight != other.maxHeight) return false
        if (maxWidth != other.maxWidth) return false
        if (aspectRatio != other.aspectRatio) return false
        if (rotationDegrees.compareTo(other.rotationDegrees) != 0) return false

        return true
    }

    /**
     * Folds the same eight fields with multiplier 31, with null counting as 0, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = imageUrl?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (actionVD?.hashCode() ?: 0)
        result = 31 * result + (maxHeight?.hashCode() ?: 0)
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        result = 31 * result + (aspectRatio?.hashCode() ?: 0)
        result = 31 * result + rotationDegrees.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageTextComponentVD(imageUrl=$imageUrl, title=$title, value=$value, actionVD=$actionVD, maxHeight=$maxHeight, maxWidth=$maxWidth, aspectRatio=$aspectRatio, rotationDegrees=$rotationDegrees)"
    }
}
