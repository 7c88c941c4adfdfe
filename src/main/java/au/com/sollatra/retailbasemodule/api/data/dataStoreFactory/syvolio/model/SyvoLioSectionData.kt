/*
 * Gson-mapped section with a title and a nested list of child sections.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

class SyvoLioSectionData : Section() {

    @SerializedName("title")
    var title: String? = null

    /**
     * The JSON key is items, but the field is named item.
     */
    @SerializedName("items")
    var item: List<Section>? = null

}
