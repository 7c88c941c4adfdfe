package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.accordionWrapper

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Plain class, so equality is by identity. A null singleCollapse means the flag was absent, not
 * false.
 */
@Instrumented
class AccordionWrapperSectionData(
    @SerializedName("items")
    val items: List<Section>? = null,
    @SerializedName("singleCollapse")
    val singleCollapse: Boolean? = null,

) : Section()
