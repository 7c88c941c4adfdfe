/*
 * Defines the app's navigation destinations as a closed set of singleton routes. Each route
 * carries a path pattern with brace placeholders and, where it takes values, a list of typed
 * Navigation arguments. Those routes also offer a buildRoute function that replaces each
 * placeholder with text and returns the untouched pattern paired with the filled path. Argument
 * names come from shared constants, so the placeholder text, the declared argument and the
 * substituted key must agree. PreferencesDataRoute is the one route that keeps mutable state,
 * which its buildRoute writes before returning.
 */
package app.navigation.routes

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import au.com.sollatra.basemodule.util.asBase64

sealed class NavRoute(protected val route: String) {

    /**
     * Empty by default, so a route that does not override it, such as the plain objects below and
     * ReviewListingRoute, declares no typed arguments for its placeholders.
     */
    open val arguments: List<NamedNavArgument> = listOf()

    /**
     * Both halves are the raw pattern with braces still in place; routes that take values use
     * buildRoute to get a filled second half.
     */
    val routePair: Pair<String, String>
        get() = route to route

    object SavedRoute : NavRoute("saved")
    object MainDetailStockRoute: NavRoute("main_detail_stock")
    object PreferencesRoute: NavRoute("preferences")
    object SellRoute: NavRoute("sell")
    object MyAccountRoute: NavRoute("my_account")
    object RouteNotFoundRoute : NavRoute("route_not_found")
    object EditorialRoute : NavRoute("editorial")
    object HomeRoute : NavRoute("home")


    object PreferencesDataRoute : NavRoute(
        "preferences/{preferencesData}/{bypassMainScreen}",
    ) {
        /**
         * Built once when the object is first used; the arguments getter returns this same list
         * every time.
         */
        private val navArguments = listOf(
                navArgument(PREFERENCES_DATA) { preferencesDataArgument() },
                navArgument(PREFERENCES_BYPASS_MSCREEN) { bypassMainScreenArgument() }
            )

        // The preferences data is kept here instead of being put into the route
        var preferencesData = "{}"
            /**
             * Only buildRoute writes it, so it holds the value from the most recent call and reads
             * "{}" before any call.
             */
            private set

        override val arguments
            get() = navArguments

        private fun NavArgumentBuilder.preferencesDataArgument() {
            type = NavType.StringType
        }

        private fun NavArgumentBuilder.bypassMainScreenArgument() {
            type = NavType.BoolType
        }

        /**
         * Stores prefData first, then blanks the data placeholder and fills the flag, so the
         * returned path never carries the data. Example: buildRoute("x", true) sets
         * preferencesData to "x" and returns the raw pattern paired with "preferences//true".
         * Because the value sits on a singleton, a second call replaces it for every reader.
         */
        fun buildRoute(prefData : String, bypassMainScreen : Boolean): Pair<String, String> {
            preferencesData = prefData
            return route to route
                .replace("{$PREFERENCES_DATA}", "")
                .replace("{$PREFERENCES_BYPASS_MSCREEN}", bypassMainScreen.toString())
        }


        const val PREFERENCES_DATA = "preferencesData"
        const val PREFERENCES_BYPASS_MSCREEN = "bypassMainScreen"
    }


    object EditorialDetailsRoute : NavRoute("editorial_details/{networkId}/{isLimited}") {
        private val navArguments = listOf(
                navArgument(NETWORK_ID) { networkIdArgument() },
                navArgument(IS_LIMITED) { isLimitedArgument() },
            )

        override val arguments
            get() = navArguments

        private fun NavArgumentBuilder.networkIdArgument() {
            type = NavType.StringType
            // The default value is the argument's own name text.
            defaultValue = NETWORK_ID
        }

        private fun NavArgumentBuilder.isLimitedArgument() {
            type = NavType.BoolType
            defaultValue = false
        }

        /**
         * Fills the literal "{networkId}" placeholder, and a null networkID is interpolated as the
         * text "null". Example: buildRoute("abc", true) gives "editorial_details/abc/true".
         */
        fun buildRoute(networkID: String?, isLimited: Boolean): Pair<String, String> =
            route to route
                .replace("{networkId}", "$networkID")
                .replace("{$IS_LIMITED}", "$isLimited")

        const val NETWORK_ID = "networkID"
        const val IS_LIMITED = "isLimited"
    }

    object EditorialMerlinDetailsRoute : NavRoute("editorial_merlin_details/{networkId}") {
        private val navArguments = listOf(navArgument(NETWORK_ID) { networkIdArgument() })

        override val arguments get() = navArguments

        private fun NavArgumentBuilder.networkIdArgument() {
            type = NavType.StringType
            defaultValue = NETWORK_ID
        }

        /**
         * Same substitution as EditorialDetailsRoute without the flag. Example: buildRoute(null)
         * gives "editorial_merlin_details/null".
         */
        fun buildRoute(networkID: String?): Pair<String, String> =
            route to route
                .replace("{networkId}", "$networkID")

