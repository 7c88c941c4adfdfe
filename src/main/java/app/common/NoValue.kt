package app.common

/**
 * The value of a function that gives back nothing; it is Kotlin's own [kotlin.Unit], so lambdas
 * that end without a value fit functions typed with it.
 */
typealias NoValue = kotlin.Unit
