package buying.data

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

// Every property of this type throws when accessed.
class CarFactsHistoryReport {
    val reportActionData: BaseActionData
        get() = throw NullPointerException()
    val reportTitle: String
        get() = throw NullPointerException()
    val reportUrl: String
        get() = throw NullPointerException()

    /**
     * hashCode is identity based, so hashing this, its default toString, or any containing data class
     * works.
     */
    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }
}
