/*
 * Holds the title, subtitle and optional action control for an advert list with nothing to show.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * All fields default to null.
 */
@Instrumented
data class EmptyAdvertListViewData(
    val title: String? = null,
    val subtitle: String? = null,
    val actionControl: ControlViewData? = null
) : Serializable
