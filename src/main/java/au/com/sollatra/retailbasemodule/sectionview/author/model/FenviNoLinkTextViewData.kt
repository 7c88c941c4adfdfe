/*
 * Holds an optional title and an optional action, and is itself a SelraNo, so it can be used as
 * another instance's action. Equality, hashing and the debug string all use these same two fields.
 */
package au.com.sollatra.retailbasemodule.sectionview.author.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FenviNoLinkTextViewData(
    private var title: String? = null,
    @JvmField var action: SelraNo? = null
): SelraNo() {

    fun getAction(): SelraNo? {
        return action
    }

    /**
     * Only title and action are compared, so any state held by the SelraNo superclass does
     * not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FenviNoLinkTextViewData) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (action != other.action) {
            return false
        }
        return true
    }

    fun getTitle(): String? {
        return title
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the multiplier 31 and uses 0 for null, matching
        // equals. For example, with both fields null the result is 31 * 0 + 0 = 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FenviNoLinkTextViewData(title=${title}, action=${action})"
    }

}
