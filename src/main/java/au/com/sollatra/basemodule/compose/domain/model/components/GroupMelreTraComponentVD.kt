/*
 * Describes a labelled group of selection controls that can nest. It holds select components,
 * check boxes and child groups of its own type, along with a title flag, a value and style
 * settings. Equals and hashCode walk every field, so comparing or hashing a group recurses through
 * all nested groups, select lists and check boxes, and cost grows with the whole tree.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

/**
 * selectLists is the only var list here. Reassigning it, or the style or styling id, while the
 * group is a key in a hash map or set leaves it under a stale hash.
 */
@Instrumented
class GroupMelreTraComponentVD(
        val label: String? = null,
        var selectLists: List<MelreTraComposeComponentVD>? = null,
        val groupList: List<GroupMelreTraComponentVD>? = null,
        val checkList: List<CheckBoxComponentVD>? = null,
        val showTitle: Boolean = false,
        val value: String? = null,
        override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
        override var stylingId: String? = null
): ComposeComponentVD() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupMelreTraComponentVD) return false

        if (label != other.label) return false
        if (selectLists != other.selectLists) return false
        if (groupList != other.groupList) return false
        if (checkList != other.checkList) return false
        if (showTitle != other.showTitle) return false
        if (value != other.value) return false
        if (composeComponentStyle != other.composeComponentStyle) return false
        if (stylingId != other.stylingId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (selectLists?.hashCode() ?: 0)
        result = 31 * result + (groupList?.hashCode() ?: 0)
        result = 31 * result + (checkList?.hashCode() ?: 0)
        // On the JVM, Boolean hashes to 1231 for true and 1237 for false, so showTitle never
        // contributes zero.
        result = 31 * result + showTitle.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + composeComponentStyle.hashCode()
        result = 31 * result + (stylingId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupMelreTraComponentVD(" +
                "label=$label, " +
                "selectLists=$selectLists, " +
                "groupList=$groupList, " +
                "checkList=$checkList, " +
                "showTitle=$showTitle, " +
                "value=$value, " +
                "composeComponentStyle=$composeComponentStyle, " +
                "stylingId=$stylingId" +
                ")"
    }
}
