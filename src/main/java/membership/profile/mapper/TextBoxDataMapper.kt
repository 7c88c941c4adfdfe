/*
 * Turns TextBoxData2 into TextBoxVD for an input field, copying display, keyboard, secure-entry
 * and default-message settings and converting its validators. Null input gives null. The phone and
 * postcode dialog mappers use it for their text boxes.
 */
package membership.profile.mapper

import au.com.sollatra.basemodule.util.Mapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.TextBoxVD
import dordador.mapper.ValidatorsItemMapper
import membership.profile.model.TextBoxData2

class TextBoxDataMapper(
    private val validatorDataMapper: ValidatorsItemMapper
) : Mapper<TextBoxVD?, TextBoxData2?> {
    override fun executeMapping(type: TextBoxData2?): TextBoxVD? {
        return type?.let {
            // Validators are converted with mapNotNull, so entries the validator mapper turns into
            // null are dropped, unlike in the name and security-answer mappers, which keep them. A
            // null list stays null.
            TextBoxVD(
                label = type.label,
                value = type.value,
                placeholder = type.placeholder,
                keyboardType = type.keyboardType,
                isSecure = type.isSecure,
                defaultValidationMessage = type.defaultValidationMessage,
                alternateAction = type.alternateAction,
                validators = type.validators?.mapNotNull { validatorDataMapper.executeMapping(it) }
            )
        }
    }
}
