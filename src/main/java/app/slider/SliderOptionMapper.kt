package app.slider

import app.model3.SliderOptionData
import com.sollatra.torq_android_shared.widget.slider.SliderOptionsViewData

class SliderOptionMapper {
    /**
     * A null option maps to null, which mapSlider then drops from the list.
     */
    fun mapSliderOption(data: SliderOptionData?): SliderOptionsViewData? {
        return data?.let {
            SliderOptionsViewData(
                label = data.label,
                value = data.value
            )
        }
    }
}
