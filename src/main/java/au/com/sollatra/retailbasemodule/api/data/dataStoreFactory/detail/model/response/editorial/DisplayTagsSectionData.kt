/*
 * A section carrying a list of tags. As a data class, its equals and hashCode compare only the
 * tags list, not any state inherited from Section.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DisplayTagsSectionData(
    @SerializedName("tags")
    val tags: List<TagsData>? = null
) : Section()
