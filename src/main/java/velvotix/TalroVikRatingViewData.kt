/*
 * Pairs an optional badge with an optional key-value tooltip for a rating; both default to null.
 */
package velvotix

import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.retailbasemodule.common.viewdata.keyvalue.KeyValuePairStringVD

data class TalroVikRatingViewData(val badge: BadgesVD? = null, val tooltip: KeyValuePairStringVD? = null)
