package au.com.sollatra.basemodule.api.data

/**
 * The outcome of a call (see [app.mapping.result.Result2]) under the name the repositories and
 * AsyncExpress import.
 */
typealias Result<T> = app.mapping.result.Result2<T>
