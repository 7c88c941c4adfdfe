package result

/**
 * The outcome of one API call ([Result]) under the name the data repositories return.
 */
typealias DataResult<T> = Result<T>
