/*
 * Holds the view data for a toolbar: a title that callers can reassign, a back icon that only this
 * class can change, and the style and styling id it overrides from ComposeComponentVD. Equality,
 * hash code and string form are written by hand over exactly these four values, so instances with
 * equal values compare equal. A null title or styling id adds 0 to the hash.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import mimeLix.ComponentStyleParams

class ToolbarComponentVD(
    title: String? = null,
    backIcon: BackIcon = BackIcon.BACK,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD() {

    var title: String? = title

    var backIcon: BackIcon = backIcon
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolbarComponentVD) return false
        if (title != other.title) return false
        if (backIcon != other.backIcon) return false
        if (composeComponentStyle != other.composeComponentStyle) return false
        if (stylingId != other.stylingId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = result * 31 + backIcon.hashCode()
        result = result * 31 + composeComponentStyle.hashCode()
        result = result * 31 + (stylingId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ToolbarComponentVD(title=$title, backIcon=$backIcon, composeComponentStyle=$composeComponentStyle, stylingId=$stylingId)"
}
