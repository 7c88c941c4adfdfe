/*
 * A section with an editorial item's header data: author name and images, sponsor, category, tag
 * and their colours, availability dates and title. Gson reads each value from the JSON key in its
 * annotation. The author button is typed as DalsaVoSectionData, and every field is nullable.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DorviTiaSectionData : Section() {
    @SerializedName("authorImageUrl")
    val authorImageUrl: String? = null
    @SerializedName("authorName")
    val authorName: String? = null
    @SerializedName("authorNameButton")
    val authorNameButton: DalsaVoSectionData? = null
    @SerializedName("brandSponsorLogoImageUrl")
    val brandSponsorLogoImageUrl: String? = null
    @SerializedName("brandSponsorName")
    val brandSponsorName: String? = null
    @SerializedName("category")
    val category: String? = null
    /**
     * Colours are stored as raw strings, and this class does no parsing or validation of them.
     */
    @SerializedName("categoryColor")
    val categoryColor: String? = null
    /**
     * The raw value and the formatted value come from separate keys. Nothing here converts one
     * into the other, so either can be null while the other is set.
     */
    @SerializedName("dateAvailable")
    val dateAvailable: String? = null
    @SerializedName("dateAvailableFormatted")
    val dateAvailableFormatted: String? = null
    /**
     * This comes from a separate key from authorImageUrl. Both are plain strings, and either may
     * be null.
     */
    @SerializedName("defaultAuthorImageUrl")
    val defaultAuthorImageUrl: String? = null
    @SerializedName("tag")
    val tag: String? = null
    @SerializedName("tagColor")
    val tagColor: String? = null
    @SerializedName("title")
    val title: String? = null
}
