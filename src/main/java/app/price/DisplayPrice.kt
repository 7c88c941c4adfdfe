package app.price

/**
 * A listing's display price ([buying.data.DisplayPrice]) under the name these callers import.
 */
typealias DisplayPrice = buying.data.DisplayPrice
