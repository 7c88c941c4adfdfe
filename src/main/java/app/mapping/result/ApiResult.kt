package app.mapping.result

/**
 * The outcome of an API call ([Result2]) under the name these callers import.
 */
typealias ApiResult<T> = Result2<T>
