/*
 * Serializable grouping of an optional vertical name with an optional list of InfoPageVD packages.
 */
package com.sollatra.hmc.domain.model

import com.sollatra.hmc.domain.model.page.InfoPageVD
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class InfoVerticalVD(val vertical: String? = null, val packages: List<InfoPageVD>? = null) : Serializable
