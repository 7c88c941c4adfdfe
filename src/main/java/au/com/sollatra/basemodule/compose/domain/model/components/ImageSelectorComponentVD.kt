/*
 * Holds the data for a selector of image-and-text items: the item list, an optional SelraNo
 * action, a static flag and a column limit defaulting to 2, plus style settings. Value equality
 * and hashing cover all six constructor fields in declaration order, and toString prints them in
 * that order too.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

/**
 * Private selraNo and isStatic still take part in equals and hashCode, so selectors with
 * identical items differ if either of these differs.
 */
@Instrumented
class ImageSelectorComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    private val selraNo: SelraNo? = null,
    val itemsList: List<ImageTextComponentVD> = emptyList(),
    private val isStatic : Boolean = false,
    val maxColumns : Int = 2
) : ComposeComponentVD() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSelectorComponentVD) return false

        if (stylingId != other.stylingId) return false
        if (composeComponentStyle != other.composeComponentStyle) return false
        if (selraNo != other.selraNo) return false
        if (itemsList != other.itemsList) return false
        if (isStatic != other.isStatic) return false
        if (maxColumns != other.maxColumns) return false

        return true
    }

    /**
     * itemsList is non-null with an empty default, so it is hashed without a null check. Tracing a
     * default instance: stylingId gives 0 and the style adds its hash h. selraNo then adds 0, the
     * empty list adds 1, false isStatic adds 1237 and maxColumns adds 2. The result is 31 * (31 *
     * (31 * (31 * h) + 1) + 1237) + 2.
     */
    override fun hashCode(): Int {
        var result = stylingId?.hashCode() ?: 0
        result = 31 * result + composeComponentStyle.hashCode()
        result = 31 * result + (selraNo?.hashCode() ?: 0)
        result = 31 * result + itemsList.hashCode()
        result = 31 * result + isStatic.hashCode()
        result = 31 * result + maxColumns.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageSelectorComponentVD(" +
                "stylingId=$stylingId, " +
                "composeComponentStyle=$composeComponentStyle, " +
                "selraNo=$selraNo, " +
                "itemsList=$itemsList, " +
                "isStatic=$isStatic, " +
                "maxColumns=$maxColumns" +
                ")"
    }
}
