package app.common

/**
 * [NoValue] under the name some callers import.
 */
typealias Unit = kotlin.Unit
