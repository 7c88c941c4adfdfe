/*
 * Serializable pair of an optional name and its optional category strings.
 */
package com.sollatra.hmc.domain.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class FeaturesVD(val name: String? = null, val categories: List<String>? = null) :
    Serializable
