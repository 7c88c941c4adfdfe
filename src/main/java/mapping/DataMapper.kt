package mapping

/**
 * The app's nullable mapper (see [app.mapping.result.Mapper2]) under the name these callers import.
 */
typealias DataMapper<E, D> = app.mapping.result.Mapper2<E, D>
