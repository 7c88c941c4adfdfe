package app.mapping.result

/**
 * The app's nullable mapper ([Mapper2]) under the name these callers import.
 */
typealias Mapper<E, D> = Mapper2<E, D>
