/*
 * Holds the state of a single select form control: its submit key, label, current value, errors,
 * validators and a mutable list of options with an optional lookupUrl. cleanOptions and
 * cleanSelection reset that state in place; the first replaces the option list and the second
 * clears the selection flags on the existing options. Equality, hashing and the string form are
 * hand-written over all twelve constructor properties, including the private nonEditable flag.
 * Changing options, value, submitKey, sectionType or lookupUrl therefore changes how the instance
 * compares and hashes.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlSelectSectionViewData (
    override var sectionType: String? = null,
    override var submitKey: String? = null,
    val selectId: String? = null,
    val selectText: String? = null,
    override val validators: List<ValidatorItem?>? = null,
    var options: List<OptionViewData?>? = null,
    val showHelpLink: Boolean? = null,
    override val label: String? = null,
    override var value: String? = null,
    override val errors: List<Any?>? = null,
    var lookupUrl: String? = null,
    private val nonEditable: Boolean? = null
) : ComposeFormSectionVD() {
    /**
     * Replaces the list with a new empty one rather than null, so afterwards the instance no
     * longer equals one whose options are null.
     */
    fun cleanOptions() {
        this.options = mutableListOf()
    }

    fun cleanSelection() {
        // The filter builds a separate list before the loop, so the flags are cleared while
        // iterating that copy. Null entries fail the == true test and are skipped, and a null
        // options list loops zero times through orEmpty.
        for (value in options?.filter { it?.selected == true }.orEmpty()) {
            value?.selected = false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormControlSelectSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (submitKey != other.submitKey) return false
        if (selectId != other.selectId) return false
        if (selectText != other.selectText) return false
        if (validators != other.validators) return false
        if (options != other.options) return false
        if (showHelpLink != other.showHelpLink) return false
        if (label != other.label) return false
        if (value != other.value) return false
        if (errors != other.errors) return false
        if (lookupUrl != other.lookupUrl) return false
        if (nonEditable != other.nonEditable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (submitKey?.hashCode() ?: 0)
        result = 31 * result + (selectId?.hashCode() ?: 0)
        result = 31 * result + (selectText?.hashCode() ?: 0)
        result = 31 * result + (validators?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (showHelpLink?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + (lookupUrl?.hashCode() ?: 0)
        result = 31 * result + (nonEditable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormControlSelectSectionViewData(sectionType=$sectionType, submitKey=$submitKey, selectId=$selectId, selectText=$selectText, validators=$validators, options=$options, showHelpLink=$showHelpLink, label=$label, value=$value, errors=$errors, lookupUrl=$lookupUrl, nonEditable=$nonEditable)"
    }
}
