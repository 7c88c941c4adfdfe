/*
 * Describes a generic button section decoded by Gson. Each JSON key is mapped through
 * SerializedName, and each property is null when its key is missing.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * symbolName is private, so Gson fills it from JSON but code outside this class gets no getter for
 * it.
 */
@Instrumented
data class GenericButtonSectionData(
  @SerializedName(value = "title")
  val title: String? = null,
  @SerializedName(value = "symbolName")
  private val symbolName: String? = null,
  @SerializedName(value = "action")
  val action: BaseActionData? = null,
  @SerializedName(value = "isAuthenticated")
  val isAuthenticated: Boolean? = null,
  @SerializedName(value = "className")
  val className: String? = null,
  @SerializedName(value = "stylingId")
  val stylingId: String? = null
) : Section()
