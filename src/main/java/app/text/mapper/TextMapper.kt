package app.text.mapper

/**
 * [app.mapper.TextMapper] under the name this package's callers import.
 */
typealias TextMapper = app.mapper.TextMapper
