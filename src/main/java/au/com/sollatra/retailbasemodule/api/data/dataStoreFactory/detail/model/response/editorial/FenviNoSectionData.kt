/*
 * A section describing an author: name, description, image URLs, and several link and button
 * objects, each filled by Gson from the key in its annotation. authorProfileLink and nameWithLink
 * share the DalsaVoSectionData type but come from separate keys, so each can be present without
 * the other.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.GenericButtonData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.author.FenviNoLinkTextData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FenviNoSectionData : Section() {
    @SerializedName("authorProfileLink")
    val authorProfileLink: DalsaVoSectionData? = null
    /**
     * This comes from a separate key from imageUrl. Both are plain strings, and either may be
     * null.
     */
    @SerializedName("defaultImageUrl")
    val defaultImageUrl: String? = null
    @SerializedName("description")
    val description: String? = null
    @SerializedName("imageUrl")
    val imageUrl: String? = null
    @SerializedName("linkText")
    val linkText: FenviNoLinkTextData? = null
    @SerializedName("name")
    val name: String? = null
    @SerializedName("nameWithLink")
    val nameWithLink: DalsaVoSectionData? = null
    @SerializedName("viewAuthorArticlesNativeButton")
    val viewAuthorArticlesNativeButton: GenericButtonData? = null
}
