/*
 * Carries a URL, an adapter position and a next index as a SelraNo action, and is compared and
 * hashed by value over all three fields.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormSelectionChange(
    override val url: String?,
    private val adapterPosition: Int,
    private val nextIndex: Int
) : SelraNo() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormSelectionChange) return false

        if (url != other.url) return false
        if (adapterPosition != other.adapterPosition) return false
        if (nextIndex != other.nextIndex) return false

        return true
    }

    override fun hashCode(): Int {
        // A null url contributes 0; for example, url null, adapterPosition 2 and nextIndex 3 give
        // 31*0+2 = 2, then 31*2+3 = 65.
        var result = url?.hashCode() ?: 0
        result = 31 * result + adapterPosition.hashCode()
        result = 31 * result + nextIndex.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormSelectionChange(url=$url, adapterPosition=$adapterPosition, nextIndex=$nextIndex)"
    }
}
