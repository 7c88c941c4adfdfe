package app.provider

/**
 * Hands out an instance on demand ([javax.inject.Provider]), so a dependency can be resolved
 * lazily, when it is first used.
 */
typealias Provider2<T> = javax.inject.Provider<T>
