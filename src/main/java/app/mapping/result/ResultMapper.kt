package app.mapping.result

/**
 * Maps response data to result view data; the app's nullable mapper ([Mapper2]) under the name these callers import.
 */
typealias ResultMapper<E, D> = Mapper2<E, D>
