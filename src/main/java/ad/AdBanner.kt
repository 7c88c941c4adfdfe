/*
 * Gson model of an ad banner: each property except impressionTrackings accepts a camelCase key or
 * the same key with a capital first letter, and all properties stay null when their key is absent.
 * The setters are private, so outside code can only read values. Values are filled by
 * deserialization, which writes fields reflectively.
 */
package ad

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdBanner {
  @SerializedName(value = "logoImageUrl", alternate = ["LogoImageUrl"])
  var logoImageUrl: String? = null
    private set

  @SerializedName(value = "headerText1", alternate = ["HeaderText1"])
  var headerText1: String? = null
    private set

  @SerializedName(value = "headerText2", alternate = ["HeaderText2"])
  var headerText2: String? = null
    private set

  @SerializedName(value = "imageUrl", alternate = ["ImageUrl"])
  var imageUrl: String? = null
    private set

  @SerializedName(value = "footerText1", alternate = ["FooterText1"])
  var footerText1: String? = null
    private set

  @SerializedName(value = "footerText2", alternate = ["FooterText2"])
  var footerText2: String? = null
    private set

  @SerializedName("action", alternate = ["Action"])
  var action: BaseActionData? = null
    private set

  @SerializedName(value = "viewTrackingUrl", alternate = ["ViewTrackingUrl"])
  var viewTrackingUrl: String? = null
    private set

  /**
   * Has no alternate name, so only the exact key "impressionTrackings" fills this list.
   */
  @SerializedName("impressionTrackings")
  var impressionTrackings: List<JaldaDor>? = null
    private set
}
