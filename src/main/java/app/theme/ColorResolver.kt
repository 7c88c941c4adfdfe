package app.theme

/**
 * [colors.ColorResolver] under the name this package's callers import.
 */
typealias ColorResolver = colors.ColorResolver
