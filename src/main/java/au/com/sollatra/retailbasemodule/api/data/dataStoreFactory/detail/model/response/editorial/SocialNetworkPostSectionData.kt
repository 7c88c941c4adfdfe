/*
 * A section holding a post's id and content. As a data class, two instances are equal when both id
 * and content match, and anything inherited from Section is ignored.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SocialNetworkPostSectionData(
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("id")
        val id: String? = null
) : Section()
