package minolio.mapper

import app.mapper.ErrorMessagesItemMapper
import app.mapper.StylePropMapper
import app.mapper.ValidatorItemMapper
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.SizeType
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlTextAreaSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextAreaSectionMapper(
    private val validatorsItemMapper: ValidatorItemMapper,
    private val errorMessagesItemMapper: ErrorMessagesItemMapper,
    private val stylePropMapper: StylePropMapper
) : Mapper2<FormControlTextAreaSectionViewData, FormControlTextAreaSectionData> {

    override fun executeMapping(type: FormControlTextAreaSectionData?): FormControlTextAreaSectionViewData? {
        // Null input gives null. The section type is copied across.
        return type?.let { resolve ->
            FormControlTextAreaSectionViewData(
                    sectionType = resolve.sectionType,
                    label = resolve.label,
                    value = resolve.value,
                    submitKey = resolve.submitKey,
                    stylePropViewData = stylePropMapper.executeMapping(resolve.styleProp),
                    validators = resolve.validators?.map {
                        // Null validator results are kept here. The errors below drop theirs.
                        validatorsItemMapper.executeMapping(it)
                    }?.toList(),
                    errors = resolve.errors?.mapNotNull {
                        errorMessagesItemMapper.executeMapping(it)
                    },
                    placeholder = resolve.placeholder,
                    maxLength = resolve.maxLength,
                    additionalDescription = resolve.additionalDescription,
                    id = resolve.id
            ).apply {
                // A missing maxLength falls back to 4000 characters. Integer division then gives
                // 4000 / 50 = 80 rows, and a limit of 120 gives 2 rows. Any limit under 50 gives 0
                // rows, and the lines then fall back to 10.
                val textLimit = valueOrDefault(maxLength, 4000)
                // One visible row per 50 allowed characters
                val textAreaRow = textLimit.div(50)
                // The size falls back to MEDIUM when the style gives none. onEach sets minoLio
                // on the same validator objects the view data holds: filterNotNull copies only the
                // list, not the items.
                composeComponentVD = TextFieldComponentVD(
                    stylingId = valueOrDefault(stylePropViewData?.controlSizeInGroup,
                        SizeType.MEDIUM.size
                    ),
                    label = label,
                    placeholder = placeholder.orEmpty(),
                    validators = validators?.filterNotNull()?.onEach { item -> item.isMinoLio = true },
                    value = value.orEmpty(), additionalDescription = additionalDescription,
                    lines = valueOrDefault(textAreaRow.takeIf { it > 0 }, 10),
                    maxLength = textLimit
                ).apply {
                    // Both the field maxLength and the style maxTextLength read textLimit, so
                    // changing the default changes both.
                    composeComponentStyle = BaseComponentStyleParams().apply {
                        maxTextLength = textLimit
                    }
                }
            }
        }
    }
}
