package app.mapping.result

/**
 * Maps API data to view data; the app's nullable mapper ([Mapper2]) under the name these callers import.
 */
typealias DataMapper<E, D> = Mapper2<E, D>
