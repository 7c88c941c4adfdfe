/*
 * Callback interface through which a hero section reports primary and secondary HeroEvents.
 */
package alteno

import herosection.HeroEvent

interface HeroEventListener {

    fun onHeroPrimary(heroEvent: HeroEvent)
    fun onHeroSecondary(heroEvent: HeroEvent)
}
