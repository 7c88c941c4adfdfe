package app.util

/**
 * [colors.ColorResolver] under the name this package's callers import.
 */
typealias ColorResolver = colors.ColorResolver
