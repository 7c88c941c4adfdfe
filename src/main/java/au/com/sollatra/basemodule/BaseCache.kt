package au.com.sollatra.basemodule

/**
 * The base of the app's process-wide caches; each subclass keeps its cached values in its
 * companion.
 */
open class BaseCache
