/*
 * Pop-up action model whose content is a list of sections to show; its parameters map is private
 * with no getter, so code outside the class cannot read it.
 */
package com.sollatra.hmc.data.model.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@SuppressWarnings("checkstyle", "warnings")
@Instrumented
class PopUpActionData(
    @field:SerializedName("parameters") private val parameters: HashMap<String, String>? = null,
    @field:SerializedName("content") val content: List<Section>? = null
) : BaseActionData()
