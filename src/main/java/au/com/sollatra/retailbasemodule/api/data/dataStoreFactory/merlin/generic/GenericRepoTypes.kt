/*
 * Selects which post endpoint a generic request is sent to.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic

enum class GenericRepoTypes {
    BASE_MERLIN_HOME_DATA,
    BASE_MERLIN_STOCK_LISTING_DATA
}
