package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.authorResume

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * stackDirectionHint and items are constructor parameters without defaults, so Kotlin
 * generates no no-arg constructor here.
 */
@Instrumented
data class AuthorResumeData(
    @SerializedName("stackDirectionHint") val stackDirectionHint: String?,
    @SerializedName("items") val items: List<Section>,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("description") val description: String? = null
) : Section()
