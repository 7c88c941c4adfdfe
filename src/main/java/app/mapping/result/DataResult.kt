package app.mapping.result

/**
 * The outcome of a data call ([Result2]) under the name these callers import.
 */
typealias DataResult<T> = Result2<T>
