/*
 * Holds a form section's string parameters and an optional list of specification items, both null
 * when not supplied.
 */
package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import com.sollatra.hmc.domain.model.SpecificationsItemVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ResultsSectionVD(override var parameters: HashMap<String, String>? = null, val options: List<SpecificationsItemVD>? = null) : ComposeFormSectionVD()
