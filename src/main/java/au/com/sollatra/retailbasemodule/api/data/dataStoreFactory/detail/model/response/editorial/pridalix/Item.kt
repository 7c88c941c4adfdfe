/*
 * One entry in a PridaLixSectionData list, holding an image URL, title, subtitle and action. Gson
 * fills these, and only the class itself can set them.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.pridalix

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class Item : Serializable {

    /**
     * Each property stays null when its key is missing from the JSON.
     */
    @SerializedName("imageUrl")
    var imageUrl: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("subTitle")
    var subTitle: String? = null
        private set

    @SerializedName("action")
    var action: BaseActionData? = null
        private set
}
