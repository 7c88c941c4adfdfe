/*
 * Models a range picker. It has separate min and max labels, trackable ids and selected values,
 * predefined options, an optional custom-input mode with its own tab label, validations, an input
 * type, a value separator, an action and a post-back.
 */
package app.model3

import app.screen.ScreenAction
import com.sollatra.torq_android_shared.api.model.TQRangePickerOptionData
import com.sollatra.torq_android_shared.api.model.TQValidationData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * selectedMinValue and selectedMaxValue are strings, so this class does not check that min is at
 * most max. valueSeparator is read from either valueSeparator or valueSeperator and written back
 * only as valueSeparator. allowCustomInput is nullable, so an absent key stays distinct from
 * false.
 */
@Instrumented
data class RangePicker(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("minLabel")
    val minLabel: String? = null,

    @SerializedName("maxLabel")
    val maxLabel: String? = null,

    @SerializedName("trackableMinValueId")
    val trackableMinValueId: String? = null,

    @SerializedName("trackableMaxValueId")
    val trackableMaxValueId: String? = null,

    @SerializedName("selectedMinValue")
    val selectedMinValue: String? = null,

    @SerializedName("selectedMaxValue")
    val selectedMaxValue: String? = null,

    @SerializedName("options")
    val options: List<TQRangePickerOptionData>? = null,

    @SerializedName("action")
    val action: ScreenAction? = null,

    @SerializedName("postBack")
    val postBack: String? = null,

    @SerializedName("valueSeparator", alternate = ["valueSeperator"])
    val valueSeparator: String? = null,

    @SerializedName("allowCustomInput")
    val allowCustomInput: Boolean? = null,

    @SerializedName("inputType")
    val inputType: String? = null,

    @SerializedName("customRangeTabLabel")
    val customRangeTabLabel: String? = null,

    @SerializedName("selectRangeTabLabel")
    val selectRangeTabLabel: String? = null,

    @SerializedName("validations")
    val validations: List<TQValidationData>? = null

):
BaseComponent()
