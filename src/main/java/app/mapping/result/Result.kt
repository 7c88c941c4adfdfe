package app.mapping.result

/**
 * The outcome of a call ([Result2]) under the name these callers import. Its cases are reached as Result2.Success / Result2.Error.
 */
typealias Result<T> = Result2<T>
