/*
 * Maps one nullable slider option to view data with its label and value, returning null for null
 * input.
 */
package app.slider

import app.model3.SliderOptionData
import com.sollatra.torq_android_shared.widget.slider.TQSliderOptionsViewData

class SliderOptionMapper {
    fun mapSliderOption(data: SliderOptionData?): TQSliderOptionsViewData? {
        return data?.let {
            TQSliderOptionsViewData(
                label = data.label,
                value = data.value
            )
        }
    }
}
