/*
 * One validation rule for an input: a pattern kept as raw text, its message and a key.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Nothing here compiles regex, so a bad pattern fails only where it is compiled.
 */
@Instrumented
data class ValidatorsItemData(

    @field:SerializedName("regex")
    val regex: String? = null,

    @field:SerializedName("validationMessage")
    val validationMessage: String? = null,

    @field:SerializedName("key")
    val key: String? = null

) : Serializable
