/*
 * Describes a badge shown as a section: text, value, styles, icon, an optional action and a nested
 * logo, with every field defaulting to null.
 */
package au.com.sollatra.basemodule.common.viewdata.badges

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only the open fields can be overridden by subclasses such as LogoVD, which is itself a BadgesVD
 * nested here through logo.
 */
@Instrumented
open class BadgesVD(
    override var sectionType: String? = null,
    open val type: String? = null,
    open val text: String? = null,
    open val value: String? = null,
    open val badgeStyle: StyleViewData? = null,
    open val iconStyle: StyleViewData? = null,
    val color: String? = null,
    open val iconImageUrl: String? = null,
    open val action: SelraNo? = null,
    val suffix: String? = null,
    val price: String? = null,
    val logo: LogoVD? = null,
    val secondaryText: String? = null,
    val stylingId: String? = null
): SectionViewData()
