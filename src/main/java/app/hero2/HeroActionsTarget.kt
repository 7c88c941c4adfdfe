package app.hero2

import au.com.sollatra.ugvmodule.section.hero.adapter.HeroAction

/**
 * Implementers receive the HeroAction for hero adapter actions through this setter.
 */
interface HeroActionsTarget{
    fun setHeroAdapterActions(heroAdapterActions: HeroAction)
}