        const val NETWORK_ID = "networkID"
    }

    object HomeRefinementRoute : NavRoute("home/refinement/{silo}/{predicate}/{savePredicate}") {

        private val navArguments : List<NamedNavArgument> = listOf(
            navArgument(SILO){siloArgument()},
            navArgument(PREDICATE){predicateArgument()},
            navArgument(SAVE_PREDICATE){savePredicateArgument()}
        )

        override val arguments: List<NamedNavArgument>
            get() = navArguments


        /**
         * Silo goes in unchanged, while predicate passes through asBase64 before it is written
         * into the path, and a null predicate becomes the literal "null". Example:
         * buildRoute("stock", null, false) gives "home/refinement/stock/null/false".
         */
        fun buildRoute(silo:String, predicate: String?, savePredicate:Boolean): Pair<String , String> =
            route to route
                .replace("{$SILO}" , silo)
                .replace("{$PREDICATE}" , predicate?.asBase64() ?: "null")
                .replace("{$SAVE_PREDICATE}" , "$savePredicate")

        private fun NavArgumentBuilder.siloArgument(){
            type = NavType.StringType
        }
        private fun NavArgumentBuilder.predicateArgument(){
            type = NavType.StringType
            // Marks the predicate argument as able to hold null.
            nullable = true
        }
        private fun NavArgumentBuilder.savePredicateArgument(){
            type = NavType.BoolType
        }
    }

    /**
     * Same arguments and substitution as HomeRefinementRoute; only the "refinementMerlin" path
     * segment tells the two patterns apart.
     */
    object HomeRefinementMerlinRoute : NavRoute("home/refinementMerlin/{silo}/{predicate}/{savePredicate}") {

        private val navArguments : List<NamedNavArgument> = listOf(
                navArgument(SILO){siloArgument()},
                navArgument(PREDICATE){predicateArgument()},
                navArgument(SAVE_PREDICATE){savePredicateArgument()}
            )

        override val arguments: List<NamedNavArgument>
            get() = navArguments


        /**
         * Placeholders are filled one after another, so a silo value that itself contained later
         * brace text such as "{savePredicate}" would be rewritten by the following replace.
         */
        fun buildRoute(silo:String, predicate: String?, savePredicate:Boolean): Pair<String , String> =
            route to route
                .replace("{$SILO}" , silo)
                .replace("{$PREDICATE}" , predicate?.asBase64() ?: "null")
                .replace("{$SAVE_PREDICATE}" , "$savePredicate")

        private fun NavArgumentBuilder.siloArgument(){
            type = NavType.StringType
        }
        private fun NavArgumentBuilder.predicateArgument(){
            type = NavType.StringType
            nullable = true
        }
        private fun NavArgumentBuilder.savePredicateArgument(){
            type = NavType.BoolType
        }
    }

    object ListingRoute : NavRoute("listing/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}") {

        /**
         * The list order differs from the path order, which is harmless because Navigation pairs
         * each argument with its placeholder by name.
         */
        private val navArguments : List<NamedNavArgument> = listOf(
            navArgument(SILO){siloArgument()},
            navArgument(PREDICATE){predicateArgument()},
            navArgument(SAVE_PREDICATE){savePredicateArgument()},
            navArgument(SORT_BY){sortByArgument()},
            navArgument(IS_FROM_SAVED_SEARCH){isFromSavedSearchArgument()},
            navArgument(ARG_SORT_BY_DEFAULT){sortByDefaultArgument()}
        )

        override val arguments: List<NamedNavArgument>
            get() = navArguments


        /**
         * The nullable silo and sort are interpolated with "$", so a null becomes the text
         * "null" in the path instead of leaving the segment to its declared default. A null
         * isFromSavedSearch is written as its declared default.
         */
        fun buildRoute(
            silo:String?,
            predicate : String?,
            savePredicate : Boolean,
            sort : String?,
            isFromSavedSearch: Boolean?,
            defaultSort: Boolean,
        ):Pair<String , String> =
            route to route
                .replace("{$SILO}" , "$silo")
                .replace("{$SORT_BY}" , "$sort")
                .replace("{$PREDICATE}", predicate?.asBase64() ?: "null")
                .replace("{$SAVE_PREDICATE}" , "$savePredicate")
                .replace("{$IS_FROM_SAVED_SEARCH}" , "${isFromSavedSearch ?: true}")
                .replace("{$ARG_SORT_BY_DEFAULT}" , "$defaultSort")

        /**
         * The "stock" default only applies when the segment is missing, but buildRoute always
         * writes one. Example: buildRoute("stock", null, true, null, null, false) yields
         * "listing/stock/null/null/true/true/false".
         */
        private fun NavArgumentBuilder.siloArgument(){
            type = NavType.StringType
            defaultValue = "stock"
        }
        private fun NavArgumentBuilder.sortByArgument(){
            type = NavType.StringType
            nullable = true
        }
        private fun NavArgumentBuilder.predicateArgument(){
            type = NavType.StringType
            defaultValue = "default"
            nullable = true
        }
        private fun NavArgumentBuilder.savePredicateArgument(){
            type = NavType.BoolType
            defaultValue = true
        }

