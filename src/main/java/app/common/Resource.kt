package app.common

/**
 * The loaded-state wrapper ([au.com.sollatra.bellobasemodule.util.commonResources.Resource]) under
 * the name the permission callers import.
 */
typealias Resource<T> = au.com.sollatra.bellobasemodule.util.commonResources.Resource<T>
