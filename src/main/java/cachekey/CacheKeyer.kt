package cachekey

import coil.request.Options

/**
 * Interface for converting arbitrary data types into cache keys.
 */
interface CacheKeyer<T> {

    /**
     * Both implementations here always return a key, though the type allows null.
     */
    fun key(data: T, options: Options): String?
}
