/*
 * Describes a multi-line text input: label, extra description, id, placeholder, current value,
 * submit key, style properties, errors, validators and an optional maxLength. The class has no
 * behaviour of its own beyond hand-written equals, hashCode and toString, which cover all eleven
 * constructor properties so that instances compare by content. sectionType, value and submitKey
 * are var, so editing the typed value after construction changes both equality and hash.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.StylePropViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlTextAreaSectionViewData (
    override var sectionType: String? = null,
    override val label: String? = null,
    val additionalDescription: String? = null,
    val id: String? = null,
    val placeholder: String? = null,
    override var value: String? = null,
    override var submitKey: String? = null,
    val stylePropViewData: StylePropViewData? = null,
    override val errors: List<Any?>? = null,
    override val validators: List<ValidatorItem?>? = null,
    val maxLength: Int? = null
) : ComposeFormSectionVD() {
    /**
     * Returns false for null or any object not of this class, then stops at the first property
     * that differs. maxLength compares as a nullable Int, so null and 0 count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormControlTextAreaSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (label != other.label) return false
        if (additionalDescription != other.additionalDescription) return false
        if (id != other.id) return false
        if (placeholder != other.placeholder) return false
        if (value != other.value) return false
        if (submitKey != other.submitKey) return false
        if (stylePropViewData != other.stylePropViewData) return false
        if (errors != other.errors) return false
        if (validators != other.validators) return false
        if (maxLength != other.maxLength) return false

        return true
    }

    /**
     * Starts from sectionType's hash, then for each later property multiplies by 31 and adds that
     * property's hash, or 0 for null. An instance with every property null therefore hashes to 0,
     * and larger results wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (additionalDescription?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (submitKey?.hashCode() ?: 0)
        result = 31 * result + (stylePropViewData?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + (validators?.hashCode() ?: 0)
        result = 31 * result + (maxLength?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormControlTextAreaSectionViewData(sectionType=$sectionType, label=$label, additionalDescription=$additionalDescription, id=$id, placeholder=$placeholder, value=$value, submitKey=$submitKey, stylePropViewData=$stylePropViewData, errors=$errors, validators=$validators, maxLength=$maxLength)"
    }
}
