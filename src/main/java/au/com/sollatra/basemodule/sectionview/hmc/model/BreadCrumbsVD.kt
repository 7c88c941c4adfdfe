/*
 * Carries a make, an image URL and a list of detail strings as a section; every field defaults to
 * null.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BreadCrumbsVD(
    var make: String? = null,
    var imageUrl: String? = null,
    var details: List<String>? = null
)
    : SectionViewData()
