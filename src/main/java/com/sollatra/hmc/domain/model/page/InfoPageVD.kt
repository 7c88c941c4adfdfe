package com.sollatra.hmc.domain.model.page

import com.sollatra.hmc.domain.model.InfoPageFeatureVD
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * View data representing data for InfoPage
 */
@Instrumented
data class InfoPageVD(
    val type: String? = null,
    val title: String? = null,
    val price: String? = null,
    val features: List<InfoPageFeatureVD>? = null,
    val color: String? = null,
    val iconResId: Int? = null,
) : Serializable
