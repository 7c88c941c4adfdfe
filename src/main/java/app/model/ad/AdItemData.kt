/*
 * Describes one ad item read by Gson: a sponsored label, an action, an image URL, a section type,
 * a title, impression trackings and a googleDfpAd payload. Each property is nullable with a
 * private setter, so it is filled through deserialisation and stays null when its key is absent.
 */
package app.model.ad

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.sellevio.SelleVioData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdItemData {
    @SerializedName("sponsoredText")
    var sponsoredText: String? = null
        private set

    @SerializedName("action")
    var action: BaseActionData? = null
        private set

    @SerializedName("appImageUrl")
    var appImageUrl: String? = null
        private set

    @SerializedName("sectionType")
    var sectionType: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("impressionTrackings")
    var impressionTrackings: List<JaldaDor>? = null
        private set

    /**
     * The JSON key is googleDfpAd even though the type is SelleVioData, so a rename must keep this
     * annotation value.
     */
    @SerializedName("googleDfpAd")
    var googleDfpAd: SelleVioData? = null
        private set
}
