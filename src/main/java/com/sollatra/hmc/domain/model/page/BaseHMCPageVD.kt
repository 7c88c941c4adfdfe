/*
 * Base page view data that extends PageViewData with a title, next, back and help controls,
 * tracking data and three lists that start empty. Subclasses override the open properties and call
 * this constructor with no arguments, so the base exposes their values while its own private flag
 * and help control keep their defaults.
 */
package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class BaseHMCPageVD(
    override val pageType: String? = null,
    private var isFormSection: Boolean = false,
    open val title:String? = null,
    open val nextControl: SectionViewData? = null,
    open val backControl: SectionViewData? = null,
    private var helpControl: SectionViewData? = null,
    open val trackingViewData: TrackingViewData? = null
) : PageViewData() {
    /**
     * Each instance gets its own empty lists, filled by callers after construction rather than
     * through the constructor.
     */
    val controlList: ArrayList<SectionViewData> = arrayListOf()
    val headerList: ArrayList<SectionViewData> = arrayListOf()
    val formSectionList: ArrayList<ComposeFormSectionVD> = arrayListOf()

}
