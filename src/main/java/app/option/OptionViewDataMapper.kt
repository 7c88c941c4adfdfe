package app.option

import app.ui.components.OptionComponent
import com.sollatra.torq_android_shared.widget.option.TQOptionViewData

/**
 * Mapper for converting [OptionComponent] to [TQOptionViewData].
 */
class OptionViewDataMapper {

    /**
     * Converts option model object to [TQOptionViewData].
     *
     * @param model the [OptionComponent] object to be converted to [TQOptionViewData] model object.
     */
    fun map(model: OptionComponent?): TQOptionViewData? {
        // Returns null when the model is null or its label is null or empty, so every result
        // carries a non-empty label.
        return model?.label?.takeIf { it.isNotEmpty() }?.let {
            TQOptionViewData(
                type = model.type,
                label = model.label,
                selected = model.selected,
                value = model.value
            )
        }
    }
}
