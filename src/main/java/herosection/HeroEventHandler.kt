/*
 * Receives hero events; implementers may skip badge clicks, which do nothing by default.
 */
package herosection

import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD

interface HeroEventHandler {

    fun onHeroEvent(heroEvent: HeroEvent)
    fun onBadgeItemClick(badgeItem: BadgesVD) = Unit
}
