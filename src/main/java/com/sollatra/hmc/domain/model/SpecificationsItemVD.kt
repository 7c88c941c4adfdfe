/*
 * Extends ComposeFormSectionVD with a features link, features, a spot id and sections, and
 * overrides its parameters map as a nullable var.
 */
package com.sollatra.hmc.domain.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

/**
 * Only parameters and features are vars, so only they can be replaced after construction.
 */
@Instrumented
data class SpecificationsItemVD(
    override var parameters: HashMap<String, String>? = null,
    val featuresLink: String? = null,
    var features: List<FeaturesVD>? = null,
    val spotId: String? = null,
    val sections: List<SectionViewData>? = null
) : ComposeFormSectionVD()
