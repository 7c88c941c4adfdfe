/*
 * Turns a nullable FormField into TQSelectViewData for a select widget using three injected
 * mappers. Options go through OptionViewDataMapper, validations through ValidationMapper, and the
 * action through SelraNoMapper.
 */
package app.mapper.select

import java.util.UUID
import actions.SelraNoMapper
import app.model3.FormField
import app.option.OptionViewDataMapper
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.select.TQSelectViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.ValidationMapper

@Instrumented
class SelectMapper(
    private val optionMapper: OptionViewDataMapper,
    private val actionMapper: SelraNoMapper,
    private val validationMapper: ValidationMapper,
) {
    /**
     * Returns null when data is null. id falls back to a random UUID, while fieldId keeps the raw
     * id, which may still be null. A null value becomes an empty string.
     */
    fun toViewData(data: FormField?): TQSelectViewData? =
        data?.let {
            // The mapNotNull calls drop any option or validation that its mapper turns into null,
            // and a null list stays null. The field with id "search-sort-filter" always gets the
            // label "Sort", whatever its own label is. Size is fixed to ButtonSize.MEDIUM for
            // every field.
            TQSelectViewData(
                type = it.type,
                id = it.id ?: UUID.randomUUID().toString(),
                fieldId = it.id,
                value = it.value ?: "",
                validations =
                it.validations?.mapNotNull { validation ->
                    validationMapper.toValidationViewData(validation)
                },
                label = if (it.id == "search-sort-filter") "Sort" else it.label,
                icon = it.icon,
                options =
                it.options?.mapNotNull { option ->
                    optionMapper.map(option)
                },
                variant = it.variant,
                size = ButtonSize.MEDIUM.id,
                placeholder = it.placeholder,
                action = actionMapper.mapSelraNo(it.action),
                trackableValueId = it.trackableValueId,
                isSearchable = it.searchable,
                labelPosition = it.labelPosition,
            )
        }

    companion object
}
