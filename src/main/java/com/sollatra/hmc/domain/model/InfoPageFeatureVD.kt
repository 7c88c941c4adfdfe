/*
 * Serializable wrapper holding a single optional string value, null by default.
 */
package com.sollatra.hmc.domain.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class InfoPageFeatureVD(val value: String? = null) : Serializable
