/*
 * Action payload with a public "path"; MethodsData nests it under "action".
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * copy() accepts only path, because inherited fields are not constructor parameters.
 */
@Instrumented
data class DordaDorActionData(
    @SerializedName("path")
    var path: String? = null
) : BaseActionData()
