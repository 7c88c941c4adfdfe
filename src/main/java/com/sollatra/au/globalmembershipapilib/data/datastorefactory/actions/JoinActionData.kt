/*
 * Action payload made of the BaseActionData fields plus a private, nullable "path".
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.actions

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JoinActionData: BaseActionData(){
    /**
     * The annotation, not the property name, decides the JSON key.
     */
    @SerializedName("path")
    private var path: String? = null
}
