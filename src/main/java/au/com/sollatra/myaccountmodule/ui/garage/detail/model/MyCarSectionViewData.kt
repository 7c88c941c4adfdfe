/*
 * A section with a title and an image URL that overrides sectionType from SectionViewData; every
 * property defaults to null.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MyCarSectionViewData(
    override var sectionType: String? = null,
    var title: String? = null,
    var imageUrl: String? = null
) : SectionViewData()
