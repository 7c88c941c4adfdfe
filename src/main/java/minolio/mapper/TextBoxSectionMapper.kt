/*
 * Maps a text-box section into FormControlTextBoxSectionViewData. Validators, errors, the popup
 * action and the style prop go through the injected mappers, and the other fields are copied. Once
 * the view data exists, a TextFieldComponentVD is built from it for the compose layer. Unlike the
 * text-area mapper, this one sets no line count, maximum length or default size.
 */
package minolio.mapper

import app.mapper.ErrorMessagesItemMapper
import app.mapper.StylePropMapper
import app.mapper.ValidatorItemMapper
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlTextBoxSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.action.mapper.MinoLioSelraNoMapper

@Instrumented
class TextBoxSectionMapper(
    private val validatorItemMapper: ValidatorItemMapper,
    private val errorMessagesItemMapper: ErrorMessagesItemMapper,
    private val actionMapper: MinoLioSelraNoMapper,
    private val stylePropMapper: StylePropMapper
) : Mapper2<FormControlTextBoxSectionViewData, FormControlTextBoxSectionData> {

    /**
     * In the component, label and unit are passed through even when null, while a null placeholder
     * or value becomes an empty string.
     */
    override fun executeMapping(type: FormControlTextBoxSectionData?): FormControlTextBoxSectionViewData? {
        // Null input gives null. The popup action and style prop are handed to their mappers even
        // when null, so those mappers decide what a null input yields.
        return type?.let { resolve ->
            FormControlTextBoxSectionViewData(
                submitKey = resolve.submitKey,
                nonEditable = resolve.nonEditable,
                keyboardType = resolve.keyboardType,
                validators = resolve.validators?.mapNotNull {
                    // Validators and errors that map to null are dropped.
                    validatorItemMapper.executeMapping(it)
                }?.toList(),
                textBoxId = resolve.textBoxId,
                unitPosition = resolve.unitPosition,
                showHelpLink = resolve.showHelpLink,
                label = resolve.label,
                placeholder = resolve.placeholder,
                errors = resolve.errors?.mapNotNull {
                    // A null errors list stays null, while an empty one gives an empty list.
                    errorMessagesItemMapper.executeMapping(it)
                },
                popupActionData = actionMapper.executeMapping(resolve.popupActionData),
                helpLinkText = resolve.helpLinkText,
                stylePropViewData = stylePropMapper.executeMapping(resolve.styleProp),
                unit = resolve.unit,
                value = resolve.value,
                infoText = resolve.infoText
            ).apply {
                // There is no size fallback here, so a missing style leaves the styling id
                // null. The description comes from the raw infoText. The validators are flagged
                // minoLio in place.
                composeComponentVD = TextFieldComponentVD(
                    stylingId = stylePropViewData?.controlSizeInGroup,
                    label = label,
                    keyboardType = keyboardType, placeholder = placeholder.orEmpty(),
                    unitPosition = unitPosition, unitText = unit,
                    nonEditable = resolve.nonEditable.isNonNullTrue(),
                    validators = validators?.filterNotNull()
                        ?.onEach { item -> item.isMinoLio = true },
                    value = value.orEmpty(), additionalDescription = resolve.infoText
                )
            }
        }
    }
}
