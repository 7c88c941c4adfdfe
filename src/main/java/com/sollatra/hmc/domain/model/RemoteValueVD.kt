/*
 * Serializable holder for one optional string value, defaulting to null.
 */
package com.sollatra.hmc.domain.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class RemoteValueVD(val value: String? = null) : Serializable
