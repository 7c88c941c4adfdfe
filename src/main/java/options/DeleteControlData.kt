/*
 * Gson model of a delete confirmation: the prompt text, the proceed-button text and the action to
 * run. Any missing key leaves its field null.
 */
package options

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.DeleteControlActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DeleteControlData(
  @SerializedName(value = "confirmText")
  val confirmText: String? = null,
  @SerializedName(value = "proceedText")
  val proceedText: String? = null,
  @SerializedName(value = "action")
  val action: DeleteControlActionData? = null
) {
  /**
   * Replaces the generated string, listing the same three fields in constructor order.
   */
  override fun toString(): String {
    return "DeleteControlData(" +
        "confirmText=$confirmText, " +
        "proceedText=$proceedText, " +
        "action=$action" +
        ")"
  }
}
