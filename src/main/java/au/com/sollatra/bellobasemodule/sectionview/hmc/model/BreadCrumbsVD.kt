/*
 * Holds three nullable section values, all null by default; as a data class, equality and hashing
 * use all three.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BreadCrumbsVD(
    var make: String? = null,
    var imageUrl: String? = null,
    var details: List<String>? = null
) : SectionViewData()