        private fun NavArgumentBuilder.isFromSavedSearchArgument(){
            type = NavType.BoolType
            defaultValue = true
        }
        private fun NavArgumentBuilder.sortByDefaultArgument(){
            // Unlike the same argument in ListingMerlinRoute, this one has no default value.
            type = NavType.BoolType
        }
    }

    object ListingMerlinRoute : NavRoute("listingMerlin/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}/{isRefinementExpanded}/{isFromSavedView}") {

        private val navArguments : List<NamedNavArgument> = listOf(
                navArgument(SILO){siloArgument()},
                navArgument(PREDICATE){predicateArgument()},
                navArgument(SAVE_PREDICATE){savePredicateArgument()},
                navArgument(SORT_BY){sortByArgument()},
                navArgument(IS_FROM_SAVED_SEARCH){isFromSavedSearchArgument()},
                navArgument(ARG_SORT_BY_DEFAULT){sortByDefaultArgument()},
                navArgument(ARG_IS_FROM_SAVED_VIEW){isFromSavedViewArgument()}
            )

        override val arguments: List<NamedNavArgument>
            get() = navArguments


        /**
         * Differs from ListingRoute in sending an empty predicate to "null" just like a null one,
         * rather than passing "" to asBase64. It also gives savePredicate, isRefinementExpanded
         * and isFromSavedView defaults. Example: buildRoute(silo = "stock", predicate = "", sort =
         * "price", isFromSavedSearch = false, defaultSort = true) gives
         * "listingMerlin/stock/null/price/true/false/true/false/false".
         */
        fun buildRoute(
            silo:String?,
            predicate : String?,
            savePredicate : Boolean = true,
            sort : String?,
            isFromSavedSearch: Boolean?,
            defaultSort: Boolean,
            isRefinementExpanded: Boolean = false,
            isFromSavedView:Boolean = false
        ):Pair<String , String> =
            route to route
                .replace("{$SILO}" , "$silo")
                .replace("{$SORT_BY}" , "$sort")
                .replace("{$PREDICATE}", if(predicate.isNullOrEmpty()) "null" else predicate.asBase64())
                .replace("{$SAVE_PREDICATE}" , "$savePredicate")
                .replace("{$IS_FROM_SAVED_SEARCH}" , "${isFromSavedSearch ?: true}")
                .replace("{$ARG_SORT_BY_DEFAULT}" , "$defaultSort")
                .replace("{$ARG_IS_REFINEMENT_EXPANDED}" , "$isRefinementExpanded")
                .replace("{$ARG_IS_FROM_SAVED_VIEW}","$isFromSavedView")

        private fun NavArgumentBuilder.siloArgument(){
            type = NavType.StringType
            defaultValue = "stock"
        }
        private fun NavArgumentBuilder.sortByArgument(){
            type = NavType.StringType
            nullable = true
        }
        private fun NavArgumentBuilder.predicateArgument(){
            type = NavType.StringType
            defaultValue = "default"
            nullable = true
        }
        private fun NavArgumentBuilder.savePredicateArgument(){
            type = NavType.BoolType
            defaultValue = true
        }

        private fun NavArgumentBuilder.isFromSavedSearchArgument(){
            type = NavType.BoolType
            defaultValue = true
        }
        private fun NavArgumentBuilder.sortByDefaultArgument(){
            type = NavType.BoolType
            // Gives sortByDefault a false default here, where ListingRoute declares none.
            defaultValue = false
        }

        private fun NavArgumentBuilder.isFromSavedViewArgument(){
            type = NavType.BoolType
            defaultValue = false
        }
    }

    /**
     * Has the same six placeholders as ListingRoute but no arguments override or buildRoute, so it
     * inherits the empty list and offers only routePair, whose halves keep their braces.
     */
    object ReviewListingRoute : NavRoute("review/listing/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}")

    /**
     * Shared argument names for the listing and refinement routes. buildRoute finds placeholders
     * by wrapping these names in braces, so each value must match the brace text in those patterns
     * exactly. For example, SORT_BY is "sortByValue" to match its path segment.
     */
    companion object{
        const val SILO = "silo"
        const val PREDICATE = "predicate"
        const val ARG_SORT_BY_DEFAULT = "sortByDefault"
        const val SORT_BY = "sortByValue"
        const val SAVE_PREDICATE = "savePredicate"
        const val IS_FROM_SAVED_SEARCH = "isFromSavedSearch"
        const val ARG_IS_REFINEMENT_EXPANDED = "isRefinementExpanded"
        const val ARG_IS_FROM_SAVED_VIEW = "isFromSavedView"
    }
}
