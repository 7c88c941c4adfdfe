package app.mapping.result

/**
 * Maps API models to view models; the app's nullable mapper ([Mapper2]) under the name these callers import.
 */
typealias ModelMapper<E, D> = Mapper2<E, D>
