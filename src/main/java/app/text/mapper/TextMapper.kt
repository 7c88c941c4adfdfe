package app.text.mapper

import actions.SelraNoMapper
import app.model3.TextStyleData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

/**
 * Maps a text component ([TextStyleData]) to its view data, its tap action through [actionMapper].
 * A null text maps to null.
 */
class TextMapper(private val actionMapper: SelraNoMapper) {

    fun map(data: TextStyleData?): TQTextViewData? {
        return data?.let {
            TQTextViewData(
                type = it.type,
                value = it.value,
                variant = it.variant,
                weight = it.weight,
                alignment = it.alignment,
                color = it.color,
                italic = it.italic,
                action = actionMapper.mapSelraNo(it.action),
                responsiveVariant = it.responsiveVariant,
                maxLines = it.maxLines,
                superScript = it.superscript,
                strikethrough = it.strikethrough,
            )
        }
    }
}
