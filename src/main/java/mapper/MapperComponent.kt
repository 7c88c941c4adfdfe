package mapper

/**
 * The mapper marker annotation ([annotations.MapperComponent]) under the name this package's
 * callers import.
 */
typealias MapperComponent = annotations.MapperComponent
