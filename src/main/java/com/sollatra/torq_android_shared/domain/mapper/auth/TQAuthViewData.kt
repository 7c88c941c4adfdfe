/*
 * Carries an optional content partial id and an optional list of string values as one serializable
 * object.
 */
package com.sollatra.torq_android_shared.domain.mapper.auth

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class  TQAuthViewData(
    val contentPartialId: String? = null,
    val values: List<String>? = null
    ): Serializable
