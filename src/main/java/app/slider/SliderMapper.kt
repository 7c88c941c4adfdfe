/*
 * Turns nullable slider data into slider view data: options go through SliderOptionMapper, the
 * label through TextMapper, and the variant id through SliderVariant.fromId. Every slider also
 * gets an action of type ACTION carrying its id and form id, marked to update the page on
 * refinement.
 */
package app.slider

import app.action.ActionTypes
import app.model3.SliderData
import app.text.mapper.TextMapper
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.widget.slider.SliderVariant
import com.sollatra.torq_android_shared.widget.slider.TQSliderViewData

class SliderMapper(
    private val sliderOptionsMapper: SliderOptionMapper,
    private val textViewDataMapper: TextMapper
) {
    @Suppress("LongMethod")
    fun mapSlider(data: SliderData?): TQSliderViewData? {
        return data?.let {
            val typeId = data.type
            val sliderOptions = data.listOptions
            // Null entries, and entries the option mapper turns into null, are dropped; a null
            // option list stays null rather than becoming empty.
            val listSliderOptions = sliderOptions?.mapNotNull { option ->
                sliderOptionsMapper.mapSliderOption(option)
            }
            // The mapped label is what fills the heading slot of the view data.
            val label = textViewDataMapper.map(data.label)
            val heading = data.heading
            val range = data.isRange
            val isStepped = data.isStepped
            val isDisabled = data.isDisabled
            val sliderVariant = SliderVariant.fromId(data.variant)

            TQSliderViewData(
                type = typeId,
                listOptions = listSliderOptions,
                heading = label,
                variant = sliderVariant,
                action = TQSelraNo(
                    data = TQDataSelraNo(
                        id = data.id,
                        formId = data.formId
                    ).apply {
                        // Set through apply after construction, so the event is on the data object
                        // before it is wrapped in the action.
                        refinementEvent = RefinementEvent.UPDATE_PAGE
                    },
                    type = ActionTypes.ACTION
                )
            )
        }
    }
}
