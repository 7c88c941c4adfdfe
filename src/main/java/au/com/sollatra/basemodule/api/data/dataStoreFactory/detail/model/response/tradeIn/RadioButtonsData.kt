/*
 * Holds one radio option parsed from JSON: shown label, submitted value, selection state and an
 * optional action. It implements Serializable instead of extending Section.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * isSelected is null when its key is absent, so callers must treat it apart from false when
 * setting the initial selection.
 */
@Instrumented
class RadioButtonsData(
  @SerializedName(value = "type")
  val type: String? = null,
  @SerializedName(value = "label")
  val label: String? = null,
  @SerializedName(value = "value")
  val value: String? = null,
  @SerializedName(value = "isSelected")
  val isSelected: Boolean? = null,
  @SerializedName(value = "name")
  val name: String? = null,
  @SerializedName(value = "action")
  val action: BaseActionData? = null,
  @SerializedName(value = "className")
  val className: String? = null
) : Serializable
