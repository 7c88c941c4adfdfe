/*
 * Section view data listing ButtonsSydaVelVD entries with an optional title, subtitle and stack
 * direction hint.
 */
package au.com.sollatra.basemodule.common.viewdata.detail.sydavel

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All parameters default to null, and sectionType stays a var so it can be reassigned.
 */
@Instrumented
class SydaVelVD(
    override val paddingType: String? = null,
    val buttons: List<ButtonsSydaVelVD>? = null,
    override val separatorType: String? = null,
    override var sectionType: String? = null,
    override val backgroundColour: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val stackDirectionHint: String? = null
) : SectionViewData()
