/*
 * Groups four Merlin screen toggles, each carrying a string id. Every one reports enabled in
 * staging, preprod, release, debug and QA builds. Unlike the dark-mode and Swrve toggles, these
 * also override isQa.
 */
package au.com.sollatra.globalapp.featuretoggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggle

/**
 * id is a readable label kept apart from the constant's Kotlin name; for example,
 * MERLIN_STOCK_DETAILS carries "MerlinStockDetails".
 */
enum class MerlinFeatureToggle(val id: String) : FeatureToggle {
    MERLIN_HOME("MerlinHome") {
        override fun isStaging(): Boolean = true
        override fun isPreprod(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isDebug(): Boolean = true
        override fun isQa(): Boolean = true
    },
    MERLIN_EDITORIAL_DETAIL("MerlinEditorialDetail") {
        override fun isStaging(): Boolean = true
        override fun isPreprod(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isDebug(): Boolean = true
        override fun isQa(): Boolean = true
    },
    MERLIN_REFINEMENT("MerlinRefinement") {
        override fun isStaging(): Boolean = true
        override fun isPreprod(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isDebug(): Boolean = true
        override fun isQa(): Boolean = true
    },
    MERLIN_STOCK_DETAILS("MerlinStockDetails") {
        override fun isStaging(): Boolean = true
        override fun isPreprod(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isDebug(): Boolean = true
        override fun isQa(): Boolean = true
    },
}
