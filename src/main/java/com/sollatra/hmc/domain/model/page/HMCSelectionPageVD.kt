/*
 * Describes an hmc selection screen: page fields overridden from BaseHMCPageVD, plus the heading,
 * breadcrumbs, step type and subtype, and two option sections, one grouped and one flat. Every
 * constructor property is an immutable `val`, and most are nullable with null defaults.
 */
package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.BreadCrumbsVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * View data representing data for hmc Selection screens.
 */
@Instrumented
data class HMCSelectionPageVD(
    override val pageType: String? = null,
    val isFormSection: Boolean = false,
    override val title: String? = null,
    override val nextControl: SectionViewData? = null,
    override val backControl: SectionViewData? = null,
    val helpControl: SectionViewData? = null,
    override val trackingViewData: TrackingViewData? = null,
    val heading: String? = null,
    val backToRegoStepComplex: SectionViewData? = null,
    val headingComplex: SectionViewData? = null,
    val cantFindVehicle: SectionViewData? = null,
    val breadCrumbsVD: BreadCrumbsVD? = null,
    val groupedOptions: ComposeFormSectionVD? = null,
    val options: ComposeFormSectionVD? = null,
    val stepType: String? = null,
    val stepSubType: String? = null,
) : BaseHMCPageVD() {

    /**
     * This property lives in the class body, so equals, hashCode, toString and copy() leave it
     * out, and it has to be set again on any copied instance. It is the only mutable property,
     * unlike the constructor's groupedOptions and options.
     */
    var optionsList: ComposeFormSectionVD? = null
}
