/*
 * Names four partial ids and looks a constant up by its exact string id.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.model

enum class RefinementSelectRootPartials(val id: String) {
    REFINEMENTS_POPUP("search-refinements-popup"),
    REFINEMENTS_ROOT("search-refinements-root"),
    REFINEMENTS_SMART_FILTERS_POPUP("refinements:smart-filters-popup"),
    REFINEMENTS_LOCATION_LOOKUP("modal:location-look-up");

    companion object {
        /**
         * The match is case-sensitive, and a null or unknown id yields null rather than throwing.
         */
        fun fromId(findValue: String?) = entries.find { it.id == findValue }
    }
}
