/*
 * Extension that is true when the loader is null or has no view mapped for the ad's unit path.
 */
package au.com.sollatra.retailbasemodule.utils

import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

fun AdManagerLoader?.isUncached(ad: JaldaDorViewData): Boolean = this?.getCachedView(ad) == null
