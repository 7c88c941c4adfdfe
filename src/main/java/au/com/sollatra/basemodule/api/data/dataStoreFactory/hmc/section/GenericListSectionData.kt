/*
 * Holds a list-style section read from JSON through Gson, made of an optional header section and
 * an optional list of item sections.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Both properties are nullable and default to null, so a payload that lacks either key still
 * produces an instance.
 */
@Instrumented
data class GenericListSectionData (
    @SerializedName("header")
    var header: Section? = null,
    @SerializedName("items")
    var items: List<Section>? = null
) : BaseHMCFormControlSectionData()
