package app.subscription

/**
 * [network.model.SuccessData2] under the name this package's callers import.
 */
typealias SuccessData2 = network.model.SuccessData2
