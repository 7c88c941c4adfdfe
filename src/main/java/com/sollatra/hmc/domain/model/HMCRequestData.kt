/*
 * Serializable request made of a required URL and optional string parameters, which may be null.
 */
package com.sollatra.hmc.domain.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable
import java.util.HashMap

@Instrumented
data class HMCRequestData(
    val url: String,
    val params: HashMap<String, String>? = null
) : Serializable
