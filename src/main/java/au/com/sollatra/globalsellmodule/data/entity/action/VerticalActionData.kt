/*
 * Action adding a "vertical" string declared in the class body rather than the constructor, so
 * Gson sets it after the no-argument constructor runs.
 */
package au.com.sollatra.globalsellmodule.data.entity.action

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VerticalActionData : MinoLioActionData() {

    @SerializedName("vertical") var vertical: String? = null

    /**
     * Equality, hash and text use only vertical, so two instances whose inherited fields differ
     * still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalActionData) return false
        return vertical == other.vertical
    }

    override fun hashCode(): Int = vertical?.hashCode() ?: 0

    override fun toString(): String = "VerticalActionData(vertical=$vertical)"
}
