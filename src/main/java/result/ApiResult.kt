package result

/**
 * The outcome of one API call ([Result]) under the name the repositories and use cases return.
 */
typealias ApiResult<T> = Result<T>
