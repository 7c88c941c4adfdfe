/*
 * Specializes BadgesVD for a logo, overriding type, text, badgeStyle, iconImageUrl and action and
 * adding iconPosition.
 */
package au.com.sollatra.basemodule.common.viewdata.badges

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All six arguments are required, though nullable; every other BadgesVD field stays null.
 */
@Instrumented
class LogoVD(
    override val type: String?,
    override val text: String?,
    override val badgeStyle: StyleViewData?,
    override val iconImageUrl: String?,
    override val action: SelraNo?,
    val iconPosition: String?
): BadgesVD()
