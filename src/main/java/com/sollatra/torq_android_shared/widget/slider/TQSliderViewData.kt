/*
 * Describes a slider's configuration: steps, numeric range, labels, variant, optional discrete
 * options and an action, with type defaulting to "Slider" for the base type. The starting position
 * is derived once from the initial value by finding the matching option.
 */
package com.sollatra.torq_android_shared.widget.slider

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

data class TQSliderViewData(
    override var type: String? = "Slider",
    val steps: Int = 0,
    val range: Pair<Float, Float> = Pair(0f, 1f),
    val label: Pair<String, String>? = null,
    val valueSuffix: String = String.emptyString(),
    val useDecimal: Boolean = true,
    val variant: SliderVariant = SliderVariant.NORMAL,
    private val rangeLabels: Boolean = false,
    val listOptions: List<TQSliderOptionsViewData>? = null,
    val heading: TQTextViewData? = null,
    private val value: String? = null,
    private val showLabel: Boolean? = null,
    private val showRangeLabel: Boolean? = null,
    private val showMarker: Boolean? = null,
    val action: TQSelraNo? = null
) : TQTypeBase(type) {
    /**
     * Index of the first option whose value equals value, as a Float: options a, b, c with value b
     * give 1f. An empty value gives 0f, a null list gives null, and no match gives -1f.
     */
    val startValuePosition =
        if (value != "") {
            listOptions?.indexOfFirst { option -> option.value == value }?.toFloat()
        } else 0f
}
