/*
 * View-side counterpart of AuthorResumeData with the same subtitle, description, stack hint and
 * items, except that items are SectionViewData; every parameter defaults to null, so a no-arg
 * constructor exists.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.authorResume

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AuthorResumeViewData (
    override var sectionType: String? = null,
    override var backgroundColour: String? = null,
    override var paddingType: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    val stackDirectionHint: String? = null,
    val items: List<SectionViewData>? = null
): SectionViewData()
