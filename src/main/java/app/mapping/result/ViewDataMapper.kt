package app.mapping.result

/**
 * Maps section data to view data; the app's nullable mapper ([Mapper2]) under the name these callers import.
 */
typealias ViewDataMapper<E, D> = Mapper2<E, D>
