/*
 * Builds one text field view data from a text input component in a single call and keeps no state
 * between calls. The field's action and its clear action both go through the same action mapper,
 * and each validation goes through the validation mapper. The variant is looked up through
 * ComponentState, and the keyboard type through TQInputType.
 */
package app.textfield

import actions.SelraNoMapper
import app.model3.TextInputData
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.textfield.TQInputType
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import torq.mapper.ValidationMapper

/**
 * Maps a text input component to its text field view data. The input's id becomes the field id, a
 * missing value becomes empty, and missing flags read as false.
 */
class TextFieldMapper(
    private val actionMapper: SelraNoMapper,
    private val validationMapper: ValidationMapper
) {

    fun map(data: TextInputData?): TQTextFieldViewData? {
        // A null input returns here, before either mapper is called.
        data ?: return null
        // A missing validations list stays null rather than becoming empty, while validations that
        // the mapper turns into null are dropped. The max length, row counts and size pass through
        // as given.
        return TQTextFieldViewData(
            type = data.type,
            fieldId = data.id,
            validations = data.validations?.mapNotNull { validationMapper.toValidationViewData(it) },
            label = data.label,
            placeholder = data.placeholder,
            maxLength = data.maxLength,
            minRows = data.minRows,
            maxRows = data.maxRows,
            value = data.value.orEmpty(),
            variant = ComponentState.findByValue(data.variant),
            postBack = data.postBack,
            action = actionMapper.mapSelraNo(data.action),
            autoFocus = data.autoFocus ?: false,
            trackableValueId = data.trackableValueId,
            showClearIcon = data.showClearIcon ?: false,
            clearAction = actionMapper.mapSelraNo(data.clearAction),
            size = data.size,
            iconPrefix = data.iconPrefix,
            inputType = TQInputType.fromId(data.keyboardType),
            errorsRef = data.errorsRef
        )
    }
}
