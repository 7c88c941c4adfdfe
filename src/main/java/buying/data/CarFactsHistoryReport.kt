package buying.data

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

// Every member of this type throws when accessed.
class CarFactsHistoryReport {
    val reportActionData: BaseActionData
        get() = throw NullPointerException()
    val reportTitle: String
        get() = throw NullPointerException()
    val reportUrl: String
        get() = throw NullPointerException()

    /**
     * hashCode also throws, so hashing this, its default toString, or any containing data class
     * fails.
     */
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
