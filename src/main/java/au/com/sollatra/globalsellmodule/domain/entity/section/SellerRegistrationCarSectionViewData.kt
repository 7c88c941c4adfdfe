/*
 * A Compose form section for whether a car is registered: it carries the registered toggle
 * section, its switch options, and the validators, errors and error messages used to check it.
 * equals, hashCode and toString are hand-written over all six constructor values, so private
 * fields and the overridden base properties validators and errors all count. Two sections built
 * from the same content therefore compare and hash alike.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.RegisteredSwitchOptionsViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerRegistrationCarSectionViewData(
    override var sectionType: String? = null,
    private val isRegistered: SectionViewData? = null,
    private val registeredSwitchOptions: RegisteredSwitchOptionsViewData? = null,
    override val validators: List<ValidatorItem?>? = null,
    override val errors: List<Any?>? = null,
    private val errorMessages: List<ErrorMessagesItemViewData?>? = null,
) : ComposeFormSectionVD() {
    /**
     * Compares all six fields; lists compare element by element, so a new list holding equal items
     * still matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerRegistrationCarSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (isRegistered != other.isRegistered) return false
        if (registeredSwitchOptions != other.registeredSwitchOptions) return false
        if (validators != other.validators) return false
        if (errors != other.errors) return false
        if (errorMessages != other.errorMessages) return false

        return true
    }

    /**
     * Uses the same six fields in the same order as equals, counting each null as 0 and
     * multiplying the running value by 31 before each addition; list hashes follow their elements.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (isRegistered?.hashCode() ?: 0)
        result = 31 * result + (registeredSwitchOptions?.hashCode() ?: 0)
        result = 31 * result + (validators?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + (errorMessages?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists print with their elements, so the string grows with the number of validators, errors
     * and error messages.
     */
    override fun toString(): String {
        return "SellerRegistrationCarSectionViewData(sectionType=$sectionType, isRegistered=$isRegistered, registeredSwitchOptions=$registeredSwitchOptions, validators=$validators, errors=$errors, errorMessages=$errorMessages)"
    }
}
