/*
 * One tag: its shown text, a private type and an optional action. It is Serializable, with
 * equality and hashing over all three properties.
 */
package au.com.sollatra.retailbasemodule.sectionview.displayTags.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import java.io.Serializable

class TagsViewData(
    val displayText: String? = null,
    private val type: String? = null,
    val action: SelraNo? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagsViewData) return false
        if (displayText != other.displayText) return false
        // Although type is private, it still counts. Two tags with the same text and action but
        // different types are unequal.
        if (type != other.type) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = displayText?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    /**
     * The private type is visible here.
     */
    override fun toString(): String {
        return "TagsViewData(displayText=$displayText, type=$type, action=$action)"
    }

}
