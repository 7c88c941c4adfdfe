package app.price

/**
 * A listing's display price ([app.displayprice.DisplayPrice]) under the name these callers import.
 */
typealias DisplayPrice = app.displayprice.DisplayPrice
