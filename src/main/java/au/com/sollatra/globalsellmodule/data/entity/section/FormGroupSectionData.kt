/*
 * Collects nested form sections under a single section.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Gson fills fields from a key named fields, controls or selectLists; if several appear, the last
 * one parsed wins, and output always uses fields.
 */
@Instrumented
class FormGroupSectionData (
        @SerializedName(value = "fields", alternate = ["controls", "selectLists"])
        var fields:List<Section>? = null
) : Section()
