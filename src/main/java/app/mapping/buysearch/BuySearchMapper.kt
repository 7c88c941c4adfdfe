package app.mapping.buysearch

/**
 * The buy search page mapper ([merlin.search.mapping.MerlinBuySearchMapper]) under the name these
 * callers import.
 */
typealias BuySearchMapper = merlin.search.mapping.MerlinBuySearchMapper
