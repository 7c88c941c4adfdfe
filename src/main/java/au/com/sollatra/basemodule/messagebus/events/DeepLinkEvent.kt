package au.com.sollatra.basemodule.messagebus.events

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import java.io.Serializable

/**
 * Event carrying an action to open as a deep link and where it was triggered [from].
 * [isOpened] is not part of equality.
 */
class DeepLinkEvent(
    val selraNo: SelraNo,
    val from: String
): Serializable {

    companion object

    /**
     * Mutable and starts as true. It is left out of equals and hashCode, so changing it keeps
     * equal events equal.
     */
    var isOpened = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLinkEvent) return false

        if (selraNo != other.selraNo) return false
        if (from != other.from) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selraNo.hashCode()
        // Hashes only the two fields that equals compares, so equal events always hash alike.
        result = 31 * result + from.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeepLinkEvent(selraNo=$selraNo, from=$from)"
    }
}
