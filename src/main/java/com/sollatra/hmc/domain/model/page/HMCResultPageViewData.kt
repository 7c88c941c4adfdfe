/*
 * Holds the display state for the hmc result screen: page fields overridden from BaseHMCPageVD,
 * plus the heading, search and results sections. Most properties are nullable and default to null.
 * dialogStylingId and apiUrl are mutable `var`s, yet they are declared in the constructor, so they
 * still count toward equals, hashCode and copy().
 */
package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * View data representing data for hmc Result screen.
 */
@Instrumented
data class HMCResultPageViewData(
    override val pageType: String? = null,
    val isFormSection: Boolean = false,
    override val title: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    override val nextControl: SectionViewData? = null,
    override val backControl: SectionViewData? = null,
    val helpControl: SectionViewData? = null,
    val vertical: String? = null,
    val headingComplex: SectionViewData? = null,
    val searchSection: SectionViewData? = null,
    val resultsSection: ResultsSectionVD? = null,
    val selectedSpotId: String? = null,
    val validationMessage: String? = null,

    var dialogStylingId: String? = null,
    var apiUrl: String? = null,
) : BaseHMCPageVD() {
    /**
     * This property is declared in the class body rather than the constructor, so equals,
     * hashCode, toString and copy() ignore it. An instance made by copy() starts with footer set
     * to null.
     */
    var footer: SectionViewData? = null
}
