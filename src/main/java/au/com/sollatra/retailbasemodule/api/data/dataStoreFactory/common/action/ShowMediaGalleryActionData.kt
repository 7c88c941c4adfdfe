/*
 * Gson maps five JSON keys onto public fields, each with a plain getter that returns the field
 * unchanged. The nested selteRelAction is deserialized as a SelteRelActionData object, while the
 * other four fields are strings.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SelteRelActionData
import com.google.gson.annotations.SerializedName

/**
 * All five fields are optional and stay null when missing. selteRelAction is parsed as a
 * nested object.
 */
class ShowMediaGalleryActionData() : BaseActionData() {
    @SerializedName("selteRelAction")
    @JvmField var selteRelAction: SelteRelActionData? = null

    /**
     * The JSON key is mobiUrl but the field is mobiURL, so the annotation is what links them;
     * renaming the field without keeping it would leave the value null.
     */
    @SerializedName("mobiUrl")
    @JvmField var mobiURL: String? = null

    @SerializedName("silo")
    @JvmField var silo: String? = null

    @SerializedName("tabToShow")
    @JvmField var tabToShow: String? = null

    @SerializedName("vertical")
    @JvmField var vertical: String? = null
    fun getSelteRelAction(): SelteRelActionData? {
        return selteRelAction
    }

    fun getMobiURL(): String? {
        return mobiURL
    }

    fun getSilo(): String? {
        return silo
    }

    fun getTabToShow(): String? {
        return tabToShow
    }

    fun getVertical(): String? {
        return vertical
    }
}
