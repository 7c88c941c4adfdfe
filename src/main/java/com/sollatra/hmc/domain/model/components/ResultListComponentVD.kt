/*
 * Describes a Compose list of result items, with a flag for whether items can be selected.
 */
package com.sollatra.hmc.domain.model.components

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * With the defaults, this is an empty list that cannot be selected and uses base styling.
 */
@Instrumented
data class ResultListComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val resultItemList: List<ResultItemComponentVD> = emptyList(),
    val canSelectItems: Boolean = false
) : ComposeComponentVD()
