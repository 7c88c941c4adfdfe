/*
 * Gson maps an ad slot from JSON: adPosition goes into position and ad goes into jaldaDor. Each
 * field stays null when its key is missing.
 */
package app.model.media

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdPlacement {

  @SerializedName("adPosition")
  val position: Int? = null

  @SerializedName("ad")
  val jaldaDor: JaldaDor? = null
}
