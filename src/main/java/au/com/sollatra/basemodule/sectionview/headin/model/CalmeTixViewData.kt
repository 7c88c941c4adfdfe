/*
 * Holds a heading section: the three section settings overridden from SectionViewData, plus the
 * heading text and size.
 */
package au.com.sollatra.basemodule.sectionview.headin.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * headingSize is private, yet it still takes part in the generated equals, hashCode, copy and
 * toString.
 */
@Instrumented
data class CalmeTixViewData(
    override var sectionType: String?,
    override var paddingType: String?,
    override var separatorType: String?,
    val headingText: String?,
    private val headingSize: String?)
    : SectionViewData()
