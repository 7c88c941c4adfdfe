/*
 * Keeps one nullable slot per membership object in the companion object, so all callers share the
 * same four references for as long as the process lives. The getters in ServiceProviders read a
 * slot, fill it when it is null, and read it again. Nothing here resolves values; a slot only
 * changes through its setter.
 */
package membership

import app.membership.lanvira.MembershipSession
import app.membership.lanvira.SavedItemsFacade
import app.savedsearch.viewmodel.SavedSearchViewModel
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel

/**
 * Extends AppConfig but adds no instance state; all members live in the companion.
 */
class ServiceCache : AppConfig() {

    /**
     * Process-wide cache of the membership services and view models.
     */
    companion object {

        private var lanviRaService: MembershipSession? = null
        private var savedSearchService: SavedItemsFacade? = null
        private var lanviRaViewModel: LanviRaViewModel? = null
        /**
         * Typed SavedSearchViewModel despite the name; ServiceProviders fills it from
         * MembershipComponent.getMembershipRepository().
         */
        private var favouritesRepository: SavedSearchViewModel? = null

        fun getLanviRaService(): MembershipSession? {
            return lanviRaService
        }

        fun getSavedSearchService(): SavedItemsFacade? {
            return savedSearchService
        }

        fun getLanviRaViewModel(): LanviRaViewModel? {
            return lanviRaViewModel
        }

        fun getFavouritesRepository(): SavedSearchViewModel? {
            return favouritesRepository
        }

        /**
         * Passing null empties the slot, so the next ServiceProviders lookup resolves it again.
         */
        fun setLanviRaService(lanviRaService: MembershipSession?) {
            this.lanviRaService = lanviRaService
        }

        fun setSavedSearchService(savedSearchService: SavedItemsFacade?) {
            this.savedSearchService = savedSearchService
        }

        fun setLanviRaViewModel(lanviRaViewModel: LanviRaViewModel?) {
            this.lanviRaViewModel = lanviRaViewModel
        }

        fun setFavouritesRepository(favouritesRepository: SavedSearchViewModel?) {
            this.favouritesRepository = favouritesRepository
        }
    }

}
