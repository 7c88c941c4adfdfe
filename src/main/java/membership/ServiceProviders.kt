/*
 * Lazy getters over ServiceCache. Two Context extensions fetch services from Router.instance. Two
 * functions fetch view models from the Hilt MembershipComponent entry point, and
 * getSavedItemsFacade forwards to one of the extensions. Each one checks its cache slot, fills it
 * only when empty, then returns the slot.
 */
package membership

import android.content.Context
import app.membership.lanvira.MembershipSession
import app.membership.lanvira.SavedItemsFacade
import app.savedsearch.viewmodel.SavedSearchViewModel
import au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel
import dagger.hilt.android.EntryPointAccessors
import membership.di.MembershipComponent
import router.Router

/**
 * Resolves each service once and keeps it in the ServiceCache.
 */

fun Context.getLanviRaService(): MembershipSession? {
    // If the router returns null, the slot stays null and the lookup runs again on every call.
    if (ServiceCache.getLanviRaService() == null) {
        ServiceCache.setLanviRaService(Router.instance.getService(MembershipSession::class.java))
    }

    // Returned from the cache, so a value stored earlier through the setter wins over a fresh
    // lookup.
    return ServiceCache.getLanviRaService()
}

fun Context.getSavedSearchService(): SavedItemsFacade? {
    if (ServiceCache.getSavedSearchService() == null) {
        ServiceCache.setSavedSearchService(Router.instance.getService(SavedItemsFacade::class.java))
    }

    return ServiceCache.getSavedSearchService()
}

/**
 * The context is used only for EntryPointAccessors.fromApplication, which reaches the
 * application-level Hilt component.
 */
fun getLanviRaViewModel(applicationContext: Context): LanviRaViewModel? {
    // Once cached, the same view model is returned to every caller, whatever context is passed
    // later.
    if (ServiceCache.getLanviRaViewModel() == null) {
        ServiceCache.setLanviRaViewModel(
            EntryPointAccessors.fromApplication(applicationContext, MembershipComponent::class.java).getLanviRaViewModel()
        )
    }

    return ServiceCache.getLanviRaViewModel()
}

fun getFavouritesRepository(applicationContext: Context): SavedSearchViewModel? {
    if (ServiceCache.getFavouritesRepository() == null) {
        ServiceCache.setFavouritesRepository(
            EntryPointAccessors.fromApplication(applicationContext, MembershipComponent::class.java).getMembershipRepository()
        )
    }

    return ServiceCache.getFavouritesRepository()
}

/**
 * Plain-function form of the extension; it shares the same cache slot.
 */
fun getSavedItemsFacade(context: Context): SavedItemsFacade? = context.getSavedSearchService()
