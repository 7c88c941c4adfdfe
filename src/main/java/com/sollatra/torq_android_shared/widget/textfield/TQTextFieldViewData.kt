/*
 * Holds the settings and current value of one text field form element, and passes its type to
 * TQFormTypeBase. Equality, hashing and the string form are written by hand over the constructor
 * properties, and width is left out of all three. Several of these properties are var, so equality
 * and hash follow their current values.
 */
package com.sollatra.torq_android_shared.widget.textfield

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

/**
 * Unless an id is passed, each instance gets a random UUID, so two instances built from otherwise
 * identical arguments still differ in equals and hashCode. A null inputType is allowed and maps to
 * a text keyboard through toKeyboardOptions.
 */
class TQTextFieldViewData(
    override var type: String? = "TextField",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    override var applyValidationId: String? = null,
    val label: String? = null,
    val placeholder: String?= null,
    val maxLength: Int? = null,
    val minRows: Int? = null,
    val maxRows: Int? = null,
    override var value: String = String.emptyString(),
    var variant: ComponentState? = null,
    override val postBack: String? = null,
    val action: TQSelraNo? = null,
    val autoFocus: Boolean = false,
    val trackableValueId: String? = null,
    val showClearIcon: Boolean = false,
    val clearAction: TQSelraNo? = null,
    val size: String? = null,
    val iconPrefix: String? = null,
    val inputType: TQInputType? = null,
    val errorsRef: String? = null,
) : TQFormTypeBase(type) {

    /**
     * Set after construction and ignored by equals, hashCode and toString, so two fields that
     * differ only in width compare equal.
     */
    var width: HashMap<String, SizeType>? = null


    /**
     * Checks identity first, then compares each constructor property in declaration order, and
     * returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQTextFieldViewData) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (fieldId != other.fieldId) return false
        // Lists compare element by element, so this result depends on the equals of
        // TQValidationViewData.
        if (validations != other.validations) return false
        if (applyValidationId != other.applyValidationId) return false
        if (label != other.label) return false
        if (placeholder != other.placeholder) return false
        if (maxLength != other.maxLength) return false
        if (minRows != other.minRows) return false
        if (maxRows != other.maxRows) return false
        // value is var, so this result can change after the field's text is edited.
        if (value != other.value) return false
        if (variant != other.variant) return false
        if (postBack != other.postBack) return false
        if (action != other.action) return false
        if (autoFocus != other.autoFocus) return false
        if (trackableValueId != other.trackableValueId) return false
        if (showClearIcon != other.showClearIcon) return false
        if (clearAction != other.clearAction) return false
        if (size != other.size) return false
        if (iconPrefix != other.iconPrefix) return false
        if (inputType != other.inputType) return false
        return errorsRef == other.errorsRef
    }

    /**
     * Folds the same properties as equals into a 31-based polynomial, so equal objects get equal
     * hashes; a null property adds 0, so a null fieldId just multiplies the running result by 31.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + fieldId.hashCode()
        result = 31 * result + validations.hashCode()
        result = 31 * result + applyValidationId.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + maxLength.hashCode()
        result = 31 * result + minRows.hashCode()
        result = 31 * result + maxRows.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + postBack.hashCode()
        result = 31 * result + action.hashCode()
        // A Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + autoFocus.hashCode()
        result = 31 * result + trackableValueId.hashCode()
        result = 31 * result + showClearIcon.hashCode()
        result = 31 * result + clearAction.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + iconPrefix.hashCode()
        result = 31 * result + inputType.hashCode()
        result = 31 * result + errorsRef.hashCode()
        return result
    }

    /**
     * Prints every constructor property, including the full value text, but not width.
     */
    override fun toString(): String {
        return "TQTextFieldViewData(type=$type, id=$id, fieldId=$fieldId, validations=$validations, applyValidationId=$applyValidationId, label=$label, placeholder=$placeholder, maxLength=$maxLength, minRows=$minRows, maxRows=$maxRows, value=$value, variant=$variant, postBack=$postBack, action=$action, autoFocus=$autoFocus, trackableValueId=$trackableValueId, showClearIcon=$showClearIcon, clearAction=$clearAction, size=$size, iconPrefix=$iconPrefix, inputType=$inputType, errorsRef=$errorsRef)"
    }


}
