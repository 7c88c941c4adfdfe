/*
 * Holds one serializable list item made of three optional texts, plus a card position that is set
 * after construction. Equality, hashing and the string form use only the three texts.
 */
package au.com.sollatra.basemodule.sectionview.dalviLia.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class DalviLiaItemVD(
    val tipNumber: String? = null,
    val subtitle: String? = null,
    val title: String? = null
) : Serializable {

    /**
     * This is left out of equals, hashCode and toString, so items at different positions still
     * compare equal. Reading it before it is assigned throws.
     */
    lateinit var cardPosition: CardPosition

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DalviLiaItemVD) {
            return false
        }

        val that = other as DalviLiaItemVD?
        if (if (tipNumber != null) tipNumber != that!!.tipNumber else that!!.tipNumber != null) {
            return false
        }
        if (if (subtitle != null) subtitle != that.subtitle else that.subtitle != null) {
            return false
        }
        return if (title != null) title == that.title else that.title == null

    }

    override fun hashCode(): Int {
        // Example: with only tipNumber set, to hash h, the result is 31*(31*h+0)+0 = 961*h. Each
        // null value adds 0.
        var result = tipNumber?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DalviLiaItemVD(tipNumber=$tipNumber, subtitle=$subtitle, title=$title)"
    }
}
