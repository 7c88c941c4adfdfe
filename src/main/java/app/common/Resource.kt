package app.common

/**
 * The loaded-state wrapper ([resource.Resource]) under the name the permission callers import.
 */
typealias Resource<T> = resource.Resource<T>
