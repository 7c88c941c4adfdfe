/*
 * Models one option in a drill-down list. It carries its label and badge, labels and a title for
 * the next level, chosen selections, post-back and trackable values, a field-action string and two
 * actions, one general and one for drilling down.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * canDrillDown, isSelected and isSingleSelect are all Boolean?, so null (key absent) stays
 * distinct from false. selections is a plain list of strings whose contents this class does not
 * check.
 */
@Instrumented
data class DrillDownOption(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("nextLevelLabel")
    val nextLevelLabel: String? = null,

    @SerializedName("nextLevelTitle")
    val nextLevelTitle: String? = null,

    @SerializedName("badge")
    val badge: String? = null,

    @SerializedName("selections")
    val selections: List<String>? = null,

    @SerializedName("fieldAction")
    val fieldAction: String? = null,

    @SerializedName("action")
    val action: ScreenAction? = null,

    @SerializedName("drillDownAction")
    val drillDownAction: ScreenAction? = null,

    @SerializedName("postBack")
    val postBack: String? = null,

    @SerializedName("trackableValueId")
    val trackableValueId: String? = null,

    @SerializedName("trackableValue")
    val trackableValue: String? = null,

    @SerializedName("canDrillDown")
    val canDrillDown: Boolean? = null,

    @SerializedName("isSelected")
    val isSelected: Boolean? = null,

    @SerializedName("isSingleSelect")
    val isSingleSelect: Boolean? = null,

    ):
BaseComponent()
