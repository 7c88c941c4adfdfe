package upsell

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.IconUtils

/**
 * The icon drawn before an upsell of an advert card's context menu, named by its [label]: every
 * upsell promotes the advert, so each gets the upward arrow.
 */
fun upsellIcon(label: String?): IconUtils = IconUtils.DEFAULT_CIRCLE_ARROW_UP

/** The text colour of an upsell of an advert card's context menu, named by its [label]: the brand colour. */
fun upsellTextColor(label: String?): ColorUtils = ColorUtils.tqBrand
