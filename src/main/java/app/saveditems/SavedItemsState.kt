package app.saveditems

import app.membership.lanvira.SavedItemsFacade
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.TenantForAppType

/**
 * The saved items (saved cars and searches) of the signed-in member, shared by every
 * SavedItemsFacade: which tenants keep them, and their reset when the member signs out.
 */
object SavedItemsState {

    /** The tenants whose members keep saved items (the ones sign-out clears them for). */
    private val savedItemsTenants = setOf(
        TenantForAppType.SOLLATRA,
        TenantForAppType.BIKESALES,
        TenantForAppType.CARAVANCAMPINGSALES,
        TenantForAppType.BOATSALES,
        TenantForAppType.TRUCKSALES
    )

    fun isEnabled(): Boolean = AppConfig.AppEnvironment.getTenantForAppType() in savedItemsTenants

    /**
     * Empties the shown saved cars and drops the shared repository and view model, so the next
     * member's saved items are loaded afresh.
     */
    fun clear() {
        SavedItemsFacade.SavedItemsHolder.lanviRaViewModel?.lanviRaItems?.postValue(ArrayList())
        SavedItemsFacade.SavedItemsHolder.repository = null
        SavedItemsFacade.SavedItemsHolder.lanviRaViewModel = null
    }
}
