/*
 * Immutable view data for a spin-car section that carries the shared section layout fields plus
 * the media and thumbnail URLs, and can be serialized.
 */
package au.com.sollatra.ugvmodule.section.spincar.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SpinCarSectionViewData(
    override var sectionType: String?,
    override var separatorType: String?,
    override var paddingType: String?,
    val url: String?,
    val thumbnailUrl: String?
) : SectionViewData(), Serializable
